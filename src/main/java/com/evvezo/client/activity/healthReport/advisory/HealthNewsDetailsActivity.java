/*
 * Shows a health wiki news article in a WebView header above a paged list of comments, and lets
 * the user share, collect, comment on, reply to and praise comments. init builds the recycler and
 * its WebView header, then starts loadData(1); each list response sets mWikiDetailEntity, the
 * collect state and the adapter's page of comments, and the comment, reply and collect actions
 * read the wiki ID from that entity. Successful comment and praise requests reload page 1 so the
 * list shows the change. The result code starts at 0 and becomes 1 after a successful comment, and
 * both back paths return it to the caller.
 */
package com.evvezo.client.activity.healthReport.advisory;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.ScreenShot;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.luck.picture.lib.config.PictureMimeType;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.adapter.CommentAdapter;
import com.evvezo.client.adapter.TestRecAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.CommentItem;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success1.SuccessInfo910;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.widget.GoodView;
import com.evvezo.client.widget.listView.EmptyView;
import com.evvezo.client.widget.listView.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * @class describe-->健康百科，新闻详情页
 */
@Router("HealthNewsDetailsActivity")
public class HealthNewsDetailsActivity extends BaseActivity {

    private TextView mEditTextOne;
    private RelativeLayout mRelativeLayoutOne;
    private TestRecAdapter mAdapter;
    /**
     * pageSize is sent as PageSize in every list request and is also the threshold for deciding
     * whether another page exists; the page field is reset to 1 after comment and praise
     * successes.
     */
    private int page = 1, pageSize = 10;
    private TitleBar mTitleBar;
    private View layout_cxjz;
    private Button btn_cxjz;
    private String token;
    private List<SuccessInfo910.ResultBean.FirstCommentListBean> mList;
    private List<SuccessInfo910.ResultBean.FirstCommentListBean> mFirstCommentList;
    private SuccessInfo910.ResultBean.WikiDetailEntityBean mWikiDetailEntity;
    private Integer mTopicid;
    /**
     * Becomes 1 after a successful collect or when the loaded entity reports 1, and 0 after an
     * uncollect; the collect button sends the opposite of this value as CollectFlag.
     */
    private int IsCollect = 0;
    /**
     * mGoodview and mReplyID remember the like TextView and reply ID of the comment last opened in
     * NewsDetailsMoreActivity, so onActivityResult can patch that row without reloading the list.
     */
    private TextView mGoodview;
    private int mReplyID;
    /**
     * Result code returned by both back paths; it stays 0 unless load903 succeeds, which sets it
     * to 1.
     */
    private int requestCode = 0;
    private XRecyclerView mRecyclerView;
    private XRecyclerContentLayout mContentLayout;

    @Override
    protected int setViewId() {
        return R.layout.activity_health_news_details;
    }

    @Override
    protected void findViews() {
        // getData returns an Object, so appending "" turns it into a String; the "" default gives
        // an empty token when none is stored. The token is only used in the web page URL built in
        // initWebView.
        token = SharedPreferencesUtil.getData("Token", "") + "";
        mContentLayout = findViewById(R.id.xrecycler_news_details);
        mRecyclerView = mContentLayout.getRecyclerView();
        mRelativeLayoutOne = findViewById(R.id.rl_comment);
        mEditTextOne = findViewById(R.id.et_comment);
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                // The result must be set before finish() so the caller receives 0 or 1 in its
                // onActivityResult.
                setResult(requestCode);
                finish();
            }
        });
        mTitleBar.setTitle("资讯详情");
        mTitleBar.showRight();
        mTitleBar.setRightListener(new TitleBar.RightImageViewClickListener() {
            @Override
            public void onClick(View v) {
                // The shared URL carries the same fixed query parameters as the page URL but
                // leaves out the user's token that initWebView appends.
                String url = getIntent().getStringExtra("LinkUrl") + "?OSType=3&AppIdentify=80001";
                String title = getIntent().getStringExtra("title");
                // The screenshot is taken at click time from the current screen and handed to the
                // share sheet together with the intent's title.
                SharedUtils.getSharedUtils(HealthNewsDetailsActivity.this).showShare(HealthNewsDetailsActivity.this, url, ScreenShot.getScreenShot().shoot(HealthNewsDetailsActivity.this), title);
                SharedPreferencesUtil.saveData("TRIGGER_THE_ANIMATION", "CHUFA_ANIMATION");
                // 分享
                getHealthShield943(HealthNewsDetailsActivity.this, 1, 18);

            }
        });
        mTitleBar.setRightCollect(new TitleBar.RightCollectListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current state: 0 becomes a collect request (flag 1),
                // anything else an uncollect request (flag 0). IsCollect only changes when load911
                // gets status 200, so a failed request leaves the icon as it was.
                if (IsCollect == 0) {
                    load911(mWikiDetailEntity.getWikiID(), 1);
                } else {
                    load911(mWikiDetailEntity.getWikiID(), 0);
                }
            }
        });
    }

    /**
     * 监听回退键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Setting the result before super handles the key makes the hardware back button report
        // the same result code as the title bar's back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(requestCode);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initEvent(View view) {

    }

    @Override
    protected void init() {
        mList = new ArrayList<>();
        mAdapter = new TestRecAdapter(this);
        mRecyclerView.verticalLayoutManager(this).setAdapter(mAdapter);
        // The header holds the WebView and the reload layout; it is inflated without a parent
        // because the recycler attaches it as a header view.
        View view = getLayoutInflater().inflate(R.layout.head_news_details, null);
        mRecyclerView.addHeaderView(view);
        mRecyclerView.setRefreshEnabled(false);
        // onLoadMore passes the page number the recycler asks for, which comes from the value
        // loadData hands to setPage.
        mRecyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData(1);
            }

            @Override
            public void onLoadMore(int p) {
                loadData(p);
            }
        });
        mRecyclerView.useDefLoadMoreView();
        // Must run after the header is inflated, since initWebView looks up the WebView and reload
        // views inside it.
        initWebView(view);
        /***
         * 点击弹出软键盘
         */
        mRelativeLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a list response has set mWikiDetailEntity there is no wiki ID to comment
                // on, so a tap does nothing.
                if (mWikiDetailEntity == null) {
                    return;
                }
                // A top-level comment uses parent ID 0, with the wiki ID as both topic and total
                // ID, and the label "评论".
                show(mWikiDetailEntity.getWikiID(), 0, mWikiDetailEntity.getWikiID(), null, "评论");
            }
        });
        mAdapter.setGoodViewListener(new TestRecAdapter.GoodViewLisener() {
            @Override
            public void onClick(int postion, View view, SuccessInfo910.ResultBean.FirstCommentListBean id) {
                // A comment already praised only shows a toast; otherwise it is marked praised
                // locally before the request, so a second tap while the request is pending also
                // gets the toast.
                if (id.getIsPraise() == 1) {
                    TipsToast.gank("您已经赞过！");
                } else {
                    id.setIsPraise(1);
                    load904(postion, view, id.getReplyID(), 4);
                }
            }
        });
        mAdapter.setRecItemClick(new RecyclerItemCallback<SuccessInfo910.ResultBean.FirstCommentListBean, TestRecAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, SuccessInfo910.ResultBean.FirstCommentListBean model, int tag, TestRecAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                switch (tag) {
                    case 1://点击文字
                        // A reply to a comment uses that comment's reply ID as both topic and
                        // parent, keeps the wiki ID as total ID, and shows the author's nickname
                        // in the dialog.
                        show(model.getReplyID(), model.getReplyID(), mWikiDetailEntity.getWikiID(), model.getNickName(), "回复");
                        break;
                    case 2://点击评论
                        Intent intent = new Intent();
                        // The like view and reply ID are saved before starting the detail screen
                        // so onActivityResult can tell which row to update when it returns.
                        mGoodview = holder.itemView.findViewById(R.id.tv_news_details_like);
                        mReplyID = model.getReplyID();
                        intent.setClass(HealthNewsDetailsActivity.this, NewsDetailsMoreActivity.class);
                        intent.putExtra("TopicID", mWikiDetailEntity.getWikiID());
                        intent.putExtra("CommentID", model.getReplyID());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("commentlist", model);
                        intent.putExtras(bundle);
                        // The comment is passed as a Serializable extra along with the wiki ID as
                        // TopicID and the reply ID as CommentID.
                        startActivityForResult(intent, 1);
                        break;
                }
            }
        });
        //点击了@姓名之后
        mAdapter.setOnNameClickListener(new TestRecAdapter.onNameclickListener() {
            @Override
            public void onName(String name, String userid, String TopicID, CommentAdapter mCommentAdapter, List<CommentItem> mCommentItems) {
                // Both IDs arrive as strings; Integer.parseInt throws NumberFormatException if
                // either is not a plain integer.
                show(Integer.parseInt(TopicID), Integer.parseInt(userid), mWikiDetailEntity.getWikiID(), name.toString(), "回复");
            }
        });
        //设置自定义加载中，加载失败，空布局
        mContentLayout.loadingView(new LoadingView(this));
        mContentLayout.emptyView(new EmptyView(this));
        mContentLayout.showLoading();
        loadData(1);
    }

    private List<TestRecAdapter.Item> buildData(int page) {
        // Builds fake items for one page: page 2 with pageSize 10 gives init 10 and items "测试10"
        // to "测试19".
        int init = (page - 1) * pageSize;
        List<TestRecAdapter.Item> list = new ArrayList<>();
        for (int pos = init; pos < pageSize * page; pos++) {
            list.add(new TestRecAdapter.Item("测试" + pos));
        }
        return list;
    }

    /**
     * 初始化webview
     *
     * @param view
     */
    private void initWebView(View view) {
        // Unlike the share URL, the loaded page URL includes the stored token as a query
        // parameter.
        String url = getIntent().getStringExtra("LinkUrl") + "?Token=" + token + "&OSType=3&AppIdentify=80001";
        WebView webView = view.findViewById(R.id.web_view_news);
        layout_cxjz = view.findViewById(R.id.layout_cxjz);
        btn_cxjz = view.findViewById(R.id.btn_cxjz);
        /*
        重新加载
         */
        btn_cxjz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showDialog(HealthNewsDetailsActivity.this);
                // The reload layout is hidden and a progress dialog shown; onPageFinished cancels
                // the dialog, and a new main-frame error shows the layout again.
                layout_cxjz.setVisibility(View.GONE);
                webView.reload();
            }
        });
        // The shared helper runs first and the lines below override some of its settings, so the
        // later call wins: the cache mode ends up LOAD_NO_CACHE, not LOAD_CACHE_ELSE_NETWORK.
        initWebView(webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode only exists from API 21, hence the version check.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The content layout leaves its loading state once the article has loaded, whether
                // or not the comment list has arrived.
                mContentLayout.showContent();
                DialogUtil.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself shows the reload layout; failed images,
                // scripts or other subresources are ignored.
                if (request.isForMainFrame()) {
                    layout_cxjz.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.loadUrl(url);
    }

    private void loadData(final int page) {
        // TopicID is read from the intent on each call and defaults to 0 when the extra is
        // missing.
        mTopicid = getIntent().getIntExtra("TopicID", 0);
        JsonBuilder Json = JsonBuilder.create();
        Integer memberid = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        Json.addParam("TopicID", mTopicid);
        Json.addParam("MemberID", memberid);
        Json.addParam("PageIndex", page);
        Json.addParam("PageSize", pageSize);
        // The caret-joined string lists the same values in its own fixed order (MemberID,
        // PageIndex, PageSize, TopicID), which differs from the JSON order, so changing a
        // parameter means updating both.
        String data = memberid + "^" + page + "^" + pageSize + "^" + mTopicid;
        String pamers = GsonUtils.getParameterGson(this, Json, data);
        HealthDemandDao.request910(pamers, new BaseCallBack() {
            @Override
            public void success(Object object) {
                List<SuccessInfo910> successInfo = (List<SuccessInfo910>) object;
                // Only the first element of the response list is read; basis holds the status and
                // result holds the comments and wiki entity.
                SuccessInfo910.BasisBean basis = successInfo.get(0).getBasis();
                SuccessInfo910.ResultBean result = successInfo.get(0).getResult();
                // Both fields are assigned before the status check, so a non-200 response still
                // replaces mWikiDetailEntity.
                mFirstCommentList = result.getFirstCommentList();
                mWikiDetailEntity = result.getWikiDetailEntity();
                if (basis.getStatus() == 200) {
                    mTitleBar.showRightCollect();
                    // The collect icon shows collect2 when the server reports IsCollect 1 and
                    // collect otherwise.
                    mTitleBar.setRightCollectImageView(mWikiDetailEntity.getIsCollect()==1?R.mipmap.collect2:R.mipmap.collect);
                    IsCollect = mWikiDetailEntity.getIsCollect();
                    // The adapter update runs 500 ms after the response, posted on the recycler
                    // view, so it happens on the UI thread.
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Pages after the first are appended; page 1 replaces the adapter's
                            // data, which is how the reloads after commenting or praising refresh
                            // the list.
                            if (page > 1) {
                                mAdapter.addData(result.getFirstCommentList());
                            } else {
                                mList.clear();
                                mAdapter.setData(result.getFirstCommentList());
                            }
                            // A full page means more may follow: page 2 with 10 comments passes 3
                            // so load-more can ask for page 3, while 4 comments or a null list
                            // pass 2 and stop paging.
                            mRecyclerView.setPage(page, result.getFirstCommentList() != null && result.getFirstCommentList().size() >= pageSize ? page + 1 : page);
                        }
                    }, 500);
                }
            }

            @Override
            public void onFinisheds(int status) {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * 初始化webview
     *
     * @param webView
     */
    private void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Lets the WebView take focus from touch, so inputs in the article can receive keyboard
        // focus.
        webView.requestFocusFromTouch();
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        //允许文件URL跨域访问
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        settings.setSupportZoom(true);
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //单列布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        // The caller replaces this mode with LOAD_NO_CACHE right after this method returns.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  //优先使用缓存
        //允许访问文件
        settings.setAllowFileAccess(true);
        //当webview调用requestFocus时为webview设置节点
        settings.setNeedInitialFocus(true);
        //允许js弹出窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置编码格式
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * 弹出输入法
     */
    public static void showSoftInputFromWindow(EditText editText) {
        // A null EditText is ignored; otherwise it is made focusable in both modes before
        // requestFocus, since a view that cannot take focus won't get the keyboard.
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    /**
     * dialog
     */
    public void show(final int topIcid, final int ParentID, final int totalId, String name, final String value) {
        // One dialog serves comments and replies; when the user confirms, the entered text and
        // this call's IDs go to load903, and value is passed through as the label for the success
        // toast.
        com.example.baseinstallation.dialog.DialogUtil
                .getDialogUtil()
                .showComment_Dialog(false, HealthNewsDetailsActivity.this, false, name, value, PictureMimeType.ofImage(), 3, null, 200, new InterfaceListener() {
                    @Override
                    public void InputSure(String text) {
                        super.InputSure(text);
                        load903(topIcid, ParentID, totalId, text, value);
                    }
                });
    }

    /**
     * 911添加收藏，取消收藏
     */

    public void load911(int wikiId, final int intCollectFlag) {
        JsonBuilder Json = JsonBuilder.create();
        Integer memberid = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        Json.addParam("MemberID", memberid);
        Json.addParam("WikiID", wikiId);
        Json.addParam("CollectFlag", intCollectFlag);
        // Caret string order here is CollectFlag, MemberID, WikiID, again different from the JSON
        // order.
        String data = intCollectFlag + "^" + memberid + "^" + wikiId;
        String pamers = GsonUtils.getParameterGson(this, Json, data);
        HealthDemandDao.request911(pamers, new BaseCallBack() {
            @Override
            public void success(Object object) {
                List<PublicBean> successInfo911 = (List<PublicBean>) object;
                PublicBean.BasisBean basis = successInfo911.get(0).getBasis();
                // Icon, toast and IsCollect change only on status 200, so the button's next tap
                // still matches the server state.
                if (basis.getStatus() == 200) {
                    if (intCollectFlag == 1) {
                        mTitleBar.setRightCollectImageView(R.mipmap.collect2);
                        TipsToast.gank("收藏成功");
                        IsCollect = 1;
                    } else {
                        mTitleBar.setRightCollectImageView(R.mipmap.collect);
                        TipsToast.gank("已取消收藏");
                        IsCollect = 0;

                    }
                }
            }

            @Override
            public void onFinisheds(int status) {

            }
        });

    }

    /**
     * 点赞
     */
    public void load904(final int pasotion, final View view, int commentId, final int typeId) {
        JsonBuilder json = JsonBuilder.create();
        Integer memberid = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        json.addParam("MemberID", memberid);
        json.addParam("ReplyID", commentId);
        json.addParam("TypeID", typeId);
        // Praise uses TypeID 4, passed in by the praise listener; the caret string keeps MemberID,
        // ReplyID, TypeID order.
        String data = memberid + "^" + commentId + "^" + typeId;
        String pamers = GsonUtils.getParameterGson(this, json, data);
        HealthDemandDao.request904(pamers, new BaseCallBack() {
            @Override
            public void success(Object object) {
                List<PublicBean> successInfo904 = (List<PublicBean>) object;
                PublicBean.BasisBean basis = successInfo904.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    // A floating "+1" is shown above the tapped like view, then page 1 is reloaded
                    // so the row shows the new count and icon.
                    GoodView mGoodView = new GoodView(HealthNewsDetailsActivity.this);
                    mGoodView.setTextColor(getResources().getColor(R.color.color_val_3cc9db));
                    mGoodView.setText("+1");
                    mGoodView.show(view);
                    page = 1;
                    loadData(1);
                }
            }

            @Override
            public void onFinisheds(int status) {

            }
        });
    }

    /**
     * 评论903
     */
    public void load903(int topicId, final int ParentID, final int TotalID, String msg, final String value) {
        JsonBuilder json = JsonBuilder.create();
        Integer memberid = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        json.addParam("MemberID", memberid);
        json.addParam("TypeID", 2);
        json.addParam("TopicID", topicId);
        json.addParam("ParentID", ParentID);
        json.addParam("TotalID", TotalID);
        json.addParam("ReplyContent", msg);
        json.addParam("ReplyImgUrl", "");
        // The empty segment matches the empty ReplyImgUrl, and the trailing "2" matches the fixed
        // TypeID; this order differs from the JSON order.
        String data = memberid + "^" + ParentID + "^" + msg + "^" + "" + "^" + topicId + "^" + TotalID + "^" + "2";
        String pamers = GsonUtils.getParameterGson(this, json, data);
        HealthDemandDao.request903(pamers, new BaseCallBack() {
            @Override
            public void success(Object object) {
                List<PublicBean> successInfo903 = (List<PublicBean>) object;
                PublicBean.BasisBean basis = successInfo903.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    // value is the dialog label, so a top-level comment shows "评论成功" and a reply
                    // "回复成功".
                    TipsToast.gank(value + "成功");
                    page = 1;
                    loadData(1);
                    // A successful comment makes both back paths return result code 1 to the
                    // caller.
                    requestCode = 1;
                    com.example.baseinstallation.dialog.DialogUtil.getDialogUtil().cancel();
                }
                // Unlike the steps above, this call sits outside the status check, so it runs for
                // any response that reaches success.
                getHealthShield943(HealthNewsDetailsActivity.this, 1, 17);
            }

            @Override
            public void onFinisheds(int status) {

            }
        });
    }

    //点赞成功后，接收返回的参数，然后判断点赞的id是否对应，
    // 相对应的话就更新mGoodview控件的点赞数和图标
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // NewsDetailsMoreActivity's praise state comes through shared preferences rather than the
        // result intent; both values default to 0.
        Integer goodViewid = (Integer) SharedPreferencesUtil.getData("GoodViewid", 0);
        Integer goodViewValue = (Integer) SharedPreferencesUtil.getData("GoodViewValue", 0);
        // Inside this method requestCode is the parameter, not the field of the same name.
        LogUtils.e("resultcode  " + resultCode + " requestcode" + requestCode);
        if (resultCode == 1 && (goodViewid != null) && (goodViewValue != null)) {//如果点赞的值改变了的话刷新view
            // Only the row whose reply ID matches the stored GoodViewid is updated, and only if a
            // detail screen was opened from this list.
            if (mReplyID == goodViewid && mGoodview != null) {
                Drawable img2 = BaseApplication.mContext.getResources().getDrawable(R.mipmap.like_two);
                // setCompoundDrawables needs the drawable's bounds to be set, so they are set to
                // its minimum size first.
                img2.setBounds(0, 0, img2.getMinimumWidth(), img2.getMinimumHeight());
                mGoodview.setCompoundDrawables(img2, null, null, null);
                mGoodview.setText(goodViewValue + "");
            }
        }

    }
}
