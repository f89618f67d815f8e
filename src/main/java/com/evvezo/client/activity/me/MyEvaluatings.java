/*
 * Shows the signed-in member's evaluation records in a pull-to-refresh list, fetched ten at a
 * time. init reads the member ID and token from preferences, sets up the list view, its gesture
 * listeners and the row adapter once, then requests the current page. refresh and loadMore post to
 * the handler, set currentState and page, and call loadDatas. The success callback reads
 * currentState to decide whether the new page replaces or is appended to mList, toggles the list
 * and empty views, and resets the state. Tapping a row opens a web page picked by the record's
 * corporeity flag.
 */
package com.evvezo.client.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.example.baseinstallation.views.zrc.SimpleFooter;
import com.example.baseinstallation.views.zrc.SimpleHeader;
import com.example.baseinstallation.views.zrc.ZrcListView;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.answer.SelfTestingResultActivity;
import com.evvezo.client.adapter.CommonAdapter;
import com.evvezo.client.adapter.ViewHolder;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.EvaluatingSuccessInfo;
import com.evvezo.client.dao.MeFragmentDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluatings extends BaseActivity {
    /**
     * Latest page returned by the server; onFinisheds and failed also read it to decide whether to
     * show a toast.
     */
    private List<EvaluatingSuccessInfo.ResultBean> result;
    /**
     * Backing list handed to the adapter; it is replaced on normal and refresh loads and appended
     * to on load-more, and row clicks index into it by position.
     */
    private List<EvaluatingSuccessInfo.ResultBean> mList = new ArrayList<>();
    private int                                    memberid;
    private String token;
    private CommonAdapter<EvaluatingSuccessInfo.ResultBean> mAdapter;
    private ZrcListView mListView;
    private View        footer;
    /**
     * Set to refreshState or loadMoreState only by the posted runnables, and reset to normalState
     * after every success or failure, so any other request replaces the list.
     */
    private int         currentState =normalState;
    private static final int    normalState  = 0;
    private static final int    refreshState = 1;
    private static final int    loadMoreState = 2;
    /**
     * 1-based index sent as PageIndex: refresh sets it to 1, loadMore increments it before
     * requesting, and a failed load-more decrements it again.
     */
    private              int    page=1;
    private TitleBar title_bar;
    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity.
     */
    private Handler handler = new Handler();
    private RelativeLayout empty_recommend;

    @Override
    protected int setViewId() {
        return R.layout.activity_myecluating;
    }

    @Override
    protected void findViews() {
        // This row is added under the list once a short page shows there is nothing more to load,
        // and removed again when a full page arrives or a new request starts.
        footer = getLayoutInflater().inflate(R.layout.layout_loadingnomor_dialog, mListView, false);
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        title_bar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title_bar.setTitle("评测报告");
        mListView= (ZrcListView) findViewById(R.id.lv_ecluating);
        empty_recommend = (RelativeLayout) findViewById(R.id.empty_recommend);

    }


    @Override
    protected void initEvent(View view) {

    }

    @Override
    protected void init() {
        // The member ID defaults to 0 when nothing is stored; concatenating with an empty string
        // turns the stored token into text.
        memberid= (int)SharedPreferencesUtil.getData("MemberID",0);
        token=""+com.example.baseinstallation.utils.SharedPreferencesUtil.getData(this,"Token","");
        // The list view, listeners and adapter are built only on the first call; a later call only
        // notifies the existing adapter before loading again.
        if (mAdapter==null){
            initListView();
            initListener();
            mAdapter=new CommonAdapter<EvaluatingSuccessInfo.ResultBean>(MyEvaluatings.this,mList,R.layout.item_evaluating) {
                @Override
                public void convert(ViewHolder helper, final int position, final EvaluatingSuccessInfo.ResultBean item) {

                    // The post date is a long value formatted as year-month-day.
                    helper.setText(R.id.tv_times, DateUtil.longToString(item.getPostDate(), "yyyy-MM-dd"));
                    // String concatenation makes a null category name show as the text "null"
                    // rather than passing null to setText.
                    helper.setText(R.id.tv_prject,""+item.getSetCategoryName());
                    helper.setText(R.id.tv_prject_status,item.getTitle());
                    helper.getView(R.id.re_evaluting).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String web_url="";
                                // A flag value of 0 opens the test result page and any other value
                                // opens the nine-type result page; both URLs carry the token,
                                // OSType 3, the set category ID as TestSetId and the record's
                                // AnswerID.
                                if (mList.get(position).getSeftTestInfo() .getIsCorporeity()== 0) {
                                   web_url= "https://api.healthapp.example/AppComm/TestResult?Token="+token+"&OSType=3&TestSetId="+mList.get(position).getSeftTestInfo().getSetCategoryId()+"&AnswerID="+ mList.get(position).getAnswerID();
                                } else {
                                    web_url="https://api.healthapp.example/AppComm/NineTypeResult?Token="+ token +"&OSType=3&TestSetId="+mList.get(position).getSeftTestInfo().getSetCategoryId()+"&AnswerID="+ mList.get(position).getAnswerID();
                                }

                               Intent intent = new Intent();

                                // The web activity receives the built address under the "web_url"
                                // extra.
                                intent.setClass(mContext, BaseWebActivity.class);
                                intent.putExtra("web_url", web_url);
                                startActivity(intent);
                        }
                    });
                }
            };
            mListView.setAdapter(mAdapter);

            }else {
                mAdapter.notifyDataSetChanged();
            }

        // On first open page is still 1, so the first page is requested.
        loadDatas(page);
        }


    /**
     * Shows the loading dialog and builds the MemberID, PageIndex and PageSize 10 parameters, plus
     * a caret-joined copy of the same values for GsonUtils; member 15 on page 2 gives "15^2^10".
     */
    private void loadDatas(int page) {

        initDialog(this);
        JsonBuilder jsonBuilder=JsonBuilder.create();
        jsonBuilder.addParam("MemberID",memberid);
        jsonBuilder.addParam("PageIndex",page);
        jsonBuilder.addParam("PageSize",10);
        String p=memberid+"^"+page+"^10";
        String parameter= GsonUtils.getParameterGson(MyEvaluatings.this,jsonBuilder,p);
        MeFragmentDao.requestEvaluating(parameter, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Only the first element of the returned list is read, and its basis status of 200
                // marks success.
                List<EvaluatingSuccessInfo> list= (List<EvaluatingSuccessInfo>) data;

                EvaluatingSuccessInfo.BasisBean basis=list.get(0).getBasis();



                if (basis.getStatus()==200){
                    //恭喜你，请求成功
                    result=list.get(0).getResult();
                                switch (currentState) {
                                    case normalState:
                                        // A plain load with no rows clears the list and shows the
                                        // empty view in place of the list.
                                        if (result==null ||result.size() == 0) {
                                            mList.clear();
                                            mListView.setRefreshSuccess("");
                                            mListView.setVisibility(View.GONE);
                                            empty_recommend.setVisibility(View.VISIBLE);
                                        } else {
                                            mList.clear();
                                            mList.addAll(result);
                                            mListView.setRefreshSuccess("");
                                            empty_recommend.setVisibility(View.GONE);
                                            mListView.setVisibility(View.VISIBLE);
                                        } break;
                                    // An empty refresh keeps rows already shown and shows the
                                    // empty view only if there are none; a non-empty refresh
                                    // replaces the list and re-enables load-more.
                                    case refreshState:
                                        if (result==null ||result.size() == 0){
                                            if (mList==null ||mList.size()==0){
                                                mListView.setRefreshSuccess();
                                                mListView.setVisibility(View.GONE);
                                                empty_recommend.setVisibility(View.VISIBLE);
                                            }else {
                                                mListView.setVisibility(View.VISIBLE);
                                                empty_recommend.setVisibility(View.GONE);
                                            }
                                        }else {
                                            mList.clear();
                                            mList.addAll(result);
                                            mListView.setRefreshSuccess();
                                            empty_recommend.setVisibility(View.GONE);
                                            mListView.startLoadMore();
                                        }
                                        break;
                                    // Load-more only appends; an empty page just ends the loading
                                    // indicator.
                                    case loadMoreState:
                                        if (result==null ||result.size() == 0) {
                                            mListView.setLoadMoreSuccess();
                                        } else {
                                            mList.addAll(result);
                                            mListView.setLoadMoreSuccess();
                                            mListView.removeFooterView(footer);
                                        }
                                        break;
                                }


                }else {
                    //服务器错误
                    TipsToast.gank(getResources().getString(R.string.server_err));
                }

                // The dialog is closed on both success and server-error paths before the footer is
                // decided.
                cancelDialog();

                // A response shorter than a full page of 10 means there are no more pages, so
                // load-more stops and the footer is shown. A full page keeps load-more enabled.
                if (list.get(0).getResult()==null || list.get(0).getResult().size()<10){
                    mListView.stopLoadMore();
                    mListView.addFooterView(footer);
                }else {
                    mListView.startLoadMore();
                    mListView.removeFooterView(footer);
                }

                // The state is reset here and on failure. The next request not started by pull
                // or scroll therefore replaces the list again.
                currentState=normalState;
                // Redraws the rows from the updated mList.
                processView();
            }
            @Override
            public void onFinisheds(int status) {
                // The timeout message is shown only when status is 30000 and no page has been
                // stored in result.
                if(result==null && status== 30000){
                    TipsToast.gank(getResources().getString(R.string.server_overtime));
                }
                cancelDialog();
            }

            @Override
            public void failed(Object data) {
                //连接服务器失败，请检查网络并重试
                if (result==null ||result.size()==0){
                    TipsToast.gank(getResources().getString(R.string.server_err));
                }
                // Only the indicator for the running gesture is stopped; a failed load-more rolls
                // page back, so page 3 failing returns to 2 and the next scroll asks for 3 again.
                if (currentState==refreshState){
                    mListView.setRefreshSuccess();
                }else if (currentState==loadMoreState){
                    MyEvaluatings.this.page--;
                    mListView.setLoadMoreSuccess();
                }
                currentState=normalState;
                cancelDialog();
            }
        });
    }


    /**
     * Notifies the adapter when one exists; otherwise it builds one whose row click opens the
     * self-test result screen and passes the record's self-test details, answer content and title
     * as extras.
     */
    private void processView() {
        if (mAdapter==null){
            mAdapter=new CommonAdapter<EvaluatingSuccessInfo.ResultBean>(this,mList,R.layout.item_evaluating) {
                @Override
                public void convert(ViewHolder helper, final int position, EvaluatingSuccessInfo.ResultBean item) {

                    helper.setText(R.id.tv_times, DateUtil.longToString(item.getPostDate(), "yyyy-MM-dd"));
                    helper.setText(R.id.tv_prject,""+item.getSetCategoryName());
                    helper.setText(R.id.tv_prject_status,item.getTitle());
                    helper.getView(R.id.re_evaluting).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(MyEvaluatings.this,SelfTestingResultActivity.class);
                            intent.putExtra("setCategoryName",mList.get(position).getSeftTestInfo ().getSetCategoryName());
                            intent.putExtra("SetImgUrl",mList.get(position).getSeftTestInfo().getSetImgUrl());
                            intent.putExtra("SetContent",mList.get(position).getSeftTestInfo().getSetContent());
                            intent.putExtra("categoryId",mList.get(position).getSeftTestInfo().getSetCategoryId());
                            intent.putExtra("answer",mList .get(position).getAnswerContent());
                            intent.putExtra("title",mList .get(position).getTitle());

                            startActivity(intent);
                        }
                    });
                }
            };
            mListView.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A top offset of 0 scaled by density is always 0 pixels; header and footer colours are ARGB
     * values.
     */
    private void initListView() {
        float density = getResources().getDisplayMetrics().density;
        mListView.setFirstTopOffset((int) (0 * density));
        SimpleHeader header = new SimpleHeader(this);
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        mListView.setHeadable(header);
        SimpleFooter footer = new SimpleFooter(this);
        footer.setCircleColor(0xff33bbee);
        mListView.setFootable(footer);
        mListView.setItemAnimForTopIn(R.anim.topitem_in);
        mListView.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // Load-more is enabled before any data arrives; loadDatas later stops it when a page comes
        // back short.
        mListView.startLoadMore();
    }
    /**
     * Pull-down triggers refresh and scrolling to the bottom triggers loadMore.
     */
    private void initListener() {
        // 设置下拉刷新的监听
        mListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart()
            {
                refresh();
            }
        });

        // 设置加载更多的监听
        mListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener()
        {
            @Override
            public void onStart() {
                loadMore();
            }
        });


    }
    /**
     * Posting defers the state change and request until the list's start callback has returned;
     * removing the footer first clears a stale end-of-list row.
     */
    private void refresh() {
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                currentState=refreshState;
                page=1;
                mListView.removeFooterView(footer);
                loadDatas(page);
            }
        });
    }
    /**
     * Incrementing before the request means page always holds the index of the page being fetched.
     */
    private void loadMore() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                currentState=loadMoreState;
                page++;
                mListView.removeFooterView(footer);
                loadDatas(page);
            }
        });
    }

    /**
     * Only closes any dialog; loading is started from init instead.
     */
    @Override
    protected void loadData() {
        cancelDialog();
    }
    /**
     * The analytics onResume and onPause calls are paired with the activity's own lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }
}
