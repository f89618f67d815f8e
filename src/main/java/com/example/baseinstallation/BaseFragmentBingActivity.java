/*
 * Fragment base that inflates the subclass's layout into the container, binds it, runs initView,
 * and routes clicks to initEvent. It loads lazily: loadData runs only after the view has been
 * created and the fragment has been marked visible, in either order. After one load both flags are
 * cleared, and they are cleared again when the view is destroyed. It also carries the 943 then 940
 * task chain, but here each reply must first have basis status 200 before its result is read.
 * Neither callback hides a loading dialog or shows a toast.
 */
package com.example.baseinstallation;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.baseinstallation.bean.SuccessInfo940;
import com.example.baseinstallation.bean.SuccessInfo943;
import com.example.baseinstallation.dialog.TaskDialog;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;

import java.util.List;

public abstract class BaseFragmentBingActivity<T extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    public T mViewBinding;
    /**
     * Set in onViewCreated and cleared after a load or in onDestroyView.
     */
    private boolean isViewCreated; //界面是否已创建完成
    private boolean isUIVisible;//是否可见
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setViewId(), container, false);
        // Binds the view inflated above rather than setting a content view, since a fragment hands
        // its view back to the host.
        mViewBinding = DataBindingUtil.bind(view);
        initView(view);
        return view;
    }

    protected abstract void initView(View view);

    protected abstract int setViewId();

    /**
     * 事件
     */
    protected void initEvent(View pView) {
    }

    @Override
    public void onClick(View v) {
        initEvent(v);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Either this call or setUserVisibleHint(true) can come second, so each one sets its own
        // flag and then tries to load.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    private void lazyLoad() {
        // Example: the view is created, then the fragment becomes visible, and loadData runs. If
        // it is hidden and shown again without a new view, isViewCreated is still false and
        // nothing reloads.
        if (isViewCreated && isUIVisible) {
            loadData();
            // Clearing both flags limits loading to once for each pairing of view creation and
            // visibility.
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    /**
     * 让其子类去实现需要刷新的界面
     */
    protected void loadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is rebuilt, onViewCreated alone cannot reload; a new visible hint is also
        // required.
        isViewCreated = false;
        isUIVisible = false;
    }

    /**
     * 网络请求943
     */
    public void getHealthShield943(final Activity mAct, int taskType, final int typeID) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer memberID = (Integer) SharedPreferencesUtil.getData(mAct, "MemberID", 0);
        jsonBuilder.addParam("MemberID", memberID
        );
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", typeID);
        String p_Md5 = memberID + "^" + taskType + "^" + typeID;
        String mStrings = GsonUtils.getParameterGson(mAct, jsonBuilder, p_Md5);
        // The supplied activity, not the fragment, serves as the request's context.
        ReqeustUtis.getReqeustUtis().HttpReqeust(mAct, mStrings, "943", new BaseCallBack() {
            @Override
            public void success(Object t) {
                List<SuccessInfo943> mResult943 = GsonHelper.jsonToBean(t.toString(), SuccessInfo943.class);
                SuccessInfo943.BasisBean info = mResult943.get(0).getBasis();
                // The Iscomplete and IsExistsTask fields are read only when the first element's
                // basis status is 200.
                if (info.getStatus() == 200) {
                    if (mResult943.get(0).getResult().getIscomplete() == 0 && mResult943.get(0).getResult().getIsExistsTask() == 1) {//是否完成  完成是1 否则0
                        getHealthShield940(mAct, taskType, typeID);
                    }
                }
            }

            // Left empty, so finishing or timing out produces no toast here.
            @Override
            public void onFinisheds(int times) {

            }
        });
    }

    public void getHealthShield940(final Activity mAct, int taskType, final int typeID) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer memberID = (Integer) SharedPreferencesUtil.getData(mAct, "MemberID", 0);
        jsonBuilder.addParam("MemberID", memberID);
        jsonBuilder.addParam("TaskType", taskType);
        jsonBuilder.addParam("TypeID", typeID);
        String p_Md5 = memberID + "^" + taskType + "^" + typeID;
        String mStrings = GsonUtils.getParameterGson(mAct, jsonBuilder, p_Md5);
        ReqeustUtis.getReqeustUtis().HttpReqeust(mAct, mStrings, "940", new BaseCallBack() {
            @Override
            public void success(Object t) {
                List<SuccessInfo940> mResult940 = GsonHelper.jsonToBean(t.toString(), SuccessInfo940.class);
                SuccessInfo940.BasisBean info = mResult940.get(0).getBasis();
                if (info.getStatus() == 200) {
                    mResult940.get(0).getResult().getSKValue();
                    mResult940.get(0).getResult().getKvalue();
                    mResult940.get(0).getResult().getKCurrency();
                    // The dialog is bound to the activity passed in, and only a status-200 reply
                    // shows it.
                    final Dialog dialog = new TaskDialog(mAct);
                    dialog.show();
                }
            }

            @Override
            public void onFinisheds(int times) {

            }
        });
    }
}
