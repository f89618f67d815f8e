/*
 * Fragment base that tracks whether the fragment is shown to the user through setUserVisibleHint,
 * and runs the lazyLoad hook each time it becomes visible. It also carries the two-step
 * health-task request. Request 943 is checked first; when the task exists and is not complete,
 * request 940 follows and a TaskDialog is shown.
 */
package com.evvezo.client.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.example.baseinstallation.bean.SuccessInfo940;
import com.example.baseinstallation.bean.SuccessInfo943;
import com.example.baseinstallation.dialog.TaskDialog;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.dao.HealthTreeDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

public class BaseFragment extends Fragment{

    /**
     * Holds the latest visibility hint; false until setUserVisibleHint is first called.
     */
    protected boolean isVisible;


    /**
     * Reads the hint back after super stores it and calls onVisible or onInvisible on every call,
     * so lazyLoad can run again each time the user returns to the page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }


    protected void onVisible() {
        lazyLoad();
    }


    /**
     * Empty hook; subclasses override it to load data when the page becomes visible.
     */
    protected void lazyLoad(){
    }


    protected void onInvisible() {}
    /**
     * The sign joins member id, task type and type id with "^", e.g. "7^2^4". Status 200 with
     * iscomplete 0 and isExistsTask 1 triggers getHealthShield940. The reply list must hold at
     * least one element, or get(0) throws.
     */
    public void getHealthShield943(final Activity context,final int taskType,final int typeId){
        JsonBuilder jsonBuilder = JsonBuilder.create();
        // Taken from shared preferences, 0 when absent.
        Integer MemberID = (Integer) SharedPreferencesUtil.getData("MemberID",0);
        jsonBuilder.addParam("MemberID", MemberID);
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", typeId);
        String sign=MemberID+"^"+taskType+"^"+typeId;
        String parameterGson = GsonUtils.getParameterGson(context,jsonBuilder,sign);
        HealthTreeDao.request943(parameterGson, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SuccessInfo943> success= (List<SuccessInfo943>) data;
                SuccessInfo943.BasisBean basis = success.get(0).getBasis();
                int status = basis.getStatus();
                if(status==200){
                    int taskdos=success.get(0).getResult().getIscomplete();
                    int isExistsTask=success.get(0).getResult().getIsExistsTask();
                    if(taskdos==0&&isExistsTask==1){
                        getHealthShield940(context,taskType,typeId);
                    }
                }
            }

            @Override
            public void onFinisheds(int data) {
            }
        });
    }
    /**
     * Sends the same parameters to request 940; on status 200 it shows a TaskDialog built from the
     * context only.
     */
    public void getHealthShield940(final Context context,final int taskType,final int typeId){
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer MemberID = (Integer) SharedPreferencesUtil.getData("MemberID",0);
        jsonBuilder.addParam("MemberID", MemberID);
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", typeId);
        String sign=MemberID+"^"+taskType+"^"+typeId;
        String parameterGson = GsonUtils.getParameterGson(context,jsonBuilder,sign);
        HealthTreeDao.request940(parameterGson, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SuccessInfo940> success = (List<SuccessInfo940>) data;
                SuccessInfo940.BasisBean basis = success.get(0).getBasis();
                int status = basis.getStatus();
                if(status==200){
                    int treeValue=success.get(0).getResult().getSKValue();
                    int kValue=success.get(0).getResult().getKvalue();
                    int kangBi=success.get(0).getResult().getKCurrency();//康币
                    Dialog dialog = new TaskDialog(context);
                    dialog.show();
                }

            }

            @Override
            public void onFinisheds(int data) {
            }
        });

    }
}
