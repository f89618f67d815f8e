/*
 * Shows a paged list of system announcements for the member ID stored in shared preferences,
 * fetched ten at a time through MessageDao. init builds the list view and adapter once, then
 * requests page 1. The pull-to-refresh and load-more listeners post work on a Handler that sets
 * currentState and page before calling loadDatas. The success callback uses currentState to decide
 * whether to replace or append to Dates, the list shared with the adapter, then compares Dates'
 * size with the server's row count to stop or resume load-more. On a failed request or no network,
 * endLoading rolls back the page counter for load-more and marks a refresh as failed.
 */
package com.evvezo.client.activity.healthTree.message;

import android.os.Handler;
import android.os.Looper;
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
import com.evvezo.client.adapter.AnnouncementAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.AnnouncementSuccessInfo;
import com.evvezo.client.dao.MessageDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */

public class AnnouncementActivty extends BaseActivity implements ZrcListView.OnItemClickListener {

    @Override
    protected int setViewId() {
        return R.layout.activity_announcement;// 加载布局文件
    }

    /**
     * Values of currentState, which record the kind of request in flight so the success callback
     * knows whether to replace, refresh or append the list.
     */
    private static final int normalState = 0;
    private static final int refreshState = 1;
    private static final int loadMoreState = 2;
    /**
     * Starts at normalState so the first load from init replaces the list; it is set back to
     * normalState after each success callback and in endLoading.
     */
    private int currentState = 0;
    /**
     * One-based page index sent as PageIndex: refresh sets it to 1, loadMore increments it before
     * the request, and endLoading decrements it again when a load-more does not succeed.
     */
    private int page = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity;
     * refresh and loadMore post their work onto it.
     */
    private Handler handler = new Handler();
    private ZrcListView mListView;
    /**
     * The "no more" view inflated in findViews; it is added once every row has been loaded, and
     * removed when a new request starts or more rows remain.
     */
    private View footer;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same object.
     */
    private List<AnnouncementSuccessInfo.ResultBean> Dates = new ArrayList<>();
    /**
     * Rows from the latest response; failed and onFinisheds show an error only when this is still
     * null or empty.
     */
    private List<AnnouncementSuccessInfo.ResultBean> mResult;
    private AnnouncementAdapter announcementAdapter;
    private TitleBar mTitleBar;
    private RelativeLayout empty_recommend;
    /**
     * Stays 0 when no MemberID has been stored.
     */
    private int mMemberID = 0;

    @Override
    protected void findViews() {
        mListView = (ZrcListView) findViewById(R.id.list);
        // Inflated against the list for layout parameters but not attached, so it only appears
        // after addFooterView.
        footer = getLayoutInflater().inflate(R.layout.layout_loadingnomor_dialog, mListView, false);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        empty_recommend = (RelativeLayout) findViewById(R.id.empty_recommend);

    }

    @Override
    protected void initEvent(View mContentView) {

    }

    @Override
    protected void init() {
        mTitleBar.setTitle("系统公告消息");
        mTitleBar.hideRight();
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                AnnouncementActivty.this.setResult(1);
                AnnouncementActivty.this.finish();
            }
        });
        mMemberID = (int) SharedPreferencesUtil.getData("MemberID", 0);
        // Null on the first init, so the list is configured and the adapter created once; later
        // calls only notify the existing adapter.
        if (announcementAdapter == null) {
            initListView();
            initListener();
            announcementAdapter = new AnnouncementAdapter(this, Dates);
            mListView.setAdapter(announcementAdapter);
        } else {
            announcementAdapter.notifyDataSetChanged();
        }
        // On the first call, page is 1 and currentState is normalState, so the response is handled
        // by the normalState branch.
        loadDatas(page);
    }

    private void initListView() {
        float density = getResources().getDisplayMetrics().density;
        // The offset is 0 dp, so it stays 0 at any density.
        mListView.setFirstTopOffset((int) (0 * density));
        // 设置下拉刷新样式
        SimpleHeader header = new SimpleHeader(this);
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        mListView.setHeadable(header);
        // 设置加载更多样式
        SimpleFooter footer = new SimpleFooter(this);
        footer.setCircleColor(0xff33bbee);
        mListView.setFootable(footer);
        // 设置列表项出现动画（可选）
        mListView.setItemAnimForTopIn(R.anim.topitem_in);
        mListView.setItemAnimForBottomIn(R.anim.bottomitem_in);
        mListView.startLoadMore();
    }

    private void initListener() {
        mListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                AnnouncementActivty.this.refresh();
            }
        });
        mListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                AnnouncementActivty.this.loadMore();
            }
        });
    }

    /**
     * Resets to page 1 and drops the "no more" footer, so the reloaded first page can reopen
     * load-more.
     */
    private void refresh() {
        handler.post(new Runnable() {
            public void run() {
                currentState = refreshState;
                page = 1;
                mListView.removeFooterView(footer);
                loadDatas(page);
            }
        });
    }

    /**
     * Example: after page 2 has loaded, page becomes 3 and PageIndex 3 is sent; if that request
     * fails, endLoading sets page back to 2.
     */
    private void loadMore() {
        handler.post(new Runnable() {
            public void run() {
                currentState = loadMoreState;
                page = page + 1;
                mListView.removeFooterView(footer);
                loadDatas(page);
            }
        });
    }


    /**
     * Sends MemberID, PageIndex and a fixed PageSize of 10, both as JSON and as a caret-joined
     * string (member 7, page 2 gives "7^2^10"), through GsonUtils.getParameterGson.
     */
    private void loadDatas(int page) {
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", mMemberID);
            jsonBuilder.addParam("PageIndex", page);
            jsonBuilder.addParam("PageSize", 10);
            String data = mMemberID + "^" + page + "^" + 10;
            final String parameterGson = GsonUtils.getParameterGson(this, jsonBuilder, data);
            // The dialog opened here is closed by cancelDialog in each callback.
            initDialog(this);
            MessageDao.requestAnnouncementInfo(parameterGson, new BaseCallBack() {
                private String mMsg;
                private int mStatus;

                @Override
                public void success(Object data) {
                    cancelDialog();
                    // The response arrives as a list; only its first element is read for status,
                    // rows and total.
                    List<AnnouncementSuccessInfo> meassage = (List<AnnouncementSuccessInfo>) data;
                    isInMainThread();
                    mMsg = meassage.get(0).getBasis().getMsg();
                    mStatus = meassage.get(0).getBasis().getStatus();
                    mResult = meassage.get(0).getResult();
                    // Only status 200 touches Dates; other statuses show a toast, but the footer
                    // check below still runs.
                    if (mStatus == 200) {
                        switch (currentState) {
                            // Initial load: an empty result hides the list and shows the empty
                            // view instead.
                            case normalState:
                                if (mResult == null || mResult.size() == 0) {
                                    Dates.clear();
                                    mListView.setRefreshSuccess("");
                                    mListView.setVisibility(View.GONE);
                                    empty_recommend.setVisibility(View.VISIBLE);
                                } else {
                                    Dates.clear();
                                    Dates.addAll(mResult);
                                    mListView.setRefreshSuccess("");
                                    empty_recommend.setVisibility(View.GONE);
                                    mListView.setVisibility(View.VISIBLE);
                                }
                                break;
                            // When a refresh returns nothing, previously loaded items are dropped
                            // and the empty view is shown.
                            case refreshState:
                                if (mResult == null || mResult.size() == 0) {
                                    if (Dates == null || Dates.size() == 0) {
                                        mListView.setRefreshSuccess();
                                        mListView.setVisibility(View.GONE);
                                        empty_recommend.setVisibility(View.VISIBLE);
                                    } else {
                                        Dates.clear();
                                        mListView.setRefreshSuccess();
                                        mListView.setVisibility(View.GONE);
                                        empty_recommend.setVisibility(View.VISIBLE);

                                    }
                                } else {
                                    Dates.clear();
                                    Dates.addAll(mResult);
                                    mListView.setRefreshSuccess();
                                    empty_recommend.setVisibility(View.GONE);
                                    // Re-enables load-more after a refresh that returned rows.
                                    mListView.startLoadMore();
                                }
                                break;
                            // A load-more that returns no rows leaves Dates unchanged; the total
                            // check below then decides whether loading continues.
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
                    cancelDialog();
                    // Compares the loaded count with the server's Rows total. With Rows 23, pages
                    // of 10, 10 and 3 bring Dates to 23, so load-more stops and the "no more"
                    // footer is shown; at 20 of 23, load-more stays on.
                    if (Dates.size() == meassage.get(0).getRows()) {
                        mListView.stopLoadMore();
                        mListView.addFooterView(footer);
                    } else {
                        mListView.startLoadMore();
                        mListView.removeFooterView(footer);
                    }
                    currentState = normalState;
                    processView();
                }

                @Override
                public void failed(Object data) {
                    // The error toast appears only if the last response brought no rows;
                    // endLoading then undoes the page step or fails the refresh.
                    if (mResult == null || mResult.size() == 0) {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                    endLoading();
                    cancelDialog();
                }

                @Override
                public void onFinisheds(int data) {
                    if (mResult == null) {
                        // The overtime message is shown only when data equals 30000 and no
                        // response has set mResult.
                        if (data == 30000) {
                            TipsToast.gank(getResources().getString(R.string.server_overtime));
                        }
                    }
                    cancelDialog();
                }


            });

        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
            endLoading();
        }

    }

    /**
     * Undoes the effect of a refresh or loadMore whose request did not complete, so the next
     * attempt retries the same page.
     */
    private void endLoading() {
        if (currentState == loadMoreState) {
            page = page - 1;
            mListView.setLoadMoreSuccess();
        } else if (currentState == refreshState) {
            mListView.setRefreshFail("");
        }
        currentState = normalState;
    }

    @Override
    protected void loadData() {

    }


    /**
     * Creates the adapter on Dates if needed, otherwise tells it Dates has changed.
     */
    private void processView() {
        if (announcementAdapter == null) {
            announcementAdapter = new AnnouncementAdapter(this, Dates);
            mListView.setAdapter(announcementAdapter);
        } else {
            announcementAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @return 判断当前线程是否为UI线程
     */
    public static boolean isInMainThread() {

        // True only when the calling thread's looper is the main looper.
        return Looper.myLooper() == Looper.getMainLooper();

    }


    /**
     * 返回键：设置结果并关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Matches the title bar's back action by setting result 1 before finishing; the event is
        // still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.setResult(1);
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onItemClick(ZrcListView parent, View view, int position, long id) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below, so each visible period of the page is reported.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

}
