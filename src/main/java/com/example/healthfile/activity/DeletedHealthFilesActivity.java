/*
 * Shows the user's family members so their health files can be deleted. initView takes the member
 * list from the intent and drops the entry for the user's own MemberID. It then shows the rest
 * through DelecetFamilyListAdapter. Tapping a row's delete icon opens a confirmation dialog and
 * then sends request "335". On status 200 the row is removed from the shared list, a sticky
 * MessageEvent is posted and the adapter is refreshed. Back, the title bar's back action and the
 * back key all finish the screen.
 */
package com.example.healthfile.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.bean.RequestHealthReport_head_Success;
import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.GridSpacingItemDecoration;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthfile.R;
import com.example.healthfile.adpter.DelecetFamilyListAdapter;
import com.example.healthfile.bean.SuccessInfo335;
import com.example.healthfile.databinding.ActivityDeleteHealthfilesBinding;
import com.github.mzule.activityrouter.annotation.Router;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Router("DeletedHealthFilesActivity")
public class DeletedHealthFilesActivity extends BaseBindingActivity<ActivityDeleteHealthfilesBinding> {

    /**
     * The same list object is handed to the adapter, so removing from it here changes what the
     * adapter shows after notifyDataSetChanged.
     */
    private List<RequestHealthReport_head_Success.ResultBean> list;
    private DelecetFamilyListAdapter delecetFamilyListAdapter;
    private int member_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_healthfiles;
    }

    @Override
    public void initView() {
        // Must be read before getList runs, because the filter compares against it; if nothing is
        // stored the value is 0.
        member_id = (int) SharedPreferencesUtil.getData(this, "MemberID", 0);
        mViewBinding.titleBar.setTitle("健康档案设置");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                doDestroy();
            }
        });
        // getList calls size() on this, so the "list" extra has to be present.
        List<RequestHealthReport_head_Success.ResultBean> mlistHead = (List<RequestHealthReport_head_Success.ResultBean>) getIntent().getSerializableExtra("list");
        list = getList(mlistHead);
        delecetFamilyListAdapter = new DelecetFamilyListAdapter(this, list);
        mViewBinding.listHorizontal.setAdapter(delecetFamilyListAdapter);
        int px12 = getResources().getDimensionPixelSize(R.dimen.rl_size_12px);
        mViewBinding.listHorizontal.addItemDecoration(new GridSpacingItemDecoration(1, px12, false));
        mViewBinding.listHorizontal.setLayoutManager(new LinearLayoutManager(DeletedHealthFilesActivity.this));

        // The adapter passes the row position of the tapped delete icon; nothing is sent until the
        // dialog's confirm button fires.
        delecetFamilyListAdapter.setOnItemClickListener(new InterfaceListener() {
            @Override
            public void OnItemClick(int position) {
                super.OnItemClick(position);
                DialogUtil.getDialogUtil().showReminderDialog(DeletedHealthFilesActivity.this, true, "确认要删除吗？", "确认要删除吗？", new InterfaceListener() {
                    @Override
                    public void BtnSure() {
                        super.BtnSure();
                        // Uses the position captured at click time both to look up the member id
                        // and to remove that same row on success.
                        deleteFamliyFile(list.get(position).getFamilyMemberID(), position);
                    }
                });
            }
        });

    }

    /**
     * 删除家族成员的档案
     */
    private void deleteFamliyFile(final int familyMemberID, final int position) {
        // Without a connection only the network error toast is shown and no request is made.
        if (HttpUtils.isNetWorkConnected(this)) {
            UIHelper.showDialogForLoading(this, "加载中...", true);

            JsonBuilder builder = JsonBuilder.create();
            builder.addParam("MemberID", member_id);
            builder.addParam("MemberFamilyID", familyMemberID);
            // The check code puts the family id first, then the member id, so family 12 and member
            // 5 give "12^5".
            String checkCode = familyMemberID + "^" + member_id;
            String json = GsonUtils.getParameterGson(this, builder, checkCode);
            ReqeustUtis.getReqeustUtis().HttpReqeust(this, json, "335", new BaseCallBack() {
                // Stays null until success parses a reply; failed and onFinisheds use this to
                // decide whether to show their error toasts.
                public List<SuccessInfo335> mResult335;

                @Override
                public void success(Object info) {
                    mResult335 = GsonHelper.jsonToBean(info.toString(), SuccessInfo335.class);
                    // Only status 200 removes the row. Any other status leaves the list unchanged
                    // and only hides the loading dialog. get(0) needs at least one parsed entry.
                    if (mResult335.get(0).getBasis().getStatus() == 200) {
                        list.remove(position);
                        // Posted sticky, so EventBus also delivers it to subscribers that register
                        // after this screen closes.
                        EventBus.getDefault().postSticky(new MessageEvent(true, 1));
                        delecetFamilyListAdapter.notifyDataSetChanged();
                    }
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void failed(Object code) {
                    // The server error toast appears only when no reply was ever parsed.
                    if (mResult335 == null || mResult335.size() == 0) {
                        TipsToast.gank(DeletedHealthFilesActivity.this, getResources().getString(R.string.server_err));
                    }
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void onFinisheds(int flag) {
                    // Shows the timeout message only when nothing was parsed and flag equals
                    // 30000.
                    if (mResult335 == null && flag == 30000) {
                        TipsToast.gank(DeletedHealthFilesActivity.this, getResources().getString(R.string.server_overtime));
                    }
                    UIHelper.hideDialogForLoading();
                }
            });

        } else {
            TipsToast.gank(this, getResources().getString(R.string.network_err));
        }
    }


    /**
     * Keeps entries whose FamilyMemberID differs from member_id and preserves their order. For
     * example, ids [5, 7, 9] with member_id 7 give [5, 9]. An empty input gives an empty list.
     */
    private List<RequestHealthReport_head_Success.ResultBean> getList(List<RequestHealthReport_head_Success.ResultBean> mlistHead) {
        List<RequestHealthReport_head_Success.ResultBean> listHead = new ArrayList<>();
        for (int i = 0; i < mlistHead.size(); i++) {
            if (mlistHead.get(i).getFamilyMemberID() != member_id) {
                listHead.add(mlistHead.get(i));
            }
        }
        return listHead;
    }

    private void doDestroy() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        doDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause to MobclickAgentUtlis, paired with the call in onResume.
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.currentTimeMillis();
            doDestroy();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
