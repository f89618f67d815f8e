/*
 * Shows a dialog that does not close on touches outside it and offers two actions: close, or go on
 * to a web page. onCreate inflates dialog_fulfill_task and wires both views to the dialog's own
 * onClick. The go-on action dismisses the dialog, calls the optional completion listener, then
 * builds a URL from the stored Token and opens it in BaseWebActivity.
 */
package com.example.baseinstallation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.baseinstallation.R;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.utils.SharedPreferencesUtil;

public class TaskDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private TextView dialog_next_task;  //去完成
    private View layout_dialog_close;   //关闭

    /**
     * Optional; when it is null, the go-on action still dismisses the dialog and navigates, just
     * without the callback.
     */
    public onCompleteTackListener mTackListener;
    private OnCloseListener listener;

    public TaskDialog(Context mContext) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;

    }

    public TaskDialog(Context context,int treeValue,int k_value,int kang_bi) {
        super(context, R.style.dialog);
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fulfill_task);
        // Only outside touches are blocked; the back key is not affected by this call.
        setCanceledOnTouchOutside(false);
        initView();
    }
    /**
     * Must run after setContentView, because findViewById searches the inflated content.
     */
    private void initView(){
        layout_dialog_close = findViewById(R.id.layout_dialog_close);
        dialog_next_task = (TextView) findViewById(R.id.dialog_next_task);

        dialog_next_task.setOnClickListener(this);
        layout_dialog_close.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_next_task) {
            // Dismisses first, so the dialog is closed before the callback runs and the new
            // activity starts.
            dismiss();
            if (mTackListener != null) {
                mTackListener.onComplete();
            }

            // The "" prefix turns whatever getData returns into text; when nothing is stored, the
            // empty default gives an empty Token parameter.
            String token = "" + SharedPreferencesUtil.getData(getContext(), "Token", "");
            Intent intent = new Intent(getContext(), BaseWebActivity.class);
            // The query carries the stored token and a fixed OSType of 3.
            String web_url = "https://api.healthapp.example/Appcomm/MemHealthTreeTop?" +
                    "Token=" + token +
                    "&OSType=" + 3;

            // The URL is passed to the target activity as the string extra named web_url.
            intent.putExtra("web_url", web_url);
            getContext().startActivity(intent);
        } else if (id == R.id.layout_dialog_close) {
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public interface onCompleteTackListener {
        public void onComplete();
    }

    public void setOnCompletTackListener(onCompleteTackListener listener) {
        mTackListener = listener;
    }

}
