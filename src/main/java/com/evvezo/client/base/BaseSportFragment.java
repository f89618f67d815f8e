/*
 * Base fragment that delays loadData until its view exists and it is actually shown to the user.
 * onViewCreated sets isViewCreated. setUserVisibleHint (pager use), onHiddenChanged (show/hide
 * transactions) and onResume set isUIVisible. lazyLoad fires only when both flags are true and
 * then clears them. The fragment also carries a two-step health-task request chain: a 943 check
 * leads to a 940 request, which ends in a TaskDialog.
 */
package com.evvezo.client.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.baseinstallation.bean.SuccessInfo940;
import com.example.baseinstallation.bean.SuccessInfo943;
import com.example.baseinstallation.dialog.TaskDialog;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.activity.newSoprt.SportsActivity;
import com.evvezo.client.dao.HealthTreeDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

public abstract class BaseSportFragment extends Fragment {

    protected abstract int setViewId();

    protected abstract void initView(View view);

    protected abstract void loadData(); //  实现懒加载

    /**
     * Only read in log messages.
     */
    private String mTextviewContent;
    private boolean isUIVisible;
    private SportsActivity mSportsActivity;
    private boolean isViewCreated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setViewId(), container, false);
        setViewId();
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Marks the view as ready; lazyLoad loads now if the visibility flag is already set, and
        // otherwise waits for the next visibility callback.
        isViewCreated = true;
        lazyLoad();//  加载数据
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            // Only a change from not visible to visible calls lazyLoad, so repeated true hints do
            // not call it again.
            if (!isUIVisible) {
                isUIVisible = true;
                lazyLoad();
            }
        } else {
            if (isUIVisible) {
                isUIVisible = false;
            }
        }
    }

    /**
     * 加载数据
     */
    private void lazyLoad() {
        LogUtils.e("  isViewCreated : " + isViewCreated + "  isUIVisible  " + isUIVisible);

        // Example: a pager fragment built offscreen has isViewCreated true but isUIVisible false,
        // so nothing loads until setUserVisibleHint(true) calls lazyLoad again.
        if (isViewCreated && isUIVisible) {
            loadData();
            // Both flags are cleared after loading, so later visibility changes find isViewCreated
            // false and do not reload; only a new view through onViewCreated arms it again.
            isViewCreated = false;
            isUIVisible = false;
            LogUtils.d(mTextviewContent + "可见,加载数据");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isUIVisible = true;
            lazyLoad();
        } else {
            //不可见
            isUIVisible = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isAdded and !isHidden keep a fragment that a transaction has hidden from loading when
        // the activity resumes.
        if (isAdded() && !isHidden()) {
            isUIVisible = true;
            lazyLoad();
        }
    }

    @Override
    public void onPause() {
        // Clearing the flag here means the next onResume or visibility callback must set it again
        // before lazyLoad can pass.
        if (isVisible() || isUIVisible) {
            isUIVisible = false;
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags makes a recreated view wait for visibility again before loadData
        // runs.
        isViewCreated = false;
        isUIVisible = false;
        LogUtils.d(mTextviewContent + "销毁了");
    }

    public void getHealthShield943(Activity context, int taskType, int typeId) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        // MemberID is cast to Integer, so it must be stored as an int; 0 is passed as the default.
        Integer data = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        jsonBuilder.addParam("MemberID", data);
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", typeId);

        // Example: member 42, task type 3 and type 7 give "42^3^7", which goes to getParameterGson
        // with the JSON builder.
        String source = data + "^" + taskType + "^" + typeId;
        String parameterGson = GsonUtils.getParameterGson(context, jsonBuilder, source);

        HealthTreeDao.request943(parameterGson, new BaseCallBack() {
            @Override
            public void onFinisheds(int i) {

            }

            @Override
            public void success(Object data) {
                List<SuccessInfo943> bean = (List<SuccessInfo943>) data;
                SuccessInfo943.BasisBean basis = bean.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    // The 940 request follows only for status 200, iscomplete 0 and isExistsTask
                    // 1; every other reply stops here.
                    if (bean.get(0).getResult().getIscomplete() == 0 && bean.get(0).getResult().getIsExistsTask() == 1) {
                        getHealthShield940(context, taskType, typeId);
                    }

                }
            }
        });

    }

    public void getHealthShield940(Context context, int taskType, int typeId) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer data = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        jsonBuilder.addParam("MemberID", data);
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", typeId);


        String source = data + "^" + taskType + "^" + typeId;
        String parameterGson = GsonUtils.getParameterGson(context, jsonBuilder, source);

        HealthTreeDao.request940(parameterGson, new BaseCallBack() {
            @Override
            public void onFinisheds(int i) {
                
            }

            @Override
            public void success(Object data) {
                List<SuccessInfo940> bean = (List<SuccessInfo940>) data;
                SuccessInfo940.BasisBean basis = bean.get(0).getBasis();
                // The dialog opens only when the first list element reports status 200.
                if (basis.getStatus() == 200) {
                    int skValue = bean.get(0).getResult().getSKValue();
                    int kvalue = bean.get(0).getResult().getKvalue();
                    int kCurrency = bean.get(0).getResult().getKCurrency();
                    new TaskDialog(context).show();
                }
            }
        });

    }
}
