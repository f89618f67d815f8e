/*
 * Lists a member's medical records page by page in a pull-to-refresh ZrcListView; each page is
 * fetched with request code 928 and collected in infoDae, the list handed to the adapter. initView
 * reads MemberID from shared preferences, sets up the list and loads page 1. refresh and loadMore
 * post to a Handler that sets currentState and index before calling loadData928. The success
 * callback uses currentState to replace or append the page, compares the list size with the
 * server's row total to stop or allow more paging, then resets currentState. Adding or opening a
 * record starts AddMedicalActivity, and any return from it reloads page 1.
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
import com.evvezo.client.databinding.ActivityLookMedicalRecordsBinding;

import java.util.ArrayList;
import java.util.List;

@Router("LookMedicalRecordsActivity")
public class LookMedicalRecordsActivity extends BaseBindingActivity<ActivityLookMedicalRecordsBinding> {
    /**
     * Read from preferences with a default of 0, then sent with every request and passed to
     * AddMedicalActivity.
     */
    private int member_id;
    public List<SuccessInfo928> mResult928;
    /**
     * Only cleared and refilled in place, never reassigned, so it stays the same object that
     * processView passes to the adapter.
     */
    private List<SuccessInfo928.ResultBean> infoDae = new ArrayList<>();
    /**
     * 1-based page number. loadMore raises it before a request, and resetAfterError lowers it
     * again when that request fails.
     */
    private int index = 1;
    private MedicalRecordListAdapter mMedicalRecordListAdapter;
    private List<SuccessInfo928.ResultBean> mMedicalResultBean;
    /**
     * The "no more" view, added to the list only when every row has been loaded.
     */
    private View footer;// 底部

    private static final int normalState = 0;
    private static final int refreshState = 1;
    private static final int loadMoreState = 2;

    /**
     * Decides which branch of the success callback runs for the next response.
     */
    private int currentState = normalState;

    /**
     * Created in initView; refresh and loadMore post their work to it instead of running it inside
     * the list's start callback.
     */
    private Handler mMyhandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_medical_records;
    }

    @Override
    public void initView() {
        mMyhandler = new Handler();
        member_id = (int) SharedPreferencesUtil.getData(LookMedicalRecordsActivity.this, "MemberID", 0);
        // Inflated against the list for its layout params but not attached; it is shown only
        // through addFooterView.
        footer = getLayoutInflater().inflate(R.layout.layout_loadingnomor_dialog, mViewBinding.lvProfilesDzbl, false);
        initData();
        mViewBinding.titleBar.setTitle("我的电子病历");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.titleBar.setRightTitltImage(R.mipmap.icon_medicalcase_add);
        mViewBinding.titleBar.setTitleRightText("添加");
        mViewBinding.titleBar.showTitleRight();

        mViewBinding.titleBar.setTitleRightListener(new TitleBar.RightTitleClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent3 = new Intent();
                intent3.putExtra("IS_EDIT", true);
                intent3.putExtra("MemberID", member_id);
                intent3.setClass(LookMedicalRecordsActivity.this, AddMedicalActivity.class);
                startActivityForResult(intent3, 1);

            }
        });

        mViewBinding.lvProfilesDzbl.setOnItemClickListener(new ZrcListView.OnItemClickListener() {

            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                // Positions at or past the end of infoDae are ignored, so an added footer row does
                // not open a record. For example, with 10 records a tap at position 10 returns
                // here.
                if (position >= infoDae.size()) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("PatietnID", infoDae.get(position).getPatientID());
                // IS_EDIT false opens the tapped record for viewing, whereas the title-bar button
                // passes true with no patient ID.
                intent.putExtra("IS_EDIT", false);
                intent.putExtra("MemberID", member_id);
                intent.putExtra("AttendanceTypeName", infoDae.get(position).getAttendanceTypeName());

                intent.setClass(LookMedicalRecordsActivity.this, AddMedicalActivity.class);

                startActivityForResult(intent, 1);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so returning from AddMedicalActivity in any
        // way clears the list and reloads page 1.
        if(infoDae.size()>0){
            infoDae.clear();
            if (mMedicalRecordListAdapter != null) {
                mMedicalRecordListAdapter.notifyDataSetChanged();
            }
        }
        index = 1;
        // currentState is left as it is, normally normalState, so the response replaces infoDae
        // instead of appending to it.
        loadData928(1);
        mViewBinding.lvProfilesDzbl.removeFooterView(footer);
    }

    private void initData() {
        initListView();
        // The request is asynchronous, so the listeners below are registered before any response
        // arrives.
        loadData928(1);
        initListener();
    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    private void initListener() {

        // 下拉刷新监听
        mViewBinding.lvProfilesDzbl.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                refresh();
            }
        });
        // 列表滑动到底部时触发加载更多的监听
        mViewBinding.lvProfilesDzbl.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                loadMore();
            }
        });

    }

    private void refresh() {
        mMyhandler.post(new Runnable() {
            @Override
            public void run() {
                {
                    currentState = refreshState;
                    // A refresh always restarts from page 1, and the success branch for
                    // refreshState replaces the whole list.
                    index = 1;
                    loadData928(index);
                    mViewBinding.lvProfilesDzbl.removeFooterView(footer);

                }
            }
        });
    }

    private void loadMore() {
        mMyhandler.post(new Runnable() {
            @Override
            public void run() {
                {
                    currentState = loadMoreState;
                    // For example, index 2 becomes 3 and page 3 is requested; if that fails,
                    // resetAfterError sets it back to 2 so the same page is asked for again.
                    index++;
                    loadData928(index);
                    mViewBinding.lvProfilesDzbl.removeFooterView(footer);

                }
            }
        });
    }

    /**
     * Requests one page of 10 records for the member. With no network it shows a toast and ends
     * any refresh or load more.
     */
    protected void loadData928(int pageindex) {

        // When offline, no request is made; paging state is rolled back and a network-error toast
        // is shown.
        if (HttpUtils.isNetWorkConnected(LookMedicalRecordsActivity.this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", member_id);
            jsonBuilder.addParam("PageIndex", pageindex);
            jsonBuilder.addParam("PageSize", 10);
            // The sign joins the same three values with '^' in the order MemberID, PageIndex,
            // PageSize, so member 5 on page 2 gives "5^2^10". It must change whenever the
            // parameters change.
            String sign = member_id + "^" + pageindex + "^" + 10;
            String json = GsonUtils.getParameterGson(LookMedicalRecordsActivity.this, jsonBuilder, sign);
            ReqeustUtis.getReqeustUtis().HttpReqeust(LookMedicalRecordsActivity.this, json, "928", new BaseCallBack() {
                @Override
                public void success(Object data) {
                    mResult928 = GsonHelper.jsonToBean(data.toString(), SuccessInfo928.class);
                    // Only the first element of the parsed list is read, both for the status and
                    // for the records.
                    if (mResult928.get(0).getBasis().getStatus() == 200) {
                        mMedicalResultBean = mResult928.get(0).getResult();
                        switch (currentState) {
                            case normalState:
                                // An empty first load hides the list and shows the empty view in
                                // its place.
                                if ((mMedicalResultBean == null || mMedicalResultBean.size() == 0)) {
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
                            case refreshState:
                                if ((mMedicalResultBean == null || mMedicalResultBean.size() == 0)) {
                                    // Drop the records already loaded, since the server has none
                                    if (infoDae != null && infoDae.size() != 0) {
                                        infoDae.clear();
                                        mViewBinding.lvProfilesDzbl.setRefreshSuccess();
                                        mViewBinding.lvProfilesDzbl.setVisibility(View.GONE);
                                        mViewBinding.empty.setVisibility(View.VISIBLE);
                                    } else {
                                        mViewBinding.lvProfilesDzbl.setRefreshSuccess();
                                        mViewBinding.lvProfilesDzbl.setVisibility(View.GONE);
                                        mViewBinding.empty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    infoDae.clear();
                                    infoDae.addAll(mMedicalResultBean);
                                    mViewBinding.lvProfilesDzbl.setRefreshSuccess();
                                    mViewBinding.empty.setVisibility(View.GONE);
                                    // Paging is turned back on after a successful refresh; the
                                    // row-total check below can turn it off again.
                                    mViewBinding.lvProfilesDzbl.startLoadMore();

                                }
                                break;
                            case loadMoreState:
                                // An empty extra page appends nothing; the row-total check below
                                // then decides whether paging continues.
                                if ((mMedicalResultBean != null && mMedicalResultBean.size() != 0)) {
                                    infoDae.addAll(mMedicalResultBean);
                                    mViewBinding.lvProfilesDzbl.setLoadMoreSuccess();
                                    mViewBinding.lvProfilesDzbl.removeFooterView(footer);
                                }
                                break;
                        }
                        // Paging stops once the loaded count equals the server's Rows. For
                        // example, with Rows 23 and 10 per page, page 3 brings infoDae to 23, so
                        // paging stops and the footer is added, while after page 2 the count of 20
                        // keeps paging on.
                        if (infoDae.size() == mResult928.get(0).getRows()) {
                            mViewBinding.lvProfilesDzbl.stopLoadMore();
                            mViewBinding.lvProfilesDzbl.addFooterView(footer);
                        } else {
                            mViewBinding.lvProfilesDzbl.startLoadMore();
                            mViewBinding.lvProfilesDzbl.removeFooterView(footer);
                        }
                        currentState = normalState;
                        // On the first success processView creates the adapter; after that it only
                        // refreshes it.
                        processView();

                    } else {
                        // A non-200 status only shows a toast; the list indicators and
                        // currentState are left as they are.
                        TipsToast.gank(LookMedicalRecordsActivity.this, getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void failed(Object data) {
                    resetAfterError();
                    // The error toast is shown for every failed request.
                    TipsToast.gank(LookMedicalRecordsActivity.this, getResources().getString(R.string.server_err));
                }
                @Override
                public void onFinisheds(int finished) {
                    // The timeout toast needs code 30000 and no parsed result. Because mResult928
                    // keeps the last response, a timeout after any earlier success shows no toast.
                    if ((mResult928 == null) && finished == 30000) {
                        TipsToast.gank(LookMedicalRecordsActivity.this, getResources().getString(R.string.server_overtime));
                    }
                }

            });
        } else {
            resetAfterError();
            TipsToast.gank(LookMedicalRecordsActivity.this, getResources().getString(R.string.network_err));
        }
    }

    private void resetAfterError() {
        // A failed load-more rolls back the page number and ends the load indicator, a failed
        // refresh is marked failed on the list, and in every case the state returns to
        // normalState.
        if (currentState == loadMoreState) {
            index--;
            mViewBinding.lvProfilesDzbl.setLoadMoreSuccess();
        } else if (currentState == refreshState) {
            mViewBinding.lvProfilesDzbl.setRefreshFail("");
        }
        currentState = normalState;
    }

    private void processView() {
        // The adapter is built lazily on the first successful response, so the list has no adapter
        // until then.
        if (mMedicalRecordListAdapter == null) {
            mMedicalRecordListAdapter = new MedicalRecordListAdapter(LookMedicalRecordsActivity.this, infoDae);
            mViewBinding.lvProfilesDzbl.setAdapter(mMedicalRecordListAdapter);
        } else {

            mMedicalRecordListAdapter.notifyDataSetChanged();
        }

    }

    private void initListView() {
        float density = getResources().getDisplayMetrics().density;
        ZrcListView listView = mViewBinding.lvProfilesDzbl;
        // The offset is 0 dp, so the density factor has no effect here.
        listView.setFirstTopOffset((int) (0 * density));
        SimpleHeader header = new SimpleHeader(this);
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        mViewBinding.lvProfilesDzbl.setHeadable(header);
        // This local variable shadows the footer field; it is the list's load-more indicator,
        // separate from the "no more" view.
        SimpleFooter footer = new SimpleFooter(this);
        footer.setCircleColor(0xff33bbee);
        mViewBinding.lvProfilesDzbl.setFootable(footer);
        mViewBinding.lvProfilesDzbl.setItemAnimForTopIn(R.anim.topitem_in);
        mViewBinding.lvProfilesDzbl.setItemAnimForBottomIn(R.anim.bottomitem_in);
    }
}
