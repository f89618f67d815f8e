/*
 * Shows one top-level comment, taken from the intent extra "commentlist", as a list header and
 * pages its replies from request 906 into an XRecyclerView. Tapping the header's reply count, the
 * comment bar or a reply item opens a bottom comment dialog; the entered text is posted with
 * request 903, after which page 1 is reloaded. Tapping the like count posts request 904 and stores
 * the liked reply ID and new count in shared preferences, so a later opening of the same reply
 * shows the liked state. Both the title-bar back button and the back key set result code 1 with
 * extra "data" = 1.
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
import com.example.baseinstallation.utils.picasso.CircleTransform;
import com.example.baseinstallation.utils.picasso.PicassoPackaging;
import com.example.baseinstallation.views.CircleImageView;
import com.example.baseinstallation.views.TitleBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.adapter.HealthNewsDetailsMoreAdapter;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success1.SuccessInfo902;
import com.evvezo.client.bean.success1.SuccessInfo906;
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

public class TopicDetailsMoreActivity extends BaseActivity {
    /**
     * The header comment, assigned in initAdapter from the intent; every click handler and load904
     * dereference it, so it must be set before any of them run.
     */
    private SuccessInfo902.ResultBean.FirstCommentListBean mModel;

    /**
     * Filled only by the sticky EventBus event in onEvent.
     */
    private SuccessInfo902.ResultBean.FirstCommentListBean model;
    XRecyclerView recyclerView;
    HealthNewsDetailsMoreAdapter adapter;
    /**
     * Static, so its value is shared by every instance of this activity; it is passed to setPage
     * as the page limit.
     */
    static int MAX_PAGE = 1;
    /**
     * Sent as PageSize, included in the 906 sign and used by buildData to compute index ranges.
     */
    private int pageSize = 10;//每页条数
    private TitleBar mTitleBar;
    private List<SuccessInfo906.ResultBean> mList;
    /**
     * Read from the intent on each loadData call; the show calls pass it as TotalID.
     */
    private int mMTopicid;
    private RelativeLayout rComment;
    private ImageView iv_dianzan;
    /**
     * Read once in init; load903 and load904 read MemberID from preferences again into their own
     * locals.
     */
    private int memberId;

    @Override
    protected int setViewId() {
        return R.layout.activity_news_details_more;
    }

    //点击监听
    private View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_news_details_like:
                    // An IsPraise of 1 means this user already liked the comment, so only a toast
                    // is shown; otherwise a like with TypeID 2 is posted.
                    if (mModel.getIsPraise()==1){
                        TipsToast.gank("您已经赞过了");

                    }else {
                        load904(v,mModel.getReplyID(),2);
                    }
                    break;
                case R.id.tv_news_details_number:
                    //回复
                    show(mModel.getReplyID(),mModel.getReplyID(),mMTopicid,mModel.getNickName());
                    break;
            }
        }
    };

    @Override
    protected void findViews() {
        // Registration is paired with the unregister in onDestroy; because onEvent is sticky, a
        // bean posted before this screen opened is still delivered here.
        EventBus.getDefault().register(this);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle("回复详情");
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("data", 1);
                setResult(1, intent);
                finish();

            }
        });
        recyclerView = (XRecyclerView) findViewById(R.id.xrecycler_more);
        mTitleBar.hideRight();
        rComment = (RelativeLayout) findViewById(R.id.rl_comment);

        // The activity itself is passed as the click listener for the comment bar.
        rComment.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent(View view) {
        switch (view.getId()) {
            case R.id.rl_comment: //回复父评论
                show(mModel.getReplyID(), mModel.getReplyID(), mMTopicid, this.mModel.getNickName());
                break;
        }
    }

    /**
     * Left empty; paging goes through loadData(int) instead.
     */
    @Override
    protected void loadData() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SuccessInfo902.ResultBean.FirstCommentListBean model) {
        this.model = model;
    }

    @Override
    protected void init() {
         // Falls back to 0 when no MemberID is stored.
         memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);
        mList = new ArrayList<>();
        initAdapter();
        // initAdapter must run first, because loadData attaches the item-click callback to the
        // adapter and the header must set mModel.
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
                loadData(1);
            }

            @Override
            public void onLoadMore(int page) {

                loadData(page);
            }
        });
        recyclerView.useDefLoadMoreView();//设置默认加载布局


        // Inflated with no parent and added as the list header, so it scrolls with the replies.
        View head = getLayoutInflater().inflate(R.layout.head_health_topic_details_more, null);
        recyclerView.addHeaderView(head);
        // Must be non-null: every header field below and all click handlers dereference it.
        mModel = (SuccessInfo902.ResultBean.FirstCommentListBean) getIntent().getSerializableExtra("commentlist");
        TextView name = (TextView) head.findViewById(R.id.tv_news_details_name);
        TextView time = (TextView) head.findViewById(R.id.tv_news_details_time);
        TextView content = (TextView) head.findViewById(R.id.tv_news_details_content);
        TextView like = (TextView) head.findViewById(R.id.tv_news_details_like);
        ImageView iv_dianzan = (ImageView) head.findViewById(R.id.iv_dianzan);
        TextView  number = (TextView) head.findViewById(R.id.tv_news_details_number);
        CircleImageView iv_news_details = (CircleImageView) head.findViewById(R.id.iv_news_details);
        name.setText(mModel.getNickName());
        // The reply time is divided by 1000 before formatting, e.g. 1500000000000 becomes
        // 1500000000.
        time.setText(DateUtil.converTime(mModel.getReplyTime()/1000L));
        content.setText(mModel.getReplyContent());
        like.setText(mModel.getPraiseScount()+"");
        number.setText(mModel.getReplyScount()+"");
        like.setOnClickListener(mListener);
        number.setOnClickListener(mListener);
        if (mModel.getIsPraise()==1){
            iv_dianzan.setBackgroundResource(R.mipmap.like2);
        }
        //设置控件的图片
        if (mModel.getIsPraise()==1){
            Drawable drawable = BaseApplication.mContext.getResources().getDrawable(R.mipmap.like_two);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            like.setCompoundDrawables(drawable, null, null, null);
        }else {
            // These keys are written by load904 after a successful like; the null check covers
            // getData returning no Integer.
            Integer goodViewid = (Integer) SharedPreferencesUtil.getData("GoodViewTopicid", 0);
            Integer goodViewValue = (Integer) SharedPreferencesUtil.getData("GoodViewTopicValue", 0);
            if ( goodViewid==null||goodViewValue == null){
                Drawable drawable = BaseApplication.mContext.getResources().getDrawable(R.mipmap.like);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                like.setCompoundDrawables(drawable, null, null, null);
            }else {
                // The Integer is unboxed for the comparison; e.g. if the model says 4 likes but
                // this reply was liked earlier and 5 was stored, the label shows 5.
                if (mModel.getReplyID() == goodViewid) {
                    Drawable drawable = BaseApplication.mContext.getResources().getDrawable(R.mipmap.like_two);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    like.setCompoundDrawables(drawable, null, null, null);
                    like.setText(goodViewValue+"");
                }
            }
        }
        // Picasso is called only when a head image URL is present; otherwise the view keeps its
        // layout image.
        if (!mModel.getHeadImg().equals("") && !mModel.getHeadImg().isEmpty()) {
            PicassoPackaging.getPicassoPackaging().loadUri(this, mModel.getHeadImg(), R.mipmap.head1, R.mipmap.head2, new CircleTransform(), iv_news_details);
        }
    }

    private void loadData(final int page) {

        // Both IDs default to 0 when the intent lacks them.
        mMTopicid = getIntent().getIntExtra("TopicID", 0);
        int commentId = getIntent().getIntExtra("CommentID", 0);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("TopicID", mMTopicid);
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("PageIndex",page);
        jsonBuilder.addParam("PageSize", pageSize);
        jsonBuilder.addParam("CommentID", commentId);
        jsonBuilder.addParam("TypeID",1);
        // The sign uses its own fixed order, CommentID^MemberID^PageIndex^PageSize^TopicID^TypeID,
        // unlike the order in which params are added; e.g. 7^42^1^10^3^1.
        String sign = commentId+"^"+memberId+"^"+page+"^"+pageSize+"^"+mMTopicid+"^"+"1";
        final String json = GsonUtils.getParameterGson(this,jsonBuilder,sign);

        HealthDemandDao.request906(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                final List<SuccessInfo906> successInfo906List = (List<SuccessInfo906>) data;
                // Only the first element's basis is checked, and 200 is the success status; any
                // other status leaves the list as it was.
                SuccessInfo906.BasisBean basis = successInfo906List.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    // The list update is posted to the view's queue with a 500 ms delay, so it
                    // runs on the UI thread.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            List<SuccessInfo906.ResultBean> list = successInfo906List.get(0).getResult();
                            // A non-empty page raises the limit by page + 1 (e.g. 1 becomes 3
                            // after page 1, then 6 after page 2); an empty page resets it to 1.
                            MAX_PAGE = list.size() > 0 ? MAX_PAGE + (page + 1) : 1;
                            // Later pages append, while page 1 from init, refresh or a new reply
                            // replaces the adapter's data.
                            if (page > 1) {
                                adapter.addData(list);
                            } else {
                                adapter.setData(list);
                            }
                            recyclerView.setPage(page, MAX_PAGE);
                        }
                    },500);
                }

            }

            @Override
            public void onFinisheds(int data) {

            }
        });



        // Set again on every loadData call, replacing the earlier callback; tag 0 replies to a
        // reply, using its parent ID and its own reply ID.
        adapter.setRecItemClick(new RecyclerItemCallback<SuccessInfo906.ResultBean, HealthNewsDetailsMoreAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, SuccessInfo906.ResultBean model, int tag, HealthNewsDetailsMoreAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                switch (tag) {
                    case 0:
                            show(model.getParentID(), model.getReplyID(), mMTopicid, model.getRNickName());
                        adapter.notifyDataSetChanged();

                        break;
                }
            }
        });
    }

    /**
     * Builds pageSize beans whose nickname is "测试" plus the running index; e.g. page 2 gives
     * indices 10 to 19.
     */
    private List<SuccessInfo906.ResultBean> buildData(int page) {
        int init = (page - 1) * pageSize;
        List<SuccessInfo906.ResultBean> list = new ArrayList<>();
        for (int i = init; i < pageSize * page; i++) {
            SuccessInfo906.ResultBean resultBean = new SuccessInfo906.ResultBean();
            resultBean.setCNickName("测试" + i);
            list.add(resultBean);
        }
        return list;
    }






    /**
     * 弹出底部框
     */
    public void show(final int topIcid, final int ParentID, final int totalId,String name) {
        // When the user confirms, InputSure hands the typed text and the captured IDs to load903.
        DialogUtil.getDialogUtil().showComment_Dialog(false,
                this, false, name,"回复", PictureMimeType.ofImage(), 3, null, 200, new InterfaceListener() {
            @Override
            public void InputSure(String Inputtext) {
                super.InputSure(Inputtext);
                load903(topIcid, ParentID, totalId, Inputtext);
            }

        });
    }


    public void load903(int topicId, int ParentID, final int TotalID, final String msg) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        // MemberID is read again from preferences here instead of using the field.
        Integer memberId = (Integer) SharedPreferencesUtil.getData("MemberID", 0);

        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("TypeID", 1);
        jsonBuilder.addParam("TopicID", topicId);
        jsonBuilder.addParam("ParentID", ParentID);
        jsonBuilder.addParam("TotalID", TotalID);
        jsonBuilder.addParam("ReplyContent", msg);
        jsonBuilder.addParam("ReplyImgUrl", "");

        // The sign joins MemberID^ParentID^ReplyContent^ReplyImgUrl^TopicID^TotalID^TypeID,
        // matching the params above with an empty image URL.
        String sign = memberId + "^" + ParentID + "^" + msg + "^" + "" +
                "^" + topicId + "^" + TotalID + "^" + "1";

        final String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);

        HealthDemandDao.request903(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<PublicBean> list = (List<PublicBean>) data;
                PublicBean.BasisBean basis = list.get(0).getBasis();
                // On success the dialog is closed only after page 1 has been requested again and
                // the list scrolled to the top, so the new reply appears in the refreshed list.
                if (basis.getStatus() == 200) {
                    TipsToast.gank("回复成功");
                    mList.clear();
                    recyclerView.scrollToPosition(0);
                    loadData(1);
                    DialogUtil.getDialogUtil().cancel();
                }
            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }


    /**
     * 点赞
     */
    public void load904(final View view,final int replyId,int TypeId) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
         Integer memberId = (Integer) SharedPreferencesUtil.getData("MemberID", 0);

        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("ReplyID", replyId);
        jsonBuilder.addParam("TypeID", TypeId);
        // The sign joins MemberID^ReplyID^TypeID in that order, e.g. 42^7^2.
        String sign = memberId + "^" + replyId + "^" + TypeId;
        final String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        HealthDemandDao.request904(json, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<PublicBean> list = (List<PublicBean>) data;
                PublicBean.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    // GoodView shows a floating "+1" over the tapped like label.
                    GoodView mGoodView = new GoodView(TopicDetailsMoreActivity.this);
                    mGoodView.setTextColor(getResources().
                            getColor(R.color.color_val_3cc9db));
                    mGoodView.setText("+1");
                    mGoodView.show(view);
                    ((TextView)view).setText(mModel.getPraiseScount()+1+"");

                    // Read back by initAdapter when a reply is opened again, so the liked icon and
                    // count persist for that reply ID.
                    SharedPreferencesUtil.saveData("GoodViewTopicid", replyId);
                    SharedPreferencesUtil.saveData("GoodViewTopicValue", mModel.getPraiseScount() + 1);
                    //设置控件的图片
                    Drawable drawable = BaseApplication.mContext.getResources().getDrawable(R.mipmap.like_two);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((TextView)view).setCompoundDrawables(drawable, null, null, null);
                    // Marks the comment as liked, so further taps on the like label only show the
                    // toast.
                    mModel.setIsPraise(1);

                }
            }

            @Override
            public void onFinisheds(int data) {

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the same result as the title-bar back button, then lets the default handling close
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("data", 1);
            setResult(1, intent);
            return super.onKeyDown(keyCode, event);

        }
        return super.onKeyDown(keyCode, event);
    }

}
