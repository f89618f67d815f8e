/*
 * Gives screens a fixed start-up sequence, shared navigation with slide animations, loading
 * dialogs and a two-step health task reward check. onCreate sets the layout from setViewId and
 * then calls findViews, init and loadData in that order, so each step can use what the one before
 * it prepared. Clicks on any view that uses this activity as its listener go to initEvent.
 * getHealthShield943 asks the server whether a task exists and is still open; only then does it
 * call getHealthShield940, which shows a TaskDialog when the server answers with status 200.
 */
package com.evvezo.client.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;

import com.example.baseinstallation.bean.SuccessInfo940;
import com.example.baseinstallation.bean.SuccessInfo943;
import com.example.baseinstallation.dialog.TaskDialog;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.R;
import com.evvezo.client.dao.HealthTreeDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

/**
 *基类
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Plain dialog created by initDialog(Activity, String) and retitled by setDialogContent; it is
     * separate from the loading dialog that UIHelper shows and hides.
     */
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setViewId());
        findViews();
        init();
        loadData();
        // Setting scaledDensity to density makes sp sizes scale like dp, so text ignores the
        // system font-size setting; onRestart applies it again.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        metrics.scaledDensity = metrics.density;
    }

    protected abstract int setViewId();

    protected abstract void findViews();

    protected abstract void init();

    protected abstract void loadData();

    @Override
    protected void onRestart() {
        super.onRestart();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        metrics.scaledDensity = metrics.density;
    }

    @Override
    public void onClick(View v) {
        initEvent(v);
    }

    protected abstract void initEvent(View v);

    /**
     * Only calls setVisibility when the value would actually change.
     */
    protected void setVisibility(View v, int visibility) {
        if (v.getVisibility() != visibility) {
            v.setVisibility(visibility);
        }
    }

    /**
     * @param toClass 跳转
     */
    public void startIntentrActivity(Class<?> toClass) {
        Intent intent = new Intent();
        intent.setClass(this, toClass);
        startIntentActivity(intent);
    }

    /**
     * The transition override right after startActivity gives the forward slide to every start
     * made through startIntentrActivity.
     */
    protected void startIntentActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 跳转
     *
     * @param toClass 跳转
     */
    protected void backAnotherActivity(Class<?> toClass) {
        // Starts the target with the finish_push animations for a backward look, and leaves this
        // activity running.
        Intent intent = new Intent();
        intent.setClass(this, toClass);
        startActivity(intent);
        overridePendingTransition(R.anim.finish_push_left_in,
                R.anim.finish_push_left_out);
    }

    /**
     * This method and initTaskFulfillDialog show the same UIHelper loading dialog, and
     * cancelDialog hides it.
     */
    public void initDialog(Activity context) {
        UIHelper.showDialogForLoading(context, "正在加载...", true);
    }

    public void initTaskFulfillDialog(Activity context) {
        UIHelper.showDialogForLoading(context, "正在加载...", true);
    }

    //设置默认dialog
    public void initDialog(Activity context, String dialogContent) {
        dialog = new Dialog(context);
        dialog.setTitle(dialogContent);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    //设置dialog显示的内容
    public void setDialogContent(String dialogContent) {
        // Does nothing until initDialog(Activity, String) has created the dialog, or once it is no
        // longer showing.
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.setTitle(dialogContent);
                dialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    public void cancelDialog() {
        UIHelper.hideDialogForLoading();
    }

    //获取任务完成情况
    public void getHealthShield943(final Activity context, final int taskType, final int TypeID_protype) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        // MemberID comes from shared preferences and is 0 when none is stored.
        Integer memberId = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", TypeID_protype);

        // The values are joined with ^ in parameter order, e.g. member 15, task type 2 and type 7
        // give 15^2^7; GsonUtils combines this with the parameters into the request string.
        String signAgrs = "" + memberId + "^" + taskType + "^" + TypeID_protype;
        String timeSign = GsonUtils.getParameterGson(context, jsonBuilder, signAgrs);
        HealthTreeDao.request943(timeSign, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SuccessInfo943> successInfo1 = (List<SuccessInfo943>) data;
                SuccessInfo943.BasisBean basis = successInfo1.get(0).getBasis();
                // Only the first list element is read, so the response must hold at least one. The
                // follow-up call runs when status is 200, the task is not complete (0) and a task
                // exists (1).
                if (basis.getStatus() == 200 && successInfo1.get(0).getResult().getIscomplete() == 0 && successInfo1.get(0).getResult().getIsExistsTask() == 1) {
                    getHealthShield940(context, taskType, TypeID_protype);
                }
            }

            @Override
            public void onFinisheds(int finish) {

            }
        });
    }

    //成功接取任务通知
    public void getHealthShield940(final Context context, int taskTtype, int typeIdPortype) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer memberId = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("TaskType", taskTtype);
        jsonBuilder.addParam("TypeID", typeIdPortype);

        String signAgrs = "" + memberId + "^" + taskTtype + "^" + typeIdPortype;
        String timeSign = GsonUtils.getParameterGson(context, jsonBuilder, signAgrs);
        HealthTreeDao.request940(timeSign, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SuccessInfo940> successInfo1 = (List<SuccessInfo940>) data;
                SuccessInfo940.BasisBean basis = successInfo1.get(0).getBasis();
                // On status 200 a TaskDialog is shown on the given context; any other status shows
                // nothing.
                if (basis.getStatus() == 200) {

                    int treeValue = successInfo1.get(0).getResult().getSKValue();
                    int kValue = successInfo1.get(0).getResult().getKvalue();
                    int kangBi = successInfo1.get(0).getResult().getKCurrency();
                    Dialog dialog = new TaskDialog(context);
                    dialog.show();
                }
            }

            @Override
            public void onFinisheds(int finish) {
            }
        });
    }
}
