/*
 * Shows a three-column grid of relation names, loads them from request "317" for the stored member
 * id, and opens the details screen for the tapped name. initView builds the adapter over the
 * shared list field, wires the click and custom-input listeners, then calls loadDate. The server
 * reply and the dialog input both append to that same list, and the adapter is notified after each
 * change. Tapping an item routes to AddFamilyMemberDetailsActivity with the entry's dictionary
 * name as "info".
 */
package com.example.healthmonitoring.activity;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.GridSpacingItemDecoration;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.adapter.AddFamilyMemberAdapter;
import com.example.healthmonitoring.bean.RequestAddFamilyConnection;
import com.example.healthmonitoring.databinding.ActivityAddfamilyMemberBinding;
import com.github.mzule.activityrouter.annotation.Router;

import java.util.ArrayList;
import java.util.List;

@Router("AddFamilyMemberActivity")
/**
 * 添加家庭成员实现类
 */
public class AddFamilyMemberActivity extends BaseBindingActivity<ActivityAddfamilyMemberBinding> {
    private AddFamilyMemberAdapter addFamilyMemberAdapter;
    private List<RequestAddFamilyConnection.ResultBean> result;
    /**
     * Backing list handed to the adapter; add and addAll on this same instance followed by
     * notifyDataSetChanged is what updates the grid, so replacing the field would leave the
     * adapter showing the old list.
     */
    private List<RequestAddFamilyConnection.ResultBean> list = new ArrayList<>();
    /**
     * Member id read from preferences, 0 when nothing is stored; it is sent both as the MemberID
     * parameter and as the sign text.
     */
    private int MemberId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addfamily_member;
    }

    @Override
    public void initView() {
        AppManagers.getAppManagers().addActivity(this);
        MemberId = (int) SharedPreferencesUtil.getData(this, "MemberID", 0);

        mViewBinding.titleBarHealthManage.setTitle("添加家人");
        mViewBinding.titleBarHealthManage.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                AppManagers.getAppManagers().finishCurrentActivity();
            }
        });

        addFamilyMemberAdapter = new AddFamilyMemberAdapter(this, list);
        // The decoration's column count of 3 matches the GridLayoutManager span of 3, so the 12px
        // spacing lines up with the columns.
        mViewBinding.recyList.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.rl_size_12px), false));
        mViewBinding.recyList.setLayoutManager(new GridLayoutManager(this, 3));
        mViewBinding.recyList.setAdapter(addFamilyMemberAdapter);

        addFamilyMemberAdapter.setOnItemClickListener(new InterfaceListener() {
            @Override
            public void OnItemClick(int position) {
                // position indexes list directly because the adapter was built over this same
                // list.
                RouterUtils.getRouterUtils().StartActivity(AddFamilyMemberActivity.this, "AddFamilyMemberDetailsActivity?info=" + list.get(position).getDictionaryName());
            }
        });
        mViewBinding.btnUserDefined.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.getDialogUtil().showInputDialog(AddFamilyMemberActivity.this, true, "", getResources().getString(R.string.input_concern), getResources().getString(R.string.concern),
                        new InterfaceListener() {
                            @Override
                            public void InputSure(String input) {
                                // The duplicate check looks at every shown entry, including
                                // names added here.
                                if (getInputerr(list, input)) {
                                    // Custom names are added to the local list only and are not
                                    // sent to the server here; the dialog closes only for a new
                                    // name, so a duplicate keeps it open and shows a toast.
                                    list.add(new RequestAddFamilyConnection.ResultBean(1, input));
                                    addFamilyMemberAdapter.notifyDataSetChanged();
                                    DialogUtil.getDialogUtil().cancel();
                                } else {
                                    TipsToast.gank(AddFamilyMemberActivity.this, "不能重复添加！！！");
                                }

                            }
                        });
            }
        });
        loadDate();
    }

    /**
     * Returns true when input is not yet present, false when any entry's dictionary name equals it
     * exactly (case and spaces count). Example: list ["父亲","母亲"], input "母亲" gives false, input
     * "哥哥" gives true.
     */
    private boolean getInputerr(List<RequestAddFamilyConnection.ResultBean> list, String input) {
        boolean iserr = true;
        // 列表尚未加载时没有可重复的项
        if (list == null) {
            return iserr;
        }
        for (int i = 0; i < list.size(); i++) {
            if (input.equals(list.get(i).getDictionaryName())) {
                iserr = false;
            }
        }
        return iserr;
    }

    //http 服务请求
    private void loadDate() {
        // Without a network only a toast is shown, so the grid holds just the custom entries.
        if (HttpUtils.isNetWorkConnected(this)) {//判断是否联网
            UIHelper.showDialogForLoading(this, "加载中...", true);
            JsonBuilder builder = JsonBuilder.create();
            builder.addParam("MemberID", MemberId);
            // The sign is the member id as decimal text, for example 0 becomes "0".
            String sign = MemberId + "";
            String regQueryForm = GsonUtils.getParameterGson(this, builder, sign);
            ReqeustUtis.getReqeustUtis().HttpReqeust(this, regQueryForm, "317", new BaseCallBack() {
                // Stays null until success parses a reply, so failed and onFinisheds use it to
                // tell whether any data arrived.
                List<RequestAddFamilyConnection> mResult;

                @Override
                public void success(Object o) {
                    mResult = GsonHelper.jsonToBean(o.toString(), RequestAddFamilyConnection.class);
                    // Only the first response element's result list is used, and it is appended
                    // rather than replacing the list; loadDate is called once, from initView.
                    result = mResult.get(0).getResult();
                    list.addAll(result);
                    addFamilyMemberAdapter.notifyDataSetChanged();
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void failed(Object o) {
                    // The server-error toast appears only when no reply was parsed.
                    if (mResult == null || mResult.size() == 0) {
                        TipsToast.gank(AddFamilyMemberActivity.this, getResources().getString(R.string.server_err));
                    }
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void onFinisheds(int i) {
                    // The timeout toast needs both no parsed reply and code 30000; the loading
                    // dialog is hidden in each callback.
                    if (mResult == null && i == 30000) {
                        TipsToast.gank(AddFamilyMemberActivity.this, getResources().getString(R.string.server_overtime));
                    }
                    UIHelper.hideDialogForLoading();
                }
            });
        } else {
            TipsToast.gank(this, getResources().getString(R.string.network_err));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics pause and resume are paired with the activity lifecycle.
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }
}
