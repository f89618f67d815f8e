/*
 * Shows one top-level comment with its paged replies, and lets the user like that comment and post
 * replies. The comment arrives as the serializable intent extra "commentlist" and fills a list
 * header, while replies are fetched with request906 and fed to the adapter. The bottom comment
 * bar, the header's reply count and each reply item open the same reply dialog through show(),
 * whose confirmed text goes to load903, which reloads page 1 on success. Likes go through load904,
 * which updates the header and stores the liked reply id and count in shared preferences. Leaving
 * by the title bar or the back key sets result code 1.
 */
package com.evvezo.client.activity.healthReport.advisory;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.universalimageloader.ImageLoaders;
import com.example.baseinstallation.views.TitleBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.adapter.HealthNewsDetailsMoreAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success1.SuccessInfo906;
import com.evvezo.client.bean.success1.SuccessInfo910;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.widget.GoodView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDetailsMoreActivity extends BaseActivity {

    XRecyclerView recyclerView;
    HealthNewsDetailsMoreAdapter adapter;
    /**
     * Sent as PageSize on every request and also used to decide whether another page may exist: a
     * page with fewer items than this ends load-more.
     */
    private int pageSize = 12;
    static final int MAX_PAGE = 3;
    private List<SuccessInfo906.ResultBean> mList;
    private TitleBar mTitleBar;
    private RelativeLayout rComment;
    /**
     * Topic id re-read from the "TopicID" extra (default 0) on every loadData call; it is passed
     * as TotalID when a reply is posted.
     */
    private int mMTopicid;
    /**
     * Header comment taken from the intent in initAdapter; the like handler reads its isPraise
     * flag and praise count and updates the flag after a successful like.
     */
    private SuccessInfo910.ResultBean.FirstCommentListBean mModel;
    /**
     * Latest sticky comment event delivered to onEvent.
     */
    private SuccessInfo910.ResultBean.FirstCommentListBean model;

    @Override
    protected int setViewId() {
        return R.layout.activity_news_details_more;
    }

    @Override
    protected void findViews() {
        //注册事件分发
        EventBus.getDefault().register(this);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle("回复详情");
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                // Same result as the back key path in onKeyDown, so the caller gets code 1 with
                // "data" = 1 whichever way the user leaves.
                Intent intent = new Intent();
                intent.putExtra("data", 1);
                setResult(1, intent);
                finish();
            }
        });
        recyclerView = (XRecyclerView) findViewById(R.id.xrecycler_more);
        mTitleBar.hideRight();
        rComment = (RelativeLayout) findViewById(R.id.rl_comment);
        rComment.setOnClickListener(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册事件分发
         EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent(View view) {
        switch (view.getId()) {
            case R.id.rl_comment: {
                // Replying to the header comment passes its reply id both as the dialog's topic id
                // and as the parent id. This relies on mModel, which initAdapter sets during init.
                show(mModel.getReplyID(), mModel.getReplyID(), mMTopicid, mModel.getNickName());
            }
            break;
        }
    }

    @Override
    protected void loadData() {

    }
    //接收粘性事件中的评论数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SuccessInfo910.ResultBean.FirstCommentListBean model){
        this.model=model;
    }

    @Override
    protected void init() {
        // The adapter must exist before loadData(1), because the response handler writes straight
        // into it.
        initAdapter();
        loadData(1);
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new HealthNewsDetailsMoreAdapter(this);
        }
        recyclerView.verticalLayoutManager(this).setAdapter(adapter);
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts from page 1, which replaces the list;
                // load-more passes the page number XRecyclerView asks for.
                loadData(1);
            }

            @Override
            public void onLoadMore(int page) {
                loadData(page);
            }
        });
        recyclerView.useDefLoadMoreView();
        View head = getLayoutInflater().inflate(R.layout.head_health_news_details_more, null);
        recyclerView.addHeaderView(head);
        adapter.setRecItemClick(new RecyclerItemCallback<SuccessInfo906.ResultBean, HealthNewsDetailsMoreAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, SuccessInfo906.ResultBean model, int tag, HealthNewsDetailsMoreAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                switch (tag) {
                    case 0:

                            // Tag 0 from the adapter means a reply to this item: its parent id
                            // goes in as the topic id and its own reply id as the parent id.
                            show(model.getParentID(), model.getReplyID(), mMTopicid, model.getRNickName());

                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mModel = (SuccessInfo910.ResultBean.FirstCommentListBean)getIntent().getSerializableExtra("commentlist");
        TextView name = (TextView) head.findViewById(R.id.tv_news_details_name);
        TextView time = (TextView) head.findViewById(R.id.tv_news_details_time);
        TextView content = (TextView) head.findViewById(R.id.tv_news_details_content);
        TextView like = (TextView) head.findViewById(R.id.tv_news_details_like);
        TextView number = (TextView) head.findViewById(R.id.tv_news_details_number);
        ImageView headImg = (ImageView) head.findViewById(R.id.iv_news_details);
        name.setText(mModel.getNickName());
        // Reply time is divided by 1000 with long division before formatting, so 1234567 becomes
        // 1234.
        time.setText(DateUtil.converTime(mModel.getReplyTime() / 1000L));
        content.setText(mModel.getReplyContent());
        like.setText(mModel.getPraiseScount() + "");
        number.setText(mModel.getReplyScount() + "");
        like.setOnClickListener(mListener);
        number.setOnClickListener(mListener);
        //判断评论是否是被点赞过
        //是，更换图标
        if (mModel.getIsPraise() == 1) {
            Drawable sb = BaseApplication.mContext
                    .getResources().getDrawable(R.mipmap.like_two);
            // 下面这一步一定要调用，否则不显示
            sb.setBounds(0, 0, sb.getMinimumWidth(), sb.getMinimumHeight());
            like.setCompoundDrawables(sb, null, null, null);
            //  否，更换默认图标
        } else {
            // Both values default to 0 when nothing has been saved yet.
            Integer goodViewid = (Integer) SharedPreferencesUtil.getData("GoodViewid", 0);
            Integer goodViewValue = (Integer) SharedPreferencesUtil.getData("GoodViewValue", 0);
            //是否有被点赞
            if (goodViewid != null && goodViewValue != null) {
                // Only one liked reply is remembered. For example, a stored id 7 with value 13 and
                // this reply id 7 shows the filled icon and "13" even while the server still says
                // isPraise 0; any other id leaves the icon unset here.
                if (mModel.getReplyID() == goodViewid) {
                    Drawable sb = BaseApplication.mContext
                            .getResources().getDrawable(R.mipmap.like_two);
                    // 下面这一步一定要调用，否则不显示
                    sb.setBounds(0, 0, sb.getMinimumWidth(), sb.getMinimumHeight());
                    like.setCompoundDrawables(sb, null, null, null);
                    like.setText(goodViewValue + "");
                }
                //否保存默认图标
            } else {
                Drawable sb = BaseApplication.mContext
                        .getResources().getDrawable(R.mipmap.like);
                // 下面这一步一定要调用，否则不显示
                sb.setBounds(0, 0, sb.getMinimumWidth(), sb.getMinimumHeight());
                like.setCompoundDrawables(sb, null, null, null);

            }
        }
        //图像加载
        ImageLoaders.getInstance().displayImage(mModel.getHeadImg(), headImg, 10, 10);

    }


    /**
     * Sends a like for the given reply, signing with memberId^replyId^TypeId; member 5, reply 7,
     * type 4 signs "5^7^4". The view must be the TextView that was tapped, since it is cast and
     * updated on success.
     */
    public void load904(final View view, final int replyId, int TypeId) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer memberId = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("ReplyID", replyId);
        jsonBuilder.addParam("TypeID", TypeId);
        String sign = memberId + "^" + replyId + "^" + TypeId;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        HealthDemandDao.request904(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<PublicBean> list = (List<PublicBean>) data;
                // Only the first element's status is checked; nothing changes unless it is 200.
                PublicBean.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    GoodView mGoodView;
                    mGoodView = new GoodView(NewsDetailsMoreActivity.this);
                    mGoodView.setTextColor(NewsDetailsMoreActivity.this.getResources().getColor(
                            R.color.color_val_3cc9db));
                    mGoodView.setText("+1");
                    mGoodView.show(view);
                    ((TextView) view).setText((mModel.getPraiseScount() + 1) + "");
                    // Overwrites any earlier stored like, which is why initAdapter can only
                    // recognise the most recently liked reply.
                    SharedPreferencesUtil.saveData("GoodViewid", replyId);
                    SharedPreferencesUtil.saveData("GoodViewValue", mModel.getPraiseScount() + 1);
                    Drawable sb = BaseApplication.mContext
                            .getResources().getDrawable(R.mipmap.like_two);
                    // 下面这一步一定要调用，否则不显示
                    sb.setBounds(0, 0, sb.getMinimumWidth(), sb.getMinimumHeight());
                    ((TextView) view).setCompoundDrawables(sb, null, null, null);
                    // Makes a second tap show the "already liked" toast instead of sending another
                    // request.
                    mModel.setIsPraise(1);
                }
            }

            @Override
            public void onFinisheds(int data) {

            }

        });
    }


    /**
     * Requests one page of replies for the comment given by the "CommentID" extra. The sign order
     * differs from the parameter order: comment 9, member 5, page 2, topic 3 signs "9^5^2^12^3^2".
     */
    private void loadData(final int page) {
        mMTopicid = getIntent().getIntExtra("TopicID", 0);
        final int commentId = getIntent().getIntExtra("CommentID", 0);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer memberId = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        jsonBuilder.addParam("TopicID", mMTopicid);
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("PageIndex", page);
        jsonBuilder.addParam("PageSize", pageSize);
        jsonBuilder.addParam("CommentID", commentId);
        jsonBuilder.addParam("TypeID", 2);
        String sign = commentId + "^" + memberId + "^" + page + "^" + pageSize + "^" + mMTopicid + "^" + "2";
        String json = GsonUtils.getParameterGson(NewsDetailsMoreActivity.this, jsonBuilder, sign);
        HealthDemandDao.request906(json, new BaseCallBack() {
            @Override
            public void success(final Object data) {
                final List<SuccessInfo906> successInfo906List = (List<SuccessInfo906>) data;
                SuccessInfo906.BasisBean basis = successInfo906List.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    // The list update runs 500 ms later through the recycler view's message queue,
                    // on the main thread.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            List<SuccessInfo906.ResultBean> list = successInfo906List.get(0).getResult();
                            // Page 1 replaces the adapter's data and later pages append. With
                            // pageSize 12, a full page 2 calls setPage(2, 3) so load-more stays
                            // on; 5 items or a null list give setPage(2, 2).
                            if (page > 1) {
                                adapter.addData(list);
                            } else {
                                adapter.setData(list);
                            }
                            // Load-more goes on while pages come back full.
                            recyclerView.setPage(page, list != null && list.size() >= pageSize ? page + 1 : page);
                        }
                    }, 500);
                }
            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }

    /**
     * Builds pageSize placeholder items whose nickname is a fixed prefix plus their absolute
     * position; page 2 yields positions 12 to 23.
     */
    private List<SuccessInfo906.ResultBean> buildData(int page) {
        int init = (page - 1) * pageSize;
        List<SuccessInfo906.ResultBean> list = new ArrayList<SuccessInfo906.ResultBean>();
        for (int pos = init; pos < pageSize * page; pos++) {
            SuccessInfo906.ResultBean resultBean = new SuccessInfo906.ResultBean();
            resultBean.setCNickName("测试" + pos);
            list.add(resultBean);

        }
        return list;
    }

    // 点赞
    private View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both header views share this listener: the like count sends a like with type 4
            // unless already liked, and the reply count opens the dialog for the header comment.
            switch (view.getId()) {
                case R.id.tv_news_details_like: {
                    //判断评论点赞
                    if (mModel.getIsPraise() == 1) {
                        TipsToast.gank("您已经赞过了");
                    } else {
                        load904(view, mModel.getReplyID(), 4);
                    }
                }
                break;
                case R.id.tv_news_details_number:
                    show(mModel.getReplyID(), mModel.getReplyID(), mMTopicid, mModel.getNickName());
                    break;

            }
        }
    };

    // 弹出评论框
    public void show(final int topIcid, final int ParentID, final int totalId, final String name) {
        // Opens the shared comment dialog labelled with the target's name. The ids are captured so
        // the text confirmed later is sent to load903 with the same targets.
        DialogUtil.getDialogUtil().showComment_Dialog(false, NewsDetailsMoreActivity.this,
                false, name, "回复",
                PictureMimeType.ofImage(), 3, null, 200,
                new InterfaceListener() {
                    @Override
                    public void InputSure(String Inputtext) {
                        super.InputSure(Inputtext);
                        load903(topIcid, ParentID, totalId, Inputtext);
                    }
                });
    }

    /**
     * Posts a text reply with an empty image URL. The sign keeps that empty value as an empty
     * slot: member 5, parent 7, text "hi", topic 3, total 8 signs "5^7^hi^^3^8^2".
     */
    public void load903(int topicId, int ParentID, int TotalID, String msg) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        Integer memberId = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("TypeID", 2);
        jsonBuilder.addParam("TopicID", topicId);
        jsonBuilder.addParam("ParentID", ParentID);
        jsonBuilder.addParam("TotalID", TotalID);
        jsonBuilder.addParam("ReplyContent", msg);
        jsonBuilder.addParam("ReplyImgUrl", "");
        String sign = memberId + "^" + ParentID + "^" + msg + "^" + "" + "^" + topicId + "^" + TotalID + "^" + "2";
        String json = GsonUtils.getParameterGson(NewsDetailsMoreActivity.this, jsonBuilder, sign);
        HealthDemandDao.request903(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<PublicBean> list = (List<PublicBean>) data;
                PublicBean.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    TipsToast.gank("回复成功");
                    // Reloading page 1 replaces the list so the new reply appears, and the dialog
                    // is closed only on success; on any other status it stays open with the text.
                    loadData(1);
                    DialogUtil.getDialogUtil().cancel();
                }
            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the key, so it is in place by the time the
        // activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("data", 1);
            setResult(1, intent);
        }
        return super.onKeyDown(keyCode, event);
    }

}
