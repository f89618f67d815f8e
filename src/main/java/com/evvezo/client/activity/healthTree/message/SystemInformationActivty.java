/*
 * Shows a paged list of health messages fetched from the server, with pull-to-refresh and
 * load-more on a ZrcListView. init builds the list and its adapter over the shared Dates list and
 * requests page 1. refresh and loadMore set currentState and page, then call loadDatas. The
 * success callback merges the page into Dates according to currentState, uses the server's row
 * total to decide whether more pages remain, resets currentState to normalState and notifies the
 * adapter. A failed request, or no network, goes through endLoading, which closes the pull gesture
 * and rolls back a load-more's page increment. A child activity returning result 1 with a Position
 * extra marks that item as read.
 */
package com.evvezo.client.activity.healthTree.message;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.example.baseinstallation.views.zrc.SimpleFooter;
import com.example.baseinstallation.views.zrc.SimpleHeader;
import com.example.baseinstallation.views.zrc.ZrcListView;
import com.evvezo.client.R;
import com.evvezo.client.adapter.SystemInformationAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.SystemInformationSuccess;
import com.evvezo.client.dao.MessageDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告类Activity
 */
public class SystemInformationActivty extends BaseActivity {

    /**
     * These are the values of currentState; the success callback picks how to merge a page by this
     * state, and every request outcome sets it back to normalState.
     */
    private static final int normalState = 0;
    private static final int refreshState = 1;
    private static final int loadMoreState = 2;
    /**
     * Inflated view added below the list once the loaded count equals the server's row total, and
     * removed again before each refresh or load-more.
     */
    private View footer;
    private ZrcListView mListView;
    private TitleBar mTitleBar;
    private SystemInformationAdapter systemInformationAdapter;
    private int currentState = 0;
    private List<SystemInformationSuccess.ResultBean> mResult;
    /**
     * One-based page index sent as PageIndex; loadMore increments it before requesting and
     * endLoading decrements it after a failed load-more.
     */
    private int page = 1;
    private Handler handler = new Handler();
    /**
     * The adapter's backing list, changed in place with clear and addAll so the adapter keeps
     * holding the same list object.
     */
    private List<SystemInformationSuccess.ResultBean> Dates = new ArrayList<>();
    private RelativeLayout empty_recommend;

    @Override
    protected int setViewId() {
        return R.layout.activity_announcement;
    }

    @Override
    protected void findViews() {
        mListView = (ZrcListView) findViewById(R.id.list);
        footer = getLayoutInflater().inflate(R.layout.layout_loadingnomor_dialog, mListView, false);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        empty_recommend = (RelativeLayout) findViewById(R.id.empty_recommend);
    }

    @Override
    protected void initEvent(View view) {

    }

    @Override
    protected void init() {
        mTitleBar.setTitle("健康消息");//设置标题
        /**设置返回点击事件*/
        mTitleBar.hideRight();

        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                setResult(1);
                finish();
            }
        });
        // The adapter is null on the first init, so the list, its listeners and the adapter are
        // set up only once; later calls just refresh the display.
        if (systemInformationAdapter == null) {

            initListView();
            initListener();

            systemInformationAdapter = new SystemInformationAdapter(this, Dates, this);
            mListView.setAdapter(systemInformationAdapter);
        } else {
            systemInformationAdapter.notifyDataSetChanged();
        }
        loadDatas(page);
    }

    private void initListView() {
        // 下拉开始位置偏移通常(子类要显示在Header的下面)
        float density = getResources().getDisplayMetrics().density;
        // The offset is density times zero, so pulling starts at the top edge on every screen
        // density.
        mListView.setFirstTopOffset((int) (0 * density));

        // 设置下拉刷新的样式（可选，但如果没有Header则无法下拉刷新）
        SimpleHeader header = new SimpleHeader(this);
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        mListView.setHeadable(header);

        // 设置加载更多的样式（可选）
        SimpleFooter footer = new SimpleFooter(this);
        footer.setCircleColor(0xff33bbee);
        mListView.setFootable(footer);

        // 设置列表项出现动画（可选）
        mListView.setItemAnimForTopIn(R.anim.topitem_in);
        mListView.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // 开启加载更多
        mListView.startLoadMore();
    }

    /**
     * 监听下拉和加载更多
     */
    private void initListener() {
        mListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                refresh();
            }
        });

        mListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
              loadMore();
            }
        });
    }

    /**
     * 下载刷新
     */
    private void refresh() {
        // Posting runs the state change and request on a later pass of the main message loop,
        // after the list's start callback has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                currentState = refreshState;
                page = 1;
                mListView.removeFooterView(footer);
                loadDatas(page);
            }
        });
    }
    /**
     * 下载刷新请求
     */
    private void loadDatas(int index) {
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            // Falls back to member 0 when no MemberID has been saved.
            int MemberID = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
            jsonBuilder.addParam("MemberID", MemberID);
            jsonBuilder.addParam("PageIndex", index);
            jsonBuilder.addParam("PageSize", 10);
            // The sign joins MemberID, page index and the page size of 10 with ^, in the same
            // order as the params; member 42 on page 3 gives "42^3^10", so it must change together
            // with PageSize.
            String sign = MemberID + "^" + index + "^10";
            String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
            // The progress dialog shown here is closed in success, onFinisheds and failed.
            initDialog(this);
            MessageDao.requestHealthInformationInfo(json, new BaseCallBack() {
                private String mMsg;
                private int mStatus;

                @Override
                public void success(Object data) {
                    cancelDialog();
                    // The response is a list whose first element carries the status and message,
                    // the page of results and the total row count.
                    SystemInformationSuccess meassage = ((List<SystemInformationSuccess>) data).get(0);
                    mMsg = meassage.getBasis().getMsg();
                    mStatus = meassage.getBasis().getStatus();
                    mResult = ((List<SystemInformationSuccess>) data).get(0).getResult();
                    if (mStatus == 200) {
                        switch (currentState) {
                            // For the initial load the page replaces Dates; an empty page swaps
                            // the list for the empty view.
                            case normalState:
                                if (mResult != null && mResult.size() != 0) {
                                    //首次请求成功后数据之间全掉，重新添加。
                                    Dates.clear();
                                    Dates.addAll(mResult);
                                    mListView.setRefreshSuccess("");
                                    empty_recommend.setVisibility(View.GONE);
                                    mListView.setVisibility(View.VISIBLE);
                                } else {
                                    Dates.clear();
                                    mListView.setRefreshSuccess("");
                                    mListView.setVisibility(View.GONE);
                                    empty_recommend.setVisibility(View.VISIBLE);
                                }
                                break;
                            // For a pull-to-refresh an empty page clears any old items and shows
                            // the empty view; both branches end the refresh animation.
                            case refreshState:
                                if (mResult != null && mResult.size() != 0) {
                                    Dates.clear();
                                    Dates.addAll(mResult);
                                    mListView.setRefreshSuccess();
                                    empty_recommend.setVisibility(View.GONE);
                                    mListView.startLoadMore();
                                } else {
                                    if (Dates != null && Dates.size() != 0) {
                                        Dates.clear();
                                        mListView.setRefreshSuccess();
                                        mListView.setVisibility(View.GONE);
                                        empty_recommend.setVisibility(View.VISIBLE);
                                    } else {
                                        mListView.setRefreshSuccess();
                                        mListView.setVisibility(View.GONE);
                                        empty_recommend.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            // For a load-more the page is appended; an empty page leaves Dates and
                            // the load-more indicator untouched.
                            case loadMoreState:
                                if (mResult != null && mResult.size() != 0) {
                                    Dates.addAll(mResult);
                                    mListView.setLoadMoreSuccess();
                                    mListView.removeFooterView(footer);
                                }
                                break;
                        }
                    } else {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                    // This runs whatever the status. With 25 total rows, Dates holds 20 after page
                    // 2, so load-more stays on; after page 3 it holds 25, so load-more stops and
                    // the footer is shown.
                    if(Dates.size()==((List<SystemInformationSuccess>) data).get(0).getRows()){
                        mListView.stopLoadMore();
                        mListView.addFooterView(footer);
                    }else{
                        mListView.startLoadMore();
                        mListView.removeFooterView(footer);
                    }
                    cancelDialog();
                    // Resetting here makes the next response without a gesture, such as a new init
                    // load, replace the list.
                    currentState = normalState;
                    processView();
                }

                @Override
                public void onFinisheds(int status_code) {
                    // The timeout toast appears only for status 30000 while mResult is null,
                    // meaning no response has yet set a result page.
                    if(mResult==null){
                        if(status_code==30000){
                        TipsToast.gank(getResources().getString(R.string.server_overtime));
                        }
                    }
                    cancelDialog();
                }

                @Override
                public void failed(Object data) {
                    // The error toast is shown only when the last received page was null or empty,
                    // so an already filled list fails quietly.
                    if(mResult==null||mResult.size()==0){
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                    cancelDialog();
                    endLoading();
                }


            });
        } else {
            // Without a network no request is sent, and endLoading still closes any running
            // refresh or load-more gesture.
            TipsToast.gank(getResources().getString(R.string.network_err));
            endLoading();
        }
    }

    private void processView() {
        // Dates has already been updated in place, so notifying the adapter is enough once it
        // exists.
        if (systemInformationAdapter == null) {
            systemInformationAdapter = new SystemInformationAdapter(this, Dates, this);
            mListView.setAdapter(systemInformationAdapter);
            mListView.setAdapter(systemInformationAdapter);
        } else {
            systemInformationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Undoes a failed request: a refresh shows its fail state, and a load-more moves page back
     * one, so a failure on page 3 leaves page at 2 and the next load-more asks for 3 again.
     */
    private void endLoading() {
        if (currentState == refreshState) {
            mListView.setRefreshFail("");
        } else if (currentState == loadMoreState) {
            page--;
            mListView.setLoadMoreSuccess();
        }
        currentState = normalState;
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                currentState = loadMoreState;
                page++;
                mListView.removeFooterView(footer);
                loadDatas(page);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * Android按实体键事件
     *
     * @param keyCode 键码
     * @param event 事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key returns result 1 before finishing, as the title-bar back button does,
            // and the event still goes on to super.
            setResult(1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking, paired with the onPause call below.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 marks the item at the returned Position as read; Position defaults to 0 when
        // the extra is missing.
        if (resultCode == 1) {
            int Position = data.getIntExtra("Position", 0);
            Dates.get(Position).setIsRead(1);
            systemInformationAdapter.notifyDataSetChanged();
        }
    }
}
