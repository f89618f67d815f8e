/*
 * Base for data-binding screens that can return to the measuring device page when they close.
 * onCreate binds the layout from getLayoutId into mViewBinding, sets up the status bar and then
 * calls initView, so subclasses can use the binding there. A back press runs finshed, which closes
 * the screen given by getChilderActivity. When getType returns true, it first starts
 * MeasureEquipmentOperationActivity. The class also offers a linear rotation animation and a task
 * check in which getHealthShield943 triggers getHealthShield940 for open tasks, and the reward
 * dialog receives values returned by the server.
 */
package com.evvezo.client.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.example.baseinstallation.bean.SuccessInfo940;
import com.example.baseinstallation.bean.SuccessInfo943;
import com.example.baseinstallation.dialog.TaskDialog;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.StatusBarUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureEquipmentOperationActivity;
import com.evvezo.client.dao.HealthTreeDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 没有mvp模式
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener {
    /**
     * Binding for the layout from getLayoutId; it is null until onCreate has run.
     */
    public T mViewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(getLayoutId(), null, false);
        // DataBindingUtil.setContentView both sets the layout as the content view and returns its
        // binding.
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        StatusBarUtils.with(this).init();
        initView();

    }

    public abstract void initView();

    /**
     * Empty by default; subclasses override it to handle the clicks forwarded from onClick.
     */
    public void initEvent(View v) {

    }

    /**
     * @return 是否跳转测量设备操作界面
     */
    public abstract boolean getType();

    @Override
    public void onBackPressed() {
        // After the default back handling, finshed opens the measuring page if getType asks for it
        // and finishes getChilderActivity.
        super.onBackPressed();
        finshed();

    }

    public abstract int getLayoutId();

    protected abstract Activity getChilderActivity();

    public void finshed() {
        if (getType()) {
            final Intent intent = new Intent(getChilderActivity(), MeasureEquipmentOperationActivity.class);//跳转测量设备页面
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing measuring page in
            // the task instead of stacking another copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        getChilderActivity().finish();
    }

    @Override
    public void onClick(View v) {
        initEvent(v);
    }

    /**
     * Loads a new measure_rotae animation on each call; the linear interpolator keeps the rotation
     * speed constant instead of easing in and out.
     */
    public Animation getstartAnim() {
        Animation operatingAnim;
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.measure_rotae);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        return operatingAnim;
    }

    //获取任务完成情况
    public void getHealthShield943(final Activity context, final int taskType, final int TypeID_protype) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer memberId = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", TypeID_protype);

        // The values are joined with ^ in parameter order, e.g. member 15, type 2 and id 7 give
        // 15^2^7; GsonUtils turns this and the parameters into the request string.
        String signAgrs = "" + memberId + "^" + taskType + "^" + TypeID_protype;
        String timeSign = GsonUtils.getParameterGson(context, jsonBuilder, signAgrs);
        HealthTreeDao.request943(timeSign, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SuccessInfo943> successInfo1 = (List<SuccessInfo943>) data;
                SuccessInfo943.BasisBean basis = successInfo1.get(0).getBasis();
                // Reads only the first element, which must exist; getHealthShield940 runs only
                // when status is 200, Iscomplete is 0 and IsExistsTask is 1.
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
                if (basis.getStatus() == 200) {
                    int treeValue = successInfo1.get(0).getResult().getSKValue();
                    int kValue = successInfo1.get(0).getResult().getKvalue();
                    int kangBi = successInfo1.get(0).getResult().getKCurrency();
                    // The dialog receives the SKValue, Kvalue and KCurrency amounts from the first
                    // result entry.
                    Dialog dialog = new TaskDialog(context, treeValue, kValue, kangBi);
                    dialog.show();
                }
            }

            @Override
            public void onFinisheds(int finish) {

            }
        });
    }
}
