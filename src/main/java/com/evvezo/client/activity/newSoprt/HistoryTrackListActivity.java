/*
 * Shows a member's paged list of past workout records of one sport type from a server, with pull
 * to refresh, load-more paging, a popup to switch between sport types 2 and 3, and taps that open
 * a detail or share screen. Every fetch goes through getHistoryTrackList, which sends member ID,
 * page index, page size 10 and sport type. Its callback uses currentState (normal, refresh or
 * load-more) to decide whether a page replaces or extends Dates, the list behind the adapter. The
 * rows themselves are appended later through a message to mHandler, so the paging check in the
 * callback still sees Dates without the new page. refresh and loadMore post their work through a
 * Handler and set currentState and index first; every success callback sets currentState back to
 * normal.
 */
package com.evvezo.client.activity.newSoprt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.zrc.SimpleFooter;
import com.example.baseinstallation.views.zrc.SimpleHeader;
import com.example.baseinstallation.views.zrc.ZrcListView;
import com.evvezo.client.R;
import com.evvezo.client.adapter.HistoryTrackListAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success1.SuccessInfo341;
import com.evvezo.client.dao.HealthManageDao;
import com.evvezo.client.utils.BitmapUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the ZrcListView's item-click listener, and findViews also passes it as the title's
 * click listener.
 */
public class HistoryTrackListActivity extends BaseActivity implements ZrcListView.OnItemClickListener {
    private ImageView iv_top_return;
    private TextView tv_top_title;
    private ZrcListView lv_historyTracklist;
    /**
     * These states choose how a page is merged: normalState replaces Dates, refreshState replaces
     * Dates and turns load-more back on, and loadMoreState appends.
     */
    private static final int normalState = 0;
    private static final int refreshState = 1;
    private static final int loadMoreState = 2;
    private android.widget.RelativeLayout emty;
    /**
     * Starts at normalState, so the first fetch from init replaces the list; a failed load-more
     * also resets it.
     */
    private int currentState = 0;
    /**
     * refresh and loadMore use this to run their work as a posted message instead of inside the
     * list's start callback.
     */
    private Handler handler = new Handler();
    private HistoryTrackListAdapter historyTrackAdapter;
    /**
     * Last page received; it is set only on status 200, to the result or null, and mHandler reads
     * it when its message is handled.
     */
    private List<SuccessInfo341.ResultBean> mResult;
    /**
     * Backing list handed to the adapter; rows are added only by mHandler, and the list is cleared
     * before a page that replaces it.
     */
    private List<SuccessInfo341.ResultBean> Dates = new ArrayList<>();
    /**
     * Layout view added under the list when the loaded row count equals the server's total, and
     * removed whenever more pages may follow.
     */
    private View footer;
    /**
     * loadMore raises it before its request and failed lowers it again, so a failed page is
     * requested again next time; refresh, onActivityResult and the popup reset it to 1.
     */
    private int index = 1;//分页索引
    private SportsTypePopupWindow msportsTypePop;
    /**
     * Member ID from shared preferences, 0 when nothing is stored; sent as MemberID with every
     * request.
     */
    private int mData;
    /**
     * Sent as PatternType and passed on to both detail screens; the intent extra or the popup
     * choice replaces the default 2.
     */
    private int sportType = 2;

    @Override
    protected int setViewId() {
        return R.layout.activity_history_track_list;
    }

    @Override
    protected void findViews() {
        footer = getLayoutInflater().inflate(R.layout.layout_loadingnomor_dialog, lv_historyTracklist, true);
        emty = (RelativeLayout) findViewById(R.id.empty_recommend);
        lv_historyTracklist = (ZrcListView) findViewById(R.id.lv_historyTracklist);
        iv_top_return = (ImageView) findViewById(R.id.iv_top_return);
        tv_top_title = (TextView) findViewById(R.id.tv_top_title);
        iv_top_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_top_title.setOnClickListener(this);
        // Any value other than 2 gets the second title, while the value itself is still sent
        // unchanged as PatternType.
        sportType = getIntent().getIntExtra("SPORT_TYPE", 2);
        if (sportType == 2) {
            tv_top_title.setText("跑步");
        } else {
            tv_top_title.setText("骑行");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_top_title:
                // A title click swaps the title's right-hand drawable and opens a new popup
                // anchored at the top; choosing an option sets the other drawable.
                Drawable drawableLeft = getResources().getDrawable(
                        R.mipmap.zhankai_xia);
                tv_top_title.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, drawableLeft, null);
                tv_top_title.setCompoundDrawablePadding(5);
                msportsTypePop = new SportsTypePopupWindow(this);
                msportsTypePop.showAtLocation(tv_top_title, Gravity.TOP, 0, 0);
                break;
            default:
                break;
        }
    }


    @Override
    protected void init() {
        BitmapUtil.init();
        mData = (int) SharedPreferencesUtil.getData("MemberID", 0);
        // The null adapter acts as a set-up-once check, so styling and listeners are attached only
        // once, while the fetch below runs on every call.
        if (historyTrackAdapter == null) {
            initListView();
            initListener();
            historyTrackAdapter = new HistoryTrackListAdapter(this, Dates);
            lv_historyTracklist.setAdapter(historyTrackAdapter);
        }
        // currentState is still normalState here, so a non-empty first page replaces Dates.
        getHistoryTrackList(index);
    }

    private void initListView() {
        lv_historyTracklist.setOnItemClickListener(this);
        float density = getResources().getDisplayMetrics().density;
        lv_historyTracklist.setFirstTopOffset((int) (0 * density));

        // 设置下拉刷新的样式
        SimpleHeader header = new SimpleHeader(this);
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        lv_historyTracklist.setHeadable(header);

        // 设置加载更多的样式
        SimpleFooter footer = new SimpleFooter(this);
        footer.setCircleColor(0xff33bbee);
        lv_historyTracklist.setFootable(footer);
        // 设置列表项出现动画
        lv_historyTracklist.setItemAnimForTopIn(R.anim.topitem_in);
        lv_historyTracklist.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // Load-more is on from the start; the row check in the success callback turns it off once
        // every row is shown.
        lv_historyTracklist.startLoadMore();
    }

    private void initListener() {
        // 下拉刷新事件回调
        lv_historyTracklist.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                refresh();
            }
        });
        // 加载更多事件回调
        lv_historyTracklist.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {

            @Override
            public void onStart() {
                loadMore();
            }
        });
    }


    /**
     * Pull to refresh: reloads page 1 in refreshState, so the callback replaces Dates and turns
     * load-more back on.
     */
    private void refresh() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                currentState = refreshState;
                index = 1;
                lv_historyTracklist.removeFooterView(footer);
                getHistoryTrackList(index);
            }
        });
    }

    /**
     * Requests the next page in loadMoreState; if page 2 fails, for example, failed puts index
     * back to 1.
     */
    private void loadMore() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                currentState = loadMoreState;
                index++;
                lv_historyTracklist.removeFooterView(footer);
                getHistoryTrackList(index);
            }
        });
    }

    /**
     * With no network connection it only shows a network error toast; otherwise it opens a dialog
     * that each of the three callback methods closes with cancelDialog.
     */
    private void getHistoryTrackList(int index) {
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jBuilder = JsonBuilder.create();
            jBuilder.addParam("MemberID", mData);
            jBuilder.addParam("PageIndex", index);
            jBuilder.addParam("PageSize", 10);
            jBuilder.addParam("PatternType", sportType);
            // The same four values joined by '^' in parameter order: member 57, page 2 and sport 3
            // give "57^2^10^3". GsonUtils receives this string together with the builder.
            String stringSets = mData + "^" + index + "^10^" + sportType;
            String jsonData = GsonUtils.getParameterGson(HistoryTrackListActivity.this, jBuilder, stringSets);
            initDialog(HistoryTrackListActivity.this);
            HealthManageDao.requestSports341(jsonData, new BaseCallBack() {
                private List<SuccessInfo341> meassage;
                private String mMsg;
                private int mStatus;

                @Override
                public void success(Object data) {
                    // Only the first element of the response list supplies status, message, result
                    // and row total.
                    meassage = (List<SuccessInfo341>) data;
                    mMsg = meassage.get(0).getBasis().getMsg();
                    mStatus = meassage.get(0).getBasis().getStatus();
                    // Any other status shows a server error toast and leaves mResult at its
                    // previous value.
                    if (mStatus == 200) {
                        // mResult takes the response's result, or null when the response
                        // carries none.
                        if (meassage.get(0).getResult() != null && meassage.size() > 0) {
                            mResult = meassage.get(0).getResult();
                        } else {
                            mResult = null;
                        }

                        switch (currentState) {
                            case normalState:  //普通状态
                                // An empty first page, after a sport switch for example, hides the
                                // list and shows the empty layout.
                                if (mResult == null || mResult.size() == 0) {
                                    lv_historyTracklist.setRefreshSuccess("");
                                    lv_historyTracklist.setVisibility(View.GONE);
                                    emty.setVisibility(View.VISIBLE);
                                    historyTrackAdapter.notifyDataSetChanged();
                                } else {
                                    // Dates is cleared before the rows are appended, so a first
                                    // load or a sport switch replaces the old list.
                                    Dates.clear();
                                    historyTrackAdapter.clear();
                                    lv_historyTracklist.setRefreshSuccess("");
                                    emty.setVisibility(View.GONE);
                                    lv_historyTracklist.setVisibility(View.VISIBLE);
                                    //处理返回的值
                                    Message message = Message.obtain();
                                    message.what = 1;
                                    mHandler.sendMessage(message);
                                }
                                break;
                            case loadMoreState:  //加载更多状态
                                // An empty extra page changes nothing in this branch; the row
                                // check below still runs.
                                if (mResult == null || mResult.size() == 0) {

                                } else {
                                    lv_historyTracklist.setLoadMoreSuccess();
                                    lv_historyTracklist.removeFooterView(footer);
                                    Message message = Message.obtain();
                                    message.what = 1;
                                    mHandler.sendMessage(message);
                                }
                                break;

                            case refreshState:
                                if (mResult == null || mResult.size() == 0) {
                                    // A refresh that returns no rows keeps the current list if
                                    // Dates still holds rows, and shows the empty layout
                                    // otherwise.
                                    if (Dates == null || Dates.size() == 0) {
                                        lv_historyTracklist.setRefreshSuccess();
                                        emty.setVisibility(View.VISIBLE);
                                        lv_historyTracklist.setVisibility(View.GONE);
                                        historyTrackAdapter.notifyDataSetChanged();
                                    } else {
                                        emty.setVisibility(View.GONE);
                                        lv_historyTracklist.setVisibility(View.VISIBLE);
                                        historyTrackAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    Dates.clear();
                                    historyTrackAdapter.clear();
                                    lv_historyTracklist.setRefreshSuccess();
                                    emty.setVisibility(View.GONE);
                                    // Load-more is turned back on here; the row check below may
                                    // turn it off again.
                                    lv_historyTracklist.startLoadMore();
                                    Message message = Message.obtain();
                                    message.what = 1;
                                    mHandler.sendMessage(message);
                                }
                                break;
                        }

                    } else {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                    // Rows from the first response element is compared with Dates' size, counting
                    // the rows of this page that are still to be appended. When they
                    // match, load-more stops and the footer is shown. Otherwise load-more stays
                    // enabled and the footer is removed. This runs whatever the status was.
                    int shownRows = Dates.size() + (mStatus == 200 && mResult != null ? mResult.size() : 0);
                    if (shownRows == meassage.get(0).getRows()) {
                        lv_historyTracklist.stopLoadMore();
                        lv_historyTracklist.addFooterView(footer);
                    } else {
                        lv_historyTracklist.startLoadMore();
                        lv_historyTracklist.removeFooterView(footer);
                    }
                    // Later fetches from the popup or from onActivityResult therefore run in
                    // normalState and replace Dates.
                    currentState = normalState;
                    processView();
                    cancelDialog();
                }

                @Override
                public void failed(Object data) {
                    // Only a failed load-more undoes the index increment and ends the load-more
                    // animation; a failed refresh keeps refreshState.
                    if (currentState == loadMoreState) {
                        HistoryTrackListActivity.this.index--;
                        lv_historyTracklist.setLoadMoreSuccess();
                        currentState = normalState;
                    }
                    // The error toast shows only while no page is held; mResult comes from the
                    // last successful response.
                    if ((mResult == null || mResult.size() == 0)) {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                    cancelDialog();
                }

                @Override
                public void onFinisheds(int data) {
                    // The timeout toast shows only when the callback reports 30000 and no page has
                    // been received yet.
                    if (mResult == null) {
                        if (data == 30000) {
                            TipsToast.gank(getResources().getString(R.string.server_overtime));
                        }
                    }
                    cancelDialog();
                }
            });

        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * Built on the thread that creates the activity, so messages are handled there. Case 1 appends
     * whatever mResult holds at that moment, not when the message was sent.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Dates.addAll(mResult);
                    historyTrackAdapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Creates an adapter only if none exists. After init it just notifies the adapter, which
     * happens before mHandler has appended the new page.
     */
    private void processView() {
        if (historyTrackAdapter == null) {
            historyTrackAdapter = new HistoryTrackListAdapter(this, Dates);
            lv_historyTracklist.setAdapter(historyTrackAdapter);
        } else {
            historyTrackAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics helper receives paired resume and pause calls for this activity.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    public void onItemClick(ZrcListView parent, View view, int position, long id) {
        // The first row opens the track diagram with its start and end times divided by 1000, its
        // getKilometerCount, getTotalUseTime, getAvgPace and getKilocalorieCount values as
        // strings, and its StepManageID, and waits for a result. Every other row opens the share
        // screen with only the sport type and StepManageID.
        if (position == 0) {
            Intent intent = new Intent(this, TrackDiagramActivity.class);
            intent.putExtra("SPORT_TYPE", sportType);
            intent.putExtra("START_TIME", "" + Dates.get(position).getStartTime() / 1000);
            intent.putExtra("END_TIME", "" + Dates.get(position).getEndTime() / 1000);
            System.out.println("列表开始时间：" + Dates.get(position).getStartTime() + "结束时间：" + Dates.get(position).getEndTime());
            intent.putExtra("ZONGJULI", "" + Dates.get(position).getKilometerCount());
            intent.putExtra("ZONGSHIJIAN", "" + Dates.get(position).getTotalUseTime());
            intent.putExtra("PEISU", "" + Dates.get(position).getAvgPace());
            intent.putExtra("KALULIS", "" + Dates.get(position).getKilocalorieCount());
            intent.putExtra("StepManageID", Dates.get(position).getStepManageID());
            intent.putExtra("SHARE_TYPE", 1);
            // Request code 0; onActivityResult reacts only to result code 1, not to the request
            // code.
            startActivityForResult(intent, 0);
        } else {
            Intent intent = new Intent(this, SportsShareActivity.class);
            intent.putExtra("SPORT_TYPE", sportType);
            intent.putExtra("StepManageID", Dates.get(position).getStepManageID());
            startActivity(intent);
            LogUtils.e("size:   " + Dates.size());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 reloads page 1 in the current state, normally normalState, so Dates is
        // replaced; the callback's row check then decides whether the footer returns.
        if (resultCode == 1) {
            index = 1;
            getHistoryTrackList(index);
            lv_historyTracklist.removeFooterView(footer);
        }

    }

    /**
     * Popup with two sport options and a cancel button; an option updates the title and sport type
     * and reloads page 1.
     */
    private class SportsTypePopupWindow extends PopupWindow {
        private View mCameraView;

        SportsTypePopupWindow(Activity context) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mCameraView = inflater.inflate(R.layout.sports_type_popupwindow, null);
            TextView mTvCamera = (TextView) mCameraView.findViewById(R.id.tv_running);
            TextView mTvphoto = (TextView) mCameraView.findViewById(R.id.tv_riding);
            mCameraView.findViewById(R.id.tv_sports_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            mTvCamera.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View view) {
                    tv_top_title.setText("跑步");
                    Drawable drawableLeft = getResources().getDrawable(
                            R.mipmap.zhankai_shang);
                    tv_top_title.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, drawableLeft, null);
                    tv_top_title.setCompoundDrawablePadding(5);
                    dismiss();
                    // Resetting state and index to normalState and page 1 makes the callback
                    // replace Dates with the first page of the new sport type.
                    sportType = 2;
                    currentState=0;
                    index = 1;
                    historyTrackAdapter.clear();
                    getHistoryTrackList(1);
                }
            });

            mTvphoto.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View view) {
                    tv_top_title.setText("骑行");
                    Drawable drawableLeft = getResources().getDrawable(
                            R.mipmap.zhankai_shang);
                    tv_top_title.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, drawableLeft, null);
                    tv_top_title.setCompoundDrawablePadding(5);
                    dismiss();
                    // Same reset as the first option, but with sportType 3.
                    sportType = 3;
                    currentState=0;
                    index = 1;
                    historyTrackAdapter.clear();
                    getHistoryTrackList(1);
                }

            });
            // 设置弹出窗体的View
            this.setContentView(mCameraView);
            // 设置弹出窗体的宽
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹出窗体的高
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可获得焦点
            this.setFocusable(true);
            // 设置弹出窗体动画效果
            this.setAnimationStyle(R.style.AnimBottom);
            // 设置半透明背景
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            this.setBackgroundDrawable(dw);
            // 点击内容区域上方时关闭弹窗
            mCameraView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touches are measured against the top of pop_layout inside the content view.
                    int height = mCameraView.findViewById(R.id.pop_layout)
                            .getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A release above that top dismisses the popup: if the top is at 800, a
                        // tap at y 300 closes it and one at y 900 does not.
                        if (y < height) {
                            dismiss();
                        }
                    }
                    // Returns true for every touch, so the content view consumes them all.
                    return true;
                }
            });

        }

    }
}
