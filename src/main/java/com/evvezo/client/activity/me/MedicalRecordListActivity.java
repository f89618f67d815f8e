/*
 * Shows a paged list of the member's electronic records from request "928", ten per page, in a
 * ZrcListView with pull-to-refresh and load-more. initView sets up the title bar and item clicks,
 * which open AddMedicalActivity, reads MemberID from preferences, binds the adapter to infoDae and
 * loads page 1. refresh() and loadMore() post to mMyhandler, set currentState and index, then call
 * loadData928. Its success callback merges the page into infoDae according to currentState, then
 * compares the loaded count with the server's row total to stop or restart load-more. Failures go
 * through resetAfterError, which steps back index and clears the list's pending state; onResume
 * reloads page 1 when the "medicalStatus" preference reads "1".
 */
package com.evvezo.client.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.views.TitleBar;
import com.example.baseinstallation.views.zrc.SimpleFooter;
import com.example.baseinstallation.views.zrc.SimpleHeader;
import com.example.baseinstallation.views.zrc.ZrcListView;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.adapter.MedicalRecordListAdapter;
import com.evvezo.client.bean.success1.SuccessInfo928;
import com.evvezo.client.databinding.ActivityMedicalRecordListBinding;

import java.util.ArrayList;
import java.util.List;

@Router("MedicalRecordListActivity")
public class MedicalRecordListActivity extends BaseBindingActivity<ActivityMedicalRecordListBinding>{

    /**
     * Selects how success() merges the returned page: replace, refresh-replace or append. Every
     * response, success or error, resets it to normalState.
     */
    private int currentState = normalState;// 当前刷新状态,0：正常状态；1：刷新状态；2：加载更多状态
    /**
     * These three values are what success()'s switch and resetAfterError() compare against.
     */
    private static final int normalState = 0;
    private static final int refreshState = 1;
    private static final int loadMoreState = 2;
    private MedicalRecordListAdapter mMedicalRecordListAdapter;
    /**
     * Backing list handed to the adapter at construction; it is only cleared and refilled in
     * place, never reassigned, so the adapter keeps seeing the current items.
     */
    private List<SuccessInfo928.ResultBean> infoDae = new ArrayList<>();
    /**
     * Last parsed response. It stays null until the first success, and failed() and onFinisheds()
     * test it to decide whether to show a toast.
     */
    public List<SuccessInfo928> mResult928;
    private Handler mMyhandler;//异步更新UI数据
    private List<SuccessInfo928.ResultBean> mMedicalResultBean;
    /**
     * One-based page number of the last page loaded or being requested. refresh() and onResume
     * reset it to 1.
     */
    private int index=1;
    /**
     * Read once in initView with a default of 0. It is sent with every request and passed to
     * AddMedicalActivity.
     */
    private int member_id;
    /**
     * "No more" row, appended under the list when every row is loaded and removed otherwise.
     */
    private View footer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_record_list;
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle("我的电子病历");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewBinding.titleBar.setRightTitltImage(R.mipmap.icon_medicalcase_add);
        mViewBinding.titleBar.setTitleRightText("添加");
        mViewBinding.titleBar.showTitleRight();
        mViewBinding.titleBar.setTitleRightListener(new TitleBar.RightTitleClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("IS_EDIT", true);
                intent.putExtra("MemberID", member_id);
                intent.setClass(MedicalRecordListActivity.this, AddMedicalActivity.class);
                // Request code 1. Returning here runs onResume, which reloads only when the
                // medicalStatus preference reads "1".
                startActivityForResult(intent,1);
            }
        });
        mViewBinding.lvProfilesDzbl.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view,
                                    int position, long id) {
                // A position at or past infoDae's size has no backing item, for example the footer
                // row, so the click is ignored instead of indexing out of range.
                if (position >= infoDae.size()) {
                    return;
                }
                Intent intent=new Intent();
                intent.putExtra("PatietnID", infoDae.get(position).getPatientID());
                intent.putExtra("IS_EDIT", false);
                intent.putExtra("MemberID", member_id);
                intent.putExtra("AttendanceTypeName", infoDae.get(position).getAttendanceTypeName());
                intent.setClass(MedicalRecordListActivity.this, AddMedicalActivity.class);
                startActivityForResult(intent,1);
            }
        });
        // The cast assumes the stored value is an Integer. With nothing stored, member_id is 0.
        member_id = (int)SharedPreferencesUtil.getData(MedicalRecordListActivity.this, "MemberID", 0);
        // Inflated against the list so it gets list layout params, but not attached; success()
        // attaches it with addFooterView.
        footer = getLayoutInflater().inflate(R.layout.layout_loadingnomor_dialog, mViewBinding.lvProfilesDzbl, false);
        mMyhandler = new Handler();
        // The adapter is null on the first pass, so the list header, footer and adapter are set up
        // here. The else branch only runs if initView is called again.
        if (mMedicalRecordListAdapter == null) {
            initListView();
            mMedicalRecordListAdapter = new MedicalRecordListAdapter(MedicalRecordListActivity.this, infoDae);
            mViewBinding.lvProfilesDzbl.setAdapter(mMedicalRecordListAdapter);
        } else {
            mMedicalRecordListAdapter.notifyDataSetChanged();
        }
        initListener();
        // currentState is still normalState here, so success() replaces infoDae outright.
        loadData928(1);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Concatenating with "" turns whatever is stored, or the "" default, into a String for
        // equals. Writing "2" makes the reload happen once per "1".
        if((""+SharedPreferencesUtil.getData(MedicalRecordListActivity.this, "medicalStatus", "")).equals("1")){
            SharedPreferencesUtil.saveData(MedicalRecordListActivity.this, "medicalStatus", "2");
            // Resetting index makes the next load-more ask for page 2.
            index = 1;
            loadData928(1);
        }
    }
    /**初始化监听事件*/
    private void initListener() {
        mViewBinding.lvProfilesDzbl.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                refresh();
            }
        });
        mViewBinding.lvProfilesDzbl.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                loadMore();
            }
        });
    }

    private void refresh(){
        // The Runnable runs on the thread that created mMyhandler in initView, after the listener
        // callback has returned.
        mMyhandler.post(new Runnable() {

            @Override
            public void run() {
                currentState = refreshState;// 加载刷新状态
                index = 1;
                loadData928(index);
                // The footer is dropped up front; success() puts it back if every row has been
                // loaded.
                mViewBinding.lvProfilesDzbl.removeFooterView(footer);
            }
        });
    }

    private void loadMore() {
        mMyhandler.post(new Runnable() {

            @Override
            public void run() {
                currentState = loadMoreState;// 加载更多状态
                // index is advanced before the request and stepped back if that request fails, so
                // it holds the last page loaded or being asked for.
                index++;
                loadData928(index);
                mViewBinding.lvProfilesDzbl.removeFooterView(footer);
            }
        });
    }
    /**
     * 获取列表数据
     */
    protected void loadData928(final int pageindex) {
        // With no connection no request is made; resetAfterError undoes the pending refresh or
        // load-more.
        if(HttpUtils.isNetWorkConnected(MedicalRecordListActivity.this)){
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID",member_id);
            jsonBuilder.addParam("PageIndex",pageindex);
            // The sign joins the same three values with "^". For member 5 and page 2 it is
            // "5^2^10".
            jsonBuilder.addParam("PageSize",10);
            String sign=member_id+"^"+pageindex+"^"+10;
            String obj = GsonUtils.getParameterGson(MedicalRecordListActivity.this, jsonBuilder,sign);
            ReqeustUtis.getReqeustUtis().HttpReqeust(MedicalRecordListActivity.this, obj, "928", new BaseCallBack() {

                @Override
                public void success(Object obj) {
                    // Only element 0 of the parsed list is read from here on.
                    mResult928 = GsonHelper.jsonToBean(obj.toString(), SuccessInfo928.class);
                    // A status other than 200 is handled like a failure.
                    if(mResult928.get(0).getBasis().getStatus()==200){
                        mMedicalResultBean = mResult928.get(0).getResult();
                        switch (currentState) {
                            case normalState:
                                // An empty first or reloaded page hides the list and shows the
                                // empty view. processView below refreshes the adapter.
                                if (mMedicalResultBean == null||mMedicalResultBean.size()==0) {
                                    infoDae.clear();
                                    mViewBinding.lvProfilesDzbl.setRefreshSuccess("");
                                    mViewBinding.lvProfilesDzbl.setVisibility(View.GONE);
                                    mViewBinding.empty.setVisibility(View.VISIBLE);
                                } else {
                                    infoDae.clear();
                                    infoDae.addAll(mMedicalResultBean);
                                    mViewBinding.lvProfilesDzbl.setRefreshSuccess("");
                                    mViewBinding.empty.setVisibility(View.GONE);
                                    mViewBinding.lvProfilesDzbl.setVisibility(View.VISIBLE);
                                }
                                break;
                            case refreshState://刷新状态
                                // An empty refresh drops the items already shown and swaps the
                                // list for the empty view.
                                if (mMedicalResultBean == null||mMedicalResultBean.size()==0) {
                                    if(infoDae == null || infoDae.size() == 0){
                                        mViewBinding.lvProfilesDzbl.setRefreshSuccess();
                                        mViewBinding.lvProfilesDzbl.setVisibility(View.GONE);
                                        mViewBinding.empty.setVisibility(View.VISIBLE);
                                    }else{
                                        infoDae.clear();
                                        mViewBinding.lvProfilesDzbl.setRefreshSuccess();
                                        mViewBinding.lvProfilesDzbl.setVisibility(View.GONE);
                                        mViewBinding.empty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    infoDae.clear();
                                    infoDae.addAll(mMedicalResultBean);
                                    mViewBinding.lvProfilesDzbl.setRefreshSuccess();
                                    mViewBinding.empty.setVisibility(View.GONE);
                                    // The row check below can override this call.
                                    mViewBinding.lvProfilesDzbl.startLoadMore();
                                }
                                break;
                            case loadMoreState:
                                // An empty page leaves infoDae unchanged, and index is not stepped
                                // back. The row check below decides whether load-more stays on.
                                if (mMedicalResultBean == null||mMedicalResultBean.size()==0) {

                                } else {
                                    infoDae.addAll(mMedicalResultBean);
                                    mMedicalRecordListAdapter.notifyDataSetChanged();
                                    mViewBinding.lvProfilesDzbl.setLoadMoreSuccess();
                                    mViewBinding.lvProfilesDzbl.removeFooterView(footer);
                                }
                                break;
                        }
                        // Only exact equality with the server's row total ends paging. Example:
                        // with 23 rows, pages 1 to 3 bring infoDae to 10, 20, then 23. At 23,
                        // load-more stops and the "no more" footer is shown.
                        if(infoDae.size()==mResult928.get(0).getRows()){
                            mViewBinding.lvProfilesDzbl.stopLoadMore();
                            mViewBinding.lvProfilesDzbl.addFooterView(footer);
                        }else{
                            mViewBinding.lvProfilesDzbl.startLoadMore();
                            mViewBinding.lvProfilesDzbl.removeFooterView(footer);
                        }
                        // Reset only after the switch has used the state of the request that just
                        // finished.
                        currentState = normalState;//重置状态
                        processView();
                    }else{
                        resetAfterError();
                        TipsToast.gank(MedicalRecordListActivity.this,getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void failed(Object connectException) {
                    // No toast once any response has been parsed, so a later failed page fails
                    // silently apart from resetAfterError.
                    resetAfterError();
                    if (mResult928 == null||mResult928.size()==0) {
                        TipsToast.gank(MedicalRecordListActivity.this,getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int timeOut) {
                    // The timeout toast appears only if no response was ever parsed and the
                    // reported timeout is 30000.
                    if (mResult928 == null && timeOut == 30000) {
                        TipsToast.gank(MedicalRecordListActivity.this,getResources().getString(R.string.server_overtime));
                    }
                }
            });
        }else{
            resetAfterError();
            TipsToast.gank(MedicalRecordListActivity.this,getResources().getString(R.string.network_err));
        }
    }

    /**
     * A failed load-more steps index back, so a failed request for page 3 leaves index at 2 and
     * the next load-more asks for page 3 again. A failed refresh reports failure to the header.
     * Both paths return to normalState.
     */
    private void resetAfterError() {
        if (currentState == loadMoreState) {
            index--;
            mViewBinding.lvProfilesDzbl.setLoadMoreSuccess();
        } else if (currentState == refreshState) {
            mViewBinding.lvProfilesDzbl.setRefreshFail("");
        }
        currentState = normalState;
    }

    //对获取到的数据进行处理
    private void processView() {
        // initView always creates the adapter, so this normally just notifies it.
        if (mMedicalRecordListAdapter == null) {
            mMedicalRecordListAdapter = new MedicalRecordListAdapter(MedicalRecordListActivity.this, infoDae);
            mViewBinding.lvProfilesDzbl.setAdapter(mMedicalRecordListAdapter);
        } else {
            mMedicalRecordListAdapter.notifyDataSetChanged();
        }
    }

    /**初始化列表样式*/
    private void initListView() {
        // 设置刷新视图高度
        float density = getResources().getDisplayMetrics().density;
        // No top offset: zero times density is 0 pixels.
        mViewBinding.lvProfilesDzbl.setFirstTopOffset((int) (0 * density));
        // 设置下拉刷新的样式（可选，但如果没有Header则无法下拉刷新）
        SimpleHeader header = new SimpleHeader(this);
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        mViewBinding.lvProfilesDzbl.setHeadable(header);
        // 设置加载更多的样式（可选）
        SimpleFooter footer = new SimpleFooter(this);
        footer.setCircleColor(0xff33bbee);
        mViewBinding.lvProfilesDzbl.setFootable(footer);
        // 设置列表项出现动画（可选）
        mViewBinding.lvProfilesDzbl.setItemAnimForTopIn(R.anim.topitem_in);
        mViewBinding.lvProfilesDzbl.setItemAnimForBottomIn(R.anim.bottomitem_in);
    }
}
