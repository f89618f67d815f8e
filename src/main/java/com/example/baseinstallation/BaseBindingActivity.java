/*
 * Base activity that inflates its content through data binding from the subclass's layout id,
 * keeps the resulting binding in mViewBinding, then calls initView. Clicks on views that use this
 * activity as listener are passed to initEvent. It also offers a two-step task check:
 * getHealthShield943 sends the member id, task type and type id under code "943", and only when
 * the reply says the task exists and is not complete does it call getHealthShield940 with the same
 * arguments. When that reply has status 200, a TaskDialog is shown. Both requests read MemberID
 * from shared preferences and hide the loading dialog when they fail or finish.
 */
package com.example.baseinstallation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.baseinstallation.bean.SuccessInfo940;
import com.example.baseinstallation.bean.SuccessInfo943;
import com.example.baseinstallation.dialog.TaskDialog;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;

import java.util.List;

/**
 * T is the generated binding type for the layout returned by getLayoutId.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener {

    /**
     * 使用xml布局
     */
    public T mViewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(getLayoutId(), null, false);
        // The binding must be set before initView runs, because subclasses reach their views
        // through mViewBinding.
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
    }

    /**
     * 设置布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initView();

    /**
     * 事件
     */
    public void initEvent(View pView) {
    }

    @Override
    public void onClick(View v) {
        // Sends every click to the overridable initEvent, which does nothing unless a subclass
        // overrides it.
        initEvent(v);
    }

    /**
     * 网络请求943
     */
    public void getHealthShield943(final Activity mAct, int taskType, final int typeID) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        // Falls back to 0 when no MemberID is stored; the cast expects the stored value to be an
        // Integer.
        Integer memberID = (Integer) SharedPreferencesUtil.getData(mAct, "MemberID", 0);
        jsonBuilder.addParam("MemberID", memberID
        );
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", typeID);
        // Joins the three values with carets, so member 12, task type 3 and type 5 give "12^3^5";
        // this string goes to GsonUtils along with the parameters.
        String p_Md5 = memberID + "^" + taskType + "^" + typeID;
        String mStrings = GsonUtils.getParameterGson(mAct, jsonBuilder, p_Md5);
        // The activity itself is passed as the request's context, not mAct.
        ReqeustUtis.getReqeustUtis().HttpReqeust(this, mStrings, "943", new BaseCallBack() {
            // Held on the callback so failed and onFinisheds can tell whether a reply was parsed;
            // it stays null until success runs.
            public List<SuccessInfo943> mResult943;

            @Override
            public void success(Object t) {
                mResult943 = GsonHelper.jsonToBean(t.toString(), SuccessInfo943.class);
                // Only the first element is examined; the 940 request follows when Iscomplete is 0
                // and IsExistsTask is 1, reusing the same taskType and typeID.
                if (mResult943.get(0).getResult().getIscomplete() == 0 && mResult943.get(0).getResult().getIsExistsTask() == 1) {//是否完成  完成是1 否则0
                    getHealthShield940(mAct, taskType, typeID);
                }
            }

            @Override
            public void failed(Object mE) {
                // The server-error toast appears only if no non-empty result was parsed earlier;
                // the loading dialog is hidden either way.
                if (mResult943 == null || mResult943.size() == 0) {
                    TipsToast.gank(mAct, getResources().getString(R.string.server_err));
                }
                UIHelper.hideDialogForLoading();
            }

            @Override
            public void onFinisheds(int times) {
                if (mResult943 == null) {
                    // The overtime toast needs both an unparsed reply and times exactly 30000; any
                    // other value only hides the dialog.
                    if (times == 30000) {
                        TipsToast.gank(mAct, getResources().getString(R.string.server_overtime));
                    }
                }
                UIHelper.hideDialogForLoading();
            }
        });
    }

    /**
     * 网络请求940
     */
    public void getHealthShield940(final Context mAct, int taskType, final int typeID) {
        // Takes a Context rather than an Activity, so the 943 callback can pass its Activity
        // straight through.
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer memberID = (Integer) SharedPreferencesUtil.getData(mAct, "MemberID", 0);
        jsonBuilder.addParam("MemberID", memberID
        );
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", typeID);
        String p_Md5 = memberID + "^" + taskType + "^" + typeID;
        String mStrings = GsonUtils.getParameterGson(mAct, jsonBuilder, p_Md5);
        ReqeustUtis.getReqeustUtis().HttpReqeust(this, mStrings, "940", new BaseCallBack() {
            public List<SuccessInfo940> mResult940;

            @Override
            public void success(Object t) {
                mResult940 = GsonHelper.jsonToBean(t.toString(), SuccessInfo940.class);
                // The dialog is built on the caller's context and appears only when the first
                // element's basis status is 200.
                if (mResult940.get(0).getBasis().getStatus() == 200) {
                    final Dialog dialog = new TaskDialog(mAct);
                    dialog.show();
                }
            }

            @Override
            public void failed(Object mE) {
                if (mResult940 == null || mResult940.size() == 0) {
                    TipsToast.gank(mAct, getResources().getString(R.string.server_err));
                }
                UIHelper.hideDialogForLoading();
            }

            @Override
            public void onFinisheds(int times) {
                // Same rule as in the 943 request: the timeout toast appears only when nothing was
                // parsed and times equals 30000.
                if (mResult940 == null) {
                    if (times == 30000) {
                        TipsToast.gank(mAct, getResources().getString(R.string.server_overtime));
                    }
                }
                UIHelper.hideDialogForLoading();
            }
        });
    }


}
