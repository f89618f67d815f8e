/*
 * Shows one health topic with its paged first-level comments, and lets the user like the topic or
 * a comment and post comments or replies with pictures. initView finds the views, builds the
 * header and wires the listeners, then loadData(1) fetches the topic and the first page through
 * request902, with later pages coming from load-more. A comment runs show → load947 → Commect,
 * which uploads each picked image in turn, → load903, sharing the fields selectList, index and
 * listuri along the way. Likes go through load904, and the result code set on leaving is 1 after a
 * successful like and 0 otherwise.
 */
package com.evvezo.client.activity.topic;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.ThreadTask;
import com.example.baseinstallation.utils.ToolFor9Ge;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.picasso.CircleTransform;
import com.example.baseinstallation.utils.picasso.PicassoPackaging;
import com.example.baseinstallation.views.CircleImageView;
import com.example.baseinstallation.views.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.advisory.TopicDetailsMoreActivity;
import com.evvezo.client.activity.topic.bean.SuccessInfo947;
import com.evvezo.client.adapter.CommentAdapter;
import com.evvezo.client.adapter.TopicRecAdapter;
import com.evvezo.client.bean.CommentItem;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success1.SuccessInfo902;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.widget.GoodView;

import java.util.ArrayList;
import java.util.List;

public class HealthTopicDetailsActivity extends BaseBindingActivity {
    static final int MAX_PAGE = 10;
    private TitleBar mTitleBar;
    private RelativeLayout mRelativeLayoutOne;
    private XRecyclerView mRecyclerView;
    private XRecyclerContentLayout xrecycler_news_details;
    private TextView mEditTextOne;
    private TopicRecAdapter mAdapter;
    /**
     * Set to 0 in init.
     */
    private int mCount;
    /**
     * Topic header data from the last status-200 list response. It stays null until then, so the
     * comment button and the topic like icon do nothing before the first load.
     */
    private SuccessInfo902.ResultBean.TopicDetailEntityBean mTopicDetailEntity;
    private Integer mTopicid;

    private int page = 1;//当前第几页
    private int pageSize = 10;// 每页加载十条数据
    /**
     * Sent back as the activity result by the title-bar back and the back key. It starts at 0 and
     * load904 sets it to 1 after any successful like, telling the caller that counts changed.
     */
    private int requestCode = 0;
    private int memberId;//成员id
    /**
     * Accumulates first-level comments across pages: page 1 replaces the contents and higher pages
     * append. It is indexed by the position values that load903 and load904 receive.
     */
    private List<SuccessInfo902.ResultBean.FirstCommentListBean> firstCommentList = new ArrayList<>();
    private TextView tv_topic_name;
    private TextView tv_topic_content;
    private TextView tv_item_topic_date;
    private TextView tv_topic_biaoqian;
    private TextView tv_item_topic_huifu;
    private TextView tv_item_topic_dianzan_number;
    private CircleImageView iv_topic_head;
    private ImageView tv_item_topic_dianzan3;
    private ImageView videoview;

    private TextView mGoodview;
    /**
     * mGoodview and mReplyID are captured when a comment's details screen is opened.
     * onActivityResult uses them to update that comment's like view when the screen returns.
     */
    private int mReplyID;
    /**
     * Images picked in the comment dialog. The same list is handed to showComment_Dialog, refilled
     * by the picker result in onActivityResult, and cleared by the dialog's refresh callback.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * index is the position of the image Commect is uploading. listuri collects each uploaded
     * image's returned value plus its ";width,height" suffix. Both are reset in InputSure before
     * each send.
     */
    private int index = 0;
    private List<String> listuri = new ArrayList<>();
    private LinearLayout line_imagers;
    private View re_video;
    private ImageView video_start;
    /**
     * Current user's nickname, shown as the author of replies that load903 appends locally.
     */
    private String usename;
    private int postion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_news_details;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        // findViews must run first, because init uses the recycler view and comment bar that it
        // looks up.
        findViews();
        init();
    }

    protected void findViews() {
        xrecycler_news_details = (XRecyclerContentLayout) findViewById(R.id.xrecycler_news_details);
        mRecyclerView = xrecycler_news_details.getRecyclerView();
        // Pull-to-refresh is turned off, so paging is driven by load-more and by explicit
        // loadData(1) calls.
        xrecycler_news_details.refreshEnabled(false);
        mRelativeLayoutOne = (RelativeLayout) findViewById(R.id.rl_comment);
        mEditTextOne = (TextView) findViewById(R.id.et_comment);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle("话题详情");
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                // Returns requestCode (0, or 1 after a like) so the caller knows whether to
                // reload.
                setResult(requestCode);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown;
        // The back key also reports requestCode before finishing, matching the title-bar back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(requestCode);
            finish();
            onKeyDown = super.onKeyDown(keyCode, event);
        } else {
            onKeyDown = super.onKeyDown(keyCode, event);
        }
        return onKeyDown;
    }

    /**
     * 初始化数据
     */
    protected void init() {
        postion = getIntent().getIntExtra("postion", 0);
        // NickName and MemberID are read from SharedPreferences. They fall back to "" and 0 when
        // absent.
        usename = (String) SharedPreferencesUtil.getData("NickName", "");
        //接收传递的TopicID
        mTopicid = getIntent().getIntExtra("TopicID", 0);
        mAdapter = new TopicRecAdapter(this);
        mRecyclerView.verticalLayoutManager(this).setAdapter(mAdapter);
        memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);
        // The topic itself is shown as a recycler header inflated with no parent, so its views are
        // looked up on head rather than on the activity.
        View head = this.getLayoutInflater().inflate(R.layout.topic_item2, null);

        iv_topic_head = (CircleImageView) head.findViewById(R.id.iv_item_topic_img);
        tv_topic_name = (TextView) head.findViewById(R.id.tv_item_topic_name);
        tv_topic_content = (TextView) head.findViewById(R.id.tv_topic_item2_content);
        tv_item_topic_date = (TextView) head.findViewById(R.id.tv_item_topic_date);
        tv_topic_biaoqian = (TextView) head.findViewById(R.id.tv_topic_biaoqian);
        tv_item_topic_huifu = (TextView) head.findViewById(R.id.tv_item_topic_huifu);
        tv_item_topic_dianzan_number = (TextView) head.findViewById(R.id.tv_item_topic_dianzan_number);
        tv_item_topic_dianzan3 = (ImageView) head.findViewById(R.id.iv_item_topic_dianzan3);
        videoview = (ImageView) head.findViewById(R.id.video_view);
        video_start = (ImageView) head.findViewById(R.id.video_start);
        re_video = head.findViewById(R.id.re_video);
        line_imagers = (LinearLayout) head.findViewById(R.id.line_imagers);
        tv_item_topic_dianzan3.setOnClickListener(this);
        mRecyclerView.addHeaderView(head);
        mRecyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Both paths reload through loadData. Page 1 replaces firstCommentList and any
                // higher page appends to it.
                loadData(1);
            }

            @Override
            public void onLoadMore(int page) {
                loadData(page);
            }
        });
        mRecyclerView.useDefLoadMoreView();

        //对评论按钮进行点击事件
        mRelativeLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTopicDetailEntity != null) {
                    // A top-level comment: position -1 makes load903 reload page 1 on success. The
                    // topic ID serves as both the topic and total ID, the parent ID is 0, and
                    // pictures are allowed.
                    show(-1, true, mTopicDetailEntity.getTopicID(), 0, mTopicDetailEntity.getTopicID(), mTopicDetailEntity.getNickName(), "评论");
                }

            }
        });

        mCount = 0;
        mAdapter.setGoodViewListener(new TopicRecAdapter.GoodViewLisener() {
            @Override
            public void onClick(int postion, View view, SuccessInfo902.ResultBean.FirstCommentListBean entity) {
                // Comment likes are sent with TypeId 2 and the comment's ReplyID. An
                // already-praised comment only gets a toast.
                if (entity.getIsPraise() == 1) {
                    TipsToast.gank("您已经赞过！");
                } else {
                    load904(postion, view, entity.getReplyID(), 2);
                }
            }
        });


        mAdapter.setRecItemClick(new RecyclerItemCallback<SuccessInfo902.ResultBean.FirstCommentListBean, TopicRecAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, SuccessInfo902.ResultBean.FirstCommentListBean model, int tag, TopicRecAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);

                switch (tag) {
                    case 1:// 回复
                        // Tag 1 opens the reply dialog only for comments written by another
                        // member. Tapping your own comment does nothing.
                        if (memberId != model.getReplyerMemberID()) {
                            // The reply's ID goes in as both topIcid and ParentID and the topic ID
                            // as totalId. Those reach load903 as the TopicID, ParentID and TotalID
                            // request params.
                            show(position, false, model.getReplyID(), model.getReplyID(), mTopicDetailEntity.getTopicID(), model.getNickName(), "回复");
                        }
                        break;
                    case 2:// 查看评论详情
                        // The like view and reply ID are kept so onActivityResult can show a like
                        // made on the details screen. The comment bean travels as a Serializable
                        // extra, and request code 1 marks this launch.
                        mGoodview = (TextView) holder.itemView.findViewById(R.id.tv_news_details_like);
                        mReplyID = model.getReplyID();
                        Intent intent = new Intent();
                        intent.setClass(HealthTopicDetailsActivity.this, TopicDetailsMoreActivity.class);
                        intent.putExtra("TopicID", mTopicDetailEntity.getTopicID());
                        intent.putExtra("CommentID", model.getReplyID());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("commentlist", model);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1);
                        break;
                }
            }
        });

        //点击名字进行回复
        mAdapter.setOnNameClickListener(new TopicRecAdapter.onNameclickListener() {
            @Override
            public void onName(int postion, String name, String userid, String TopicID, CommentAdapter adapter, List<CommentItem> commentItemList) {
                // Integer.parseInt throws NumberFormatException unless both TopicID and userid
                // hold decimal ints. The parsed values become topIcid and ParentID.
                show(postion, false, Integer.parseInt(TopicID), Integer.parseInt(userid), mTopicDetailEntity.getTopicID(), name.toString(), "回复");
            }
        });

        // A view holds a single click listener, so this one replaces the this listener set above
        // for the topic like icon.
        tv_item_topic_dianzan3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTopicDetailEntity == null) {
                    return;
                }
                if (mTopicDetailEntity.getIsPraise() == 1) {
                    TipsToast.gank("您已经赞过！");
                } else {
                    // Position -1 tells load904 to update the header instead of a list row. TypeId
                    // 1 pairs with the topic ID.
                    load904(-1, v, mTopicDetailEntity.getTopicID(), 1);
                }
            }
        });
        loadData(1);
    }

    /**
     * Picks the header media from the publish flag. Flag 1 with an image string shows the image
     * row, flag 2 with a video URL shows a Glide thumbnail that plays in a dialog on tap, and
     * anything else, including a flag with an empty URL, hides both.
     */
    private void setHead(final SuccessInfo902.ResultBean.TopicDetailEntityBean hotTopicListBean) {
        if (hotTopicListBean.getPublishFlag() == 1 && !TextUtils.isEmpty(hotTopicListBean.getTopicImgUrl())) {//发图
            re_video.setVisibility(View.GONE);
            line_imagers.setVisibility(View.VISIBLE);
            setLineImagers(line_imagers, hotTopicListBean.getTopicImgUrl());
        } else if (hotTopicListBean.getPublishFlag() == 2 && !TextUtils.isEmpty(hotTopicListBean.getTopicVideoUrl())) {
            re_video.setVisibility(View.VISIBLE);
            line_imagers.setVisibility(View.GONE);
            GlidePackaging.getGlidePackaging().loadUri(HealthTopicDetailsActivity.this, hotTopicListBean.getTopicVideoUrl(), videoview);
            re_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.getDialogUtil().showVideoPlay_Dialog(HealthTopicDetailsActivity.this, Uri.parse(hotTopicListBean.getTopicVideoUrl()), true);
                }
            });
        } else {
            re_video.setVisibility(View.GONE);
            line_imagers.setVisibility(View.GONE);
        }
    }

    public void loadData(final int page) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("PageIndex", page);
        jsonBuilder.addParam("PageSize", pageSize);
        jsonBuilder.addParam("TopicID", mTopicid);
        // The sign string joins the same four values with ^ in this order, and
        // GsonUtils.getParameterGson takes it together with the params.
        String sign = memberId + "^" + page + "^" + pageSize + "^" + mTopicid;
        String json = GsonUtils.getParameterGson(HealthTopicDetailsActivity.this, jsonBuilder, sign);
        HealthDemandDao.request902(json, new BaseCallBack() {
            @Override
            public void onFinisheds(int data) {
            }

            @Override
            public void success(Object data) {
                final List<SuccessInfo902> list = (List<SuccessInfo902>) data;
                SuccessInfo902.BasisBean basis = list.get(0).getBasis();
                SuccessInfo902.ResultBean result = list.get(0).getResult();
                // Only the first element of the response list is read, and it is assumed to be
                // present.
                final List<SuccessInfo902.ResultBean.FirstCommentListBean> listBeanList = result.getFirstCommentList();
                // The entity is replaced only on a status-200 response, so other responses keep the
                // header data held here.
                if (basis.getStatus() == 200) {
                    mTopicDetailEntity = result.getTopicDetailEntity();
                    // List and paging updates wait 500 ms, while the header below is filled at
                    // once. A null comment list leaves the adapter and paging untouched.
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listBeanList != null) {
                                if (page > 1) {
                                    firstCommentList.addAll(listBeanList);
                                } else {
                                    firstCommentList.clear();
                                    firstCommentList.addAll(listBeanList);
                                }
                                mAdapter.setData(firstCommentList);
                                // Rounds up the total row count to pages. For example, 25 rows
                                // with pageSize 10 give (24/10)+1 = 3, 20 rows give 2, and 0 rows
                                // give (-1/10)+1 = 1, because Java integer division truncates
                                // toward zero.
                                int sumPage = ((list.get(0).getRows() - 1) / pageSize) + 1;
                                mRecyclerView.setPage(page, sumPage);
                            }
                        }
                    }, 500);
                    if (mTopicDetailEntity != null) {
                        // A non-empty head image URL loads through Picasso, clipped to a circle,
                        // with head1 and head2 as its placeholder images. Otherwise head1 is set
                        // as the view's background.
                        if (!mTopicDetailEntity.getHeadImg().equals("") && !mTopicDetailEntity.getHeadImg().isEmpty())
                            PicassoPackaging.getPicassoPackaging().loadUri(HealthTopicDetailsActivity.this, mTopicDetailEntity.getHeadImg(), R.mipmap.head1, R.mipmap.head2, new CircleTransform(), iv_topic_head);
                        else
                            iv_topic_head.setBackgroundResource(R.mipmap.head1);
                        tv_topic_name.setText(mTopicDetailEntity.getNickName());
                        tv_topic_biaoqian.setText("#" + mTopicDetailEntity.getTopicTypeName() + "#");
                        tv_topic_content.setText(mTopicDetailEntity.getTopicContent());
                        tv_item_topic_date.setText(DateUtil.stringToDate("" + mTopicDetailEntity.getCreateTime()));
                        tv_item_topic_huifu.setText(mTopicDetailEntity.getReplyScount() + "人已回答");
                        tv_item_topic_dianzan_number.setText(mTopicDetailEntity.getPraiseScount() + "");
                        // like2 marks a topic already praised and like marks one not yet praised.
                        // load904 switches it to like2 after a successful topic like.
                        if (mTopicDetailEntity.getIsPraise() == 1) {
                            tv_item_topic_dianzan3.setBackgroundResource(R.mipmap.like2);
                        } else {
                            tv_item_topic_dianzan3.setBackgroundResource(R.mipmap.like);
                        }
                        setHead(mTopicDetailEntity);
                    }
                    //标记需要刷新
                    SharedPreferencesUtil.saveData("TREE_REFRESH", "tree");
                }
            }
        });
    }

    /**
     * Each "|"-separated entry is cut at its first ";", so "a.jpg;640,480|b.jpg" loads "a.jpg" and
     * "b.jpg". Each image is given a fixed width and full height.
     */
    private void setLineImagers(final LinearLayout line_imagers, final String topicImgUrl) {
        line_imagers.removeAllViews();
        final String[] split = topicImgUrl.split("\\|");
        for (int i = 0; i < split.length; i++) {
            String TopicImgUr = split[i];
            String uri;
            if (TopicImgUr.contains(";")) {
                uri = TopicImgUr.substring(0, TopicImgUr.indexOf(";"));
            } else {
                uri = TopicImgUr;
            }
            ImageView imageView = new ImageView(HealthTopicDetailsActivity.this);
            GlidePackaging.getGlidePackaging().loadUri(HealthTopicDetailsActivity.this, uri, imageView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.rl_size_209px), ViewGroup.LayoutParams.MATCH_PARENT);
            // Only the first two images get a right margin, which spaces up to three images apart.
            if (i == 0 || i == 1)
                layoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.rl_size_3px), 0);
            imageView.setLayoutParams(layoutParams);
            line_imagers.addView(imageView);
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picture dialog gets the uncut entries, ";width,height" suffixes
                    // included, and the index of the tapped image.
                    DialogUtil.getDialogUtil().showPicture_Dialog(HealthTopicDetailsActivity.this, split, finalI, true);
                }
            });
        }
    }

    /**
     * postion is -1 for a top-level comment or the comment's list index for a reply. isPicture
     * controls the dialog's picture option, and value ("评论" or "回复") is used in the success toast.
     */
    public void show(final int postion, boolean isPicture, final int topIcid, final int ParentID, final int totalId, final String name, final String value) {
        DialogUtil.getDialogUtil().showComment_Dialog(isPicture, this, true, name, value, PictureMimeType.ofImage(), 3, selectList, 200, new InterfaceListener() {
            @Override
            public void InputSure(final String Inputtext) {
                super.InputSure(Inputtext);
                // Snapshots selectList before the network thread starts, so the upload works on a
                // fixed copy while the shared upload counters restart from zero.
                final List<LocalMedia> selectL = new ArrayList<>();
                selectL.addAll(selectList);
                index = 0;
                listuri.clear();
                // The loading dialog shown here is hidden by load903's callbacks or by an upload
                // failure in Commect.
                UIHelper.showDialogForLoading(HealthTopicDetailsActivity.this, "加载中...", true);
                ThreadTask.getInstance().executorNetThread(new Runnable() {
                    @Override
                    public void run() {
                        load947(postion, topIcid, ParentID, totalId, Inputtext, name, value, selectL);
                    }
                }, 10);
            }

            @Override
            public void refresh() {
                super.refresh();
                selectList.clear();
            }
        });
    }

    /**
     * With images picked, they are uploaded first and the comment is sent afterwards. Without
     * images, the comment goes straight to load903 with a null image list.
     */
    private void load947(int postion, int topicId, int ParentID, int TotalID, String msg, String name, String value, List<LocalMedia> selectList) {
        final StringBuffer imager = new StringBuffer();
        if (selectList.size() > 0) {
            Commect(postion, topicId, ParentID, TotalID, msg, name, value, selectList);
        } else
            load903(postion, topicId, ParentID, TotalID, msg, name, value, null);
    }

    // 逐张上传图片，全部上传完成后再提交评论
    private void Commect(final int postion, final int topicId, final int ParentID, final int TotalID, final String msg, final String name, final String value, final List<LocalMedia> selectList) {
        if (index <= selectList.size()) {
            // The picked image's compressed file is read as Base64, and every "+" is replaced by
            // "%2B".
            String uri = ToolFor9Ge.getBase64FromPath(selectList.get(index).getCompressPath()).replace("+", "%2B");
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", memberId);
            jsonBuilder.addParam("HeadBinary", uri);
            String sign = uri + "^" + memberId;
            String json = GsonUtils.getParameterGson(HealthTopicDetailsActivity.this, jsonBuilder, sign);
            // Waits 100 ms before each upload request.
            SystemClock.sleep(100);
            ReqeustUtis.getReqeustUtis().HttpReqeust(HealthTopicDetailsActivity.this, json, "947", new BaseCallBack() {
                @Override
                public void onFinisheds(int data) {
                }

                @Override
                public void success(Object data) {
                    List<SuccessInfo947> meassage = GsonHelper.jsonToBean(data.toString(), SuccessInfo947.class);
                    if (meassage.get(0).getBasis().getStatus() == 200) {
                        // Each uploaded image's stored value gets ";width,height" from the picked
                        // media appended. setLineImagers strips this suffix again when showing
                        // images.
                        String last = ";" + selectList.get(index).getWidth() + "," + selectList.get(index).getHeight();
                        listuri.add(meassage.get(0).getResult() + last);
                        // Once every image has a result the comment is sent. Otherwise the next
                        // index is uploaded from this callback, so uploads run one after another
                        // and never in parallel.
                        if (listuri.size() == selectList.size())
                            load903(postion, topicId, ParentID, TotalID, msg, name, value, listuri);
                        else {
                            index++;
                            Commect(postion, topicId, ParentID, TotalID, msg, name, value, selectList);
                        }

                    } else {
                        // A non-200 status or a failure ends the chain without sending the
                        // comment, and the loading dialog is hidden.
                        TipsToast.gank("上传失败，请稍后重试!!!");
                        UIHelper.hideDialogForLoading();
                    }
                }

                @Override
                public void failed(Object data) {
                    super.failed(data);
                    TipsToast.gank("上传失败，请稍后重试!!!");
                    UIHelper.hideDialogForLoading();
                }
            });
        }
    }

    public void load903(final int postion, int topicId, final int ParentID, int TotalID, final String msg, final String name, final String value, List<String> imagrUri) {
        StringBuffer imager = new StringBuffer();
        // Joins the entries with "|" and no trailing separator. Null gives an empty ReplyImgUrl.
        if (imagrUri != null)
            for (int index = 0; index < imagrUri.size(); index++) {
                if (index == imagrUri.size() - 1) {
                    imager.append(imagrUri.get(index));
                } else {
                    imager.append(imagrUri.get(index)).append("|");
                }
            }
        else
            imager.append("");
        final JsonBuilder jsonBuilder = JsonBuilder.create();
        // MemberID is re-read from SharedPreferences here, shadowing the field.
        final Integer memberId = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("TypeID", 1);//固定给的值
        jsonBuilder.addParam("TopicID", topicId);
        jsonBuilder.addParam("ParentID", ParentID);//回复的回复评论
        jsonBuilder.addParam("TotalID", TotalID);//主题或者回复的id
        jsonBuilder.addParam("ReplyContent", msg);
        jsonBuilder.addParam("ReplyImgUrl", imager.toString());
        // Signs memberId, ParentID, msg, images, topicId and TotalID in that order, ending with
        // the fixed TypeID value 1.
        String sign = memberId + "^" + ParentID + "^" + msg + "^" + imager.toString() + "^" + topicId + "^" + TotalID + "^1";
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        HealthDemandDao.request903(json, new BaseCallBack() {
            @Override
            public void onFinisheds(int data) {
                // Both this callback and success hide the loading dialog.
                UIHelper.hideDialogForLoading();
            }

            @Override
            public void success(Object data) {
                List<PublicBean> list = (List<PublicBean>) data;
                PublicBean.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    TipsToast.gank(value + "成功");
                    // A top-level comment scrolls to the top and reloads page 1. A reply is added
                    // to the in-memory row without refetching.
                    if (postion == -1) {
                        mRecyclerView.scrollToPosition(0);
                        loadData(1);
                    } else {
                        firstCommentList.get(postion).setReplyScount(firstCommentList.get(postion).getReplyScount() + 1);
                        // A locally added reply is appended only while the row holds fewer than 4
                        // second-level comments, but the reply count is raised either way.
                        if (firstCommentList.get(postion).getSecondCommentList().size() < 4) {
                            firstCommentList.get(postion).getSecondCommentList().add(new SuccessInfo902.ResultBean.FirstCommentListBean.SecondCommentListBean(name, usename, msg, ParentID, 0, 0L, "", memberId)

                            );
                        }
                        mAdapter.notifyItemChanged(postion);
                    }
                    // The comment dialog is closed only on status 200, so any other status leaves
                    // it open.
                    DialogUtil.getDialogUtil().cancel();
                }
                UIHelper.hideDialogForLoading();
            }
        });
    }

    /**
     * Builds the "|"-joined Base64 of every picked image, using the same "+" to "%2B" replacement
     * as Commect.
     */
    private String getUrl() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < selectList.size(); i++) {
            if (i == selectList.size() - 1) {
                buffer.append(ToolFor9Ge.getBase64FromPath(selectList.get(i).getCompressPath()).replace("+", "%2B"));
            } else {
                buffer.append(ToolFor9Ge.getBase64FromPath(selectList.get(i).getCompressPath()).replace("+", "%2B")).append("|");
            }
        }
        return buffer.toString();
    }

    /**
     * postion -1 updates the topic header, any other value updates firstCommentList at that index.
     * TypeId is 1 for the topic and 2 for a comment, and replyId carries the matching ID.
     */
    public void load904(final int postion, final View view, int replyId, int TypeId) {
        // Disabled so repeated taps send no second like while the request runs. It is re-enabled
        // once the request ends.
        view.setEnabled(false);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("ReplyID", replyId);
        jsonBuilder.addParam("TypeID", TypeId);
        String sign = memberId + "^" + replyId + "^" + TypeId;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        HealthDemandDao.request904(json, new BaseCallBack() {
            @Override
            public void onFinisheds(int data) {
            }

            @Override
            public void success(Object data) {
                List<PublicBean> list = (List<PublicBean>) data;
                PublicBean.BasisBean basis = list.get(0).getBasis();
                if (basis.getStatus() == 200) {
                    final GoodView mGoodView = new GoodView(HealthTopicDetailsActivity.this);
                    // On success a floating red "+1" is shown over the tapped view.
                    mGoodView.setTextColor(0xffff0000);
                    mGoodView.setText("+1");
                    mGoodView.show(view);
                    requestCode = 1;
                    view.setEnabled(true);
                    if (postion != -1) {
                        firstCommentList.get(postion).setPraiseScount(firstCommentList.get(postion).getPraiseScount() + 1);
                        firstCommentList.get(postion).setIsPraise(1);
                        mAdapter.notifyItemChanged(postion);
                    } else {
                        mTopicDetailEntity.setIsPraise(1);
                        tv_item_topic_dianzan3.setBackgroundResource(R.mipmap.like2);
                        // The header count shows getPraiseScount()+1, while the entity's own count
                        // stays as loaded. Only isPraise changes, and that turns later taps into
                        // the "already liked" toast.
                        tv_item_topic_dianzan_number.setText((mTopicDetailEntity.getPraiseScount() + 1) + "");
                    }
                    //标记需要刷新
                    SharedPreferencesUtil.saveData("TREE_REFRESH", "tree");
                } else {
                    view.setEnabled(true);
                }
            }

            @Override
            public void failed(Object data) {
                super.failed(data);
                view.setEnabled(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the like data that the details screen stored in SharedPreferences, defaulting to 0
        // when absent.
        Integer goodViewid = (Integer) SharedPreferencesUtil.getData("GoodViewTopicid", 0);
        Integer goodViewValue = (Integer) SharedPreferencesUtil.getData("GoodViewTopicValue", 0);
        LogUtils.e("resultcode  " + resultCode + " requestcode" + requestCode);
        if (resultCode == 1 && goodViewid != null && goodViewValue != null) {
            // Applies only when the stored ID matches the comment whose details were opened. It
            // swaps in the like_two icon and the stored count on that row's like view.
            if (mReplyID == goodViewid && mGoodview != null) {
                Drawable img = BaseApplication.mContext.getResources().getDrawable(R.mipmap.like_two);
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                mGoodview.setCompoundDrawables(img, null, null, null);
                mGoodview.setText(goodViewValue + "");
            }
        }
        // Picker results replace selectList entirely and are pushed to the open comment dialog's
        // image row.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList.clear();
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    DialogUtil.getDialogUtil().setLine_imagers(this, selectList);
                    break;
            }
        }
    }
}
