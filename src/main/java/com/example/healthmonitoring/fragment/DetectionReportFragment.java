/*
 * Shows a paged, pull-to-refresh list of a family member's examination reports, and opens a detail
 * screen when a row is tapped. initView inflates a "no more data" footer and calls initData, which
 * sets up the list, requests the first page, then attaches the refresh and load-more listeners.
 * refresh and loadMore post a step that sets currentState and pageindex before calling
 * getReportHistory. The request callback reads currentState to decide whether to replace or append
 * rows in mList, then resets it to normalState. mList is shared with the adapter created in
 * processView, and failures go through finishFailedRequest, which rolls back a load-more page
 * step.
 */
package com.example.healthmonitoring.fragment;

import android.os.Handler;
import android.view.View;

import com.example.baseinstallation.BaseFragmentBingActivity;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.views.zrc.SimpleFooter;
import com.example.baseinstallation.views.zrc.SimpleHeader;
import com.example.baseinstallation.views.zrc.ZrcListView;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.activity.HealthMonitoringActivity;
import com.example.healthmonitoring.adapter.HealthTestReportAdapters;
import com.example.healthmonitoring.bean.RequestHistoryExamintionSuccess;
import com.example.healthmonitoring.databinding.FragmentDetetionreportBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetectionReportFragment extends BaseFragmentBingActivity<FragmentDetetionreportBinding> {

    /**
     * Added below the list once every row is loaded and removed whenever a new request starts. The
     * local SimpleFooter in initListView shadows this name, so that local does not change this
     * field.
     */
    private View footer;//加载更多显示
    private Handler mhandler;
    /**
     * Tells the shared callback which action started the request. It is set inside the posted
     * runnable before the request and reset to normalState after success or failure handling.
     */
    private int currentState = 0;         //normal
    private static final int normalState = 0;        //normal
    private static final int refreshState = 1;       //refresh
    private static final int loadMoreState = 2;      //loadmore
    /**
     * 1-based page number sent as PageIndex. refresh resets it to 1, loadMore increments it, and
     * finishFailedRequest decrements it when a load-more fails, so a retry asks for the same page.
     */
    public int pageindex = 1;

    private HealthTestReportAdapters mHealthTestReportAdapter;
    /**
     * Handed to the adapter in processView, so it is only changed in place with clear and addAll;
     * reassigning it would leave the adapter showing the old list.
     */
    private List<RequestHistoryExamintionSuccess.ResultBean> mList = new ArrayList<>();
    /**
     * Last page parsed from a response. failed and onFinisheds check it to decide whether to show
     * an error toast.
     */
    private List<RequestHistoryExamintionSuccess.ResultBean> mResult;
    HealthMonitoringActivity healthMonitoringActivity;
    @Override
    protected int setViewId() {
        return R.layout.fragment_detetionreport;
    }

    @Override
    protected void initView(View view) {
        mhandler = new Handler();
        // Cast requires the host to be HealthMonitoringActivity; its member fields feed getJson
        // and getRespone.
        healthMonitoringActivity = (HealthMonitoringActivity) getActivity();
        // Inflated with the list as parent but not attached, so it can be added and removed as a
        // footer later.
        footer = healthMonitoringActivity.getLayoutInflater().inflate(R.layout.layout_loadingnomor_dialog, mViewBinding.lvPhysical, false);
        initData();
    }
    private int temp = 1;
    /**
     * The list is configured before the first request so the callback acts on a prepared list;
     * listeners are attached afterwards.
     */
    private void initData(){
        initListView();
        getReportHistory();
        initListener();
    }
    private void initListener() {
       mViewBinding.lvPhysical.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
           @Override
           public void onStart() {
               refresh();
           }
       });
        mViewBinding.lvPhysical.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                loadMore();
            }
        });
    }

    private void refresh() {
        // The state change and request run as a posted task on the handler created in initView,
        // after the listener callback has returned.
        mhandler.post(new Runnable() {
            @Override
            public void run() {
                currentState = refreshState;        //改变状态
                pageindex = 1;
                // Removes the "no more data" footer while page 1 reloads; the success callback
                // re-adds it if the end is reached.
                mViewBinding.lvPhysical.removeFooterView(footer);
                getReportHistory();       //执行操作
            }
        });
    }

    private void loadMore() {
        mhandler.post(new Runnable() {
            @Override
            public void run() {
                currentState = loadMoreState;       //改变状态
                // For example, page 2 becomes 3 here; if that request fails, finishFailedRequest
                // sets it back to 2.
                pageindex++;
                mViewBinding.lvPhysical.removeFooterView(footer);
                getReportHistory();       //执行操作
            }
        });
    }
    private void initListView() {
        float density = getResources().getDisplayMetrics().density;
        mViewBinding.lvPhysical.setFirstTopOffset((int) (0 * density));
        SimpleHeader header = new SimpleHeader(getActivity());
        header.setTextColor(0xFF0066AA);
        header.setCircleColor(0xFF33BBEE);
        mViewBinding.lvPhysical.setHeadable(header);

        SimpleFooter footer = new SimpleFooter(getActivity());
        footer.setCircleColor(0xFF33BBEE);
        mViewBinding.lvPhysical.setFootable(footer);
        // 设置列表项出现动画
        mViewBinding.lvPhysical.setItemAnimForTopIn(R.anim.topitem_in);
        mViewBinding.lvPhysical.setItemAnimForBottomIn(R.anim.bottomitem_in);
        // Load-more starts enabled; the success callback stops it once mList holds every row.
        mViewBinding.lvPhysical.startLoadMore();
    }
     /**
             * 体检历史记录
             */
    public void getReportHistory() {
        if (HttpUtils.isNetWorkConnected(getContext())) {
            UIHelper.showDialogForLoading(getActivity(), "加载中...", true);
            // Requests page pageindex with a page size of 10 under request code "301"; the result
            // arrives in one of the three callbacks below.
            ReqeustUtis.getReqeustUtis().HttpReqeust(getActivity(), getJson(pageindex,10), "301", new BaseCallBack() {
                private int mStatus;
                private String mMsg;

                @Override
                public void success(Object data) {
                    List<RequestHistoryExamintionSuccess> meassage = GsonHelper.jsonToBean(data.toString(), RequestHistoryExamintionSuccess.class);
                    // Only the first parsed element is read, for the status, the message, the page
                    // rows and the total row count.
                    mStatus = meassage.get(0).getBasis().getStatus();
                    mMsg = meassage.get(0).getBasis().getMsg();
                    mResult = meassage.get(0).getResult();
                    if (mStatus == 200) {
                        switch (currentState) {
                            case loadMoreState:    //加载更多
                                // An empty load-more page leaves mList unchanged.
                                if (mResult != null && mResult.size() != 0) {
                                    mList.addAll(mResult);
                                    mViewBinding.lvPhysical.setLoadMoreSuccess();
                                    mViewBinding.lvPhysical.removeFooterView(footer);
                                }
                                break;
                            // Default load (first page or an explicit page) replaces the list, or
                            // shows the empty view when nothing came back.
                            case normalState:    //默认加载
                                mViewBinding.lvPhysical.removeFooterView(footer);
                                if (mResult != null && mResult.size() != 0) {
                                    mList.clear();
                                    mList.addAll(mResult);
                                    mViewBinding.lvPhysical.setRefreshSuccess("");
                                    mViewBinding.empty.setVisibility(View.GONE);
                                    mViewBinding.lvPhysical.setVisibility(View.VISIBLE);
                                } else {
                                    mList.clear();
                                    mViewBinding.lvPhysical.setRefreshSuccess("");
                                    mViewBinding.lvPhysical.setVisibility(View.GONE);
                                    mViewBinding.empty.setVisibility(View.VISIBLE);
                                }
                                break;
                            case refreshState:    //刷新
                                if (mResult != null && mResult.size() != 0) {
                                    mList.clear();
                                    mList.addAll(mResult);
                                    mViewBinding.lvPhysical.setRefreshSuccess();
                                    mViewBinding.empty.setVisibility(View.GONE);
                                    mViewBinding.lvPhysical.startLoadMore();
                                } else {
                                    // A refresh that returns no rows keeps the rows already in
                                    // mList; the empty view appears only if there were none
                                    // before.
                                    if(mList==null||mList.size()==0) {
                                        mViewBinding.lvPhysical.setRefreshSuccess();
                                        mViewBinding.lvPhysical.setVisibility(View.GONE);
                                        mViewBinding.empty.setVisibility(View.VISIBLE);
                                    }else {
                                        mViewBinding.lvPhysical.setRefreshSuccess();
                                        mViewBinding.lvPhysical.setVisibility(View.VISIBLE);
                                        mViewBinding.empty.setVisibility(View.GONE);
                                    }
                                }
                                break;
                        }
                    } else {
                        TipsToast.gank(getActivity(), getResources().getString(R.string.server_err));
                        finishFailedRequest();
                    }
                    // Decides whether more pages exist by comparing the loaded count to the
                    // server's total. For example, with 23 rows, after pages 1 to 3 mList holds
                    // 10+10+3=23, so load-more stops and the footer shows; after two pages 20≠23,
                    // so it stays enabled. This runs even when the status is not 200.
                    if (mList.size() == meassage.get(0).getRows()) {
                        mViewBinding.lvPhysical.stopLoadMore();
                        mViewBinding.lvPhysical.addFooterView(footer);    //当前没有数据可以加载了就显示 暂无更多数据
                    } else {
                        mViewBinding.lvPhysical.startLoadMore();
                        mViewBinding.lvPhysical.removeFooterView(footer);
                    }
                    // State is reset before the adapter refresh so the next listener event starts
                    // from normal.
                    currentState = normalState;
                    processView();
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void failed(Object data) {
                    // The error toast shows only when no page has been received yet; the pending
                    // action is still rolled back.
                    if (mResult== null || mResult.size() == 0) {
                        TipsToast.gank(getActivity(), getResources().getString(R.string.server_err));
                        mViewBinding.lvPhysical.setRefreshFail("");
                    }
                    finishFailedRequest();
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void onFinisheds(int data) {
                    // A code of 30000 is treated as a timeout: the toast appears only if nothing
                    // has loaded, but the rollback happens either way.
                    if (mResult == null && data == 30000) {
                        TipsToast.gank(getActivity(), getResources().getString(R.string.server_overtime));
                        mViewBinding.lvPhysical.setRefreshFail("");
                    }
                    if (data == 30000) {
                        finishFailedRequest();
                    }
                    UIHelper.hideDialogForLoading();
                }
            });
        } else {
            TipsToast.gank(getActivity(), getResources().getString(R.string.network_err));
        }
    }

    /**
     * 实例化adapter
     */
    private void processView() {
        if (mHealthTestReportAdapter == null) {
            // The adapter is built once over mList; later calls only notify it, because mList is
            // the same object.
            mHealthTestReportAdapter = new HealthTestReportAdapters(getActivity(), mList);
            mViewBinding.lvPhysical.setAdapter(mHealthTestReportAdapter);
            mHealthTestReportAdapter.setInterfaceListener(new InterfaceListener() {
                @Override
                public void OnItemClick(int position) {
                    super.OnItemClick(position);
                    // Opens the route "DetectReportActivity" with the tapped row's fields plus the
                    // member's details as string extras.
                    RouterUtils.getRouterUtils().StartActivity(getActivity(),"DetectReportActivity",getRespone(mList.get(position)));

                }
            });
        } else {
            mHealthTestReportAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every value is converted to a String by concatenation, so a null getter result becomes the
     * text "null".
     */
    private HashMap<String, String> getRespone(RequestHistoryExamintionSuccess.ResultBean resultBean) {
        HashMap<String, String> respone = new HashMap<>();
        respone.put("TestTime",""+resultBean.getTestTime());
        respone.put("PhysicalExaminationID",""+resultBean.getPhysicalExaminationID());
        respone.put("CheckCount",""+resultBean.getCheckCount());
        respone.put("ExceptionCount",""+resultBean.getExceptionCount());
        respone.put("name",healthMonitoringActivity.name);
        respone.put("age",healthMonitoringActivity.age);
        respone.put("sex",healthMonitoringActivity.sex);
        respone.put("head_imag",healthMonitoringActivity.headImg);
        respone.put("MemberID",""+healthMonitoringActivity.FamilyMemberID);
        return respone;
    }

    private String getJson(int pageindex,int pagesize) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID",healthMonitoringActivity.FamilyMemberID);
        jsonBuilder.addParam("PageIndex",pageindex);
        jsonBuilder.addParam("PageSize",pagesize);
        // Signature input joins the member id, page and size with "^"; for example, member 7, page
        // 2, size 10 gives "7^2^10".
        String sign = "" + healthMonitoringActivity.FamilyMemberID + "^" +pageindex+ "^" +pagesize;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        return json;
    }

    private void finishFailedRequest() {
        // A failed refresh ends the header's spinner. A failed load-more undoes the page increment
        // and ends the footer's loading state.
        if (currentState == refreshState) {
            mViewBinding.lvPhysical.setRefreshFail("");
        } else if (currentState == loadMoreState) {
            pageindex--;
            mViewBinding.lvPhysical.setLoadMoreSuccess();
        }
        currentState = normalState;
    }

    /**
     * Jumps to a given page and hides the list; with currentState normal, the callback's default
     * branch shows the list or the empty view again.
     */
    public void getReportHistory(int pageindex) {
        this.pageindex = pageindex;
        mViewBinding.lvPhysical.setVisibility(View.GONE);
        getReportHistory();
    }
}
