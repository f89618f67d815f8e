/*
 * Binds first-level topic comments into RecyclerView rows, and also shows each comment's attached
 * images in a horizontal strip. A bind fills in the name, text, time, counts and a round avatar,
 * then builds CommentItem entries from the second-level replies for a per-row CommentAdapter
 * inside a CommentListView. Taps on the name, the reply count and the reply list go to the base
 * item-click callback, tagged TAG_CLICK, TAG_COMMENT or TAG_CommentListView. Like taps go to the
 * GoodViewLisener. Nested name and reply taps go to the onNameclickListener with the outer row
 * position, the adapter and the item list. Tapping an attached image opens a picture dialog that
 * starts at that image.
 */
package com.evvezo.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.example.baseinstallation.utils.picasso.CircleTransform;
import com.example.baseinstallation.utils.picasso.PicassoPackaging;
import com.evvezo.client.R;
import com.evvezo.client.bean.CommentItem;
import com.evvezo.client.bean.success1.SuccessInfo902;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.widget.CommentListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each bind rebuilds the nested reply adapter and the image strip from the current bean, so a
 * recycled holder keeps nothing from its earlier row.
 */
public class TopicRecAdapter extends RecyclerAdapter<SuccessInfo902.ResultBean.FirstCommentListBean, TopicRecAdapter.ViewHolder> {
    private Context mContext;
    private GoodViewLisener mGoodViewLisener;

    /**
     * Passed as the third argument of the base item-click callback to tell which child view was
     * tapped: the name, the reply count or the nested list.
     */
    public static final int TAG_CLICK = 0;
    public static final int TAG_COMMENT = 1;
    public static final int TAG_CommentListView = 2;

    private List<View> list;

    //暴露给外面的接口，用于名字的点击事件
    public interface onNameclickListener {
        //被点击回调的方法
        void onName(int position, String name, String userId, String topicId, CommentAdapter commentAdapter, List<CommentItem> commentItemList);
    }

    /**
     * Receives the row position, the tapped like view and the bean for that row.
     */
    public interface GoodViewLisener {
        void onClick(int position, View view, SuccessInfo902.ResultBean.FirstCommentListBean item);
    }

    //定义接口变量
    private onNameclickListener mListener;

    public TopicRecAdapter(Context context) {
        super(context);
        mContext = context;
    }


    /**
     * Besides the text and avatar views, the holder keeps line_imagers, the container that
     * setImage fills with image views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_msg;
        TextView goodView;
        TextView mDetailsNumber;
        TextView mDetailsTime;
        TextView mDetailsContent;
        CommentListView mCommentListView;
        ImageView mIvNewsIcon;
        LinearLayout line_imagers;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg = itemView.findViewById(R.id.tv_news_details_name);
            mCommentListView = itemView.findViewById(R.id.commentlistview);
            goodView = itemView.findViewById(R.id.tv_news_details_like);
            mDetailsTime = itemView.findViewById(R.id.tv_news_details_time);
            mDetailsContent = itemView.findViewById(R.id.tv_news_details_content);
            mDetailsNumber = itemView.findViewById(R.id.tv_news_details_number);
            mIvNewsIcon = itemView.findViewById(R.id.iv_news_details);
            line_imagers = itemView.findViewById(R.id.line_imagers);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so the layout's params are resolved; RecyclerView attaches the
        // view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_health_news_details, parent, false);
        return new ViewHolder(view);
    }


    //在这个方法中绑定数据到Item子View上
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SuccessInfo902.ResultBean.FirstCommentListBean item = data.get(position);
        int isPraise = item.getIsPraise();
        // Only isPraise 1 selects the filled like icon; every other value selects the plain one.
        if (isPraise == 1) {//已点赞
            Drawable drawable = mContext.getResources().getDrawable(
                    R.mipmap.like_two);// 这里获取的是一个Drawable的对象。
            // 调用setBounds设置图片的大小
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables uses the bounds already on the drawable, so setBounds must run
            // first or the icon has empty bounds.
            holder.goodView.setCompoundDrawables(drawable, null, null, null);
        } else {//为点赞
            Drawable drawable = mContext.getResources().getDrawable(
                    R.mipmap.like);// 这里获取的是一个Drawable的对象。
            // 调用setBounds设置图片的大小
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.goodView.setCompoundDrawables(drawable, null, null, null);
        }

        holder.tv_msg.setText(item.getNickName());
        holder.mDetailsContent.setText(item.getReplyContent());
        // Integer division drops the remainder before formatting, e.g. 1497500000123 becomes
        // 1497500000.
        holder.mDetailsTime.setText(DateUtil.converTime(item.getReplyTime() / 1000));
        holder.goodView.setText(item.getPraiseScount() + "");//点赞人数
        // Appending "" avoids setText(int), which would look the count up as a string resource id.
        holder.mDetailsNumber.setText(item.getReplyScount() + "");//评论人数
        // An empty URL shows the head1 mipmap; otherwise Picasso loads the URL through a
        // CircleTransform, with the head2 and head3 mipmaps also passed.
        if (item.getHeadImg().equals("") || item.getHeadImg().isEmpty()) {
            holder.mIvNewsIcon.setImageDrawable(getDrawable(R.mipmap.head1));
        } else {
            PicassoPackaging.getPicassoPackaging().loadUri(mContext, item.getHeadImg(), R.mipmap.head2, R.mipmap.head3, new CircleTransform(), holder.mIvNewsIcon);//圆形图片
        }


        //名字的点击事件
        holder.tv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick()
                            .onItemClick(position, item, TAG_CLICK, holder);
                }
            }
        });
        //评论事件
        holder.mDetailsNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the name check elsewhere, reply-count taps are forwarded for every
                // comment, the stored member's own included.
                if (getRecItemClick() != null) {
                    getRecItemClick()
                            .onItemClick(position, item, TAG_COMMENT, holder);
                }
            }
        });

        //评论回复
        final List<SuccessInfo902.ResultBean.FirstCommentListBean.SecondCommentListBean> secondCommentList = item.getSecondCommentList();
        // A fresh adapter per bind; the listeners below capture it together with this row's
        // commentItemList and position.
        final CommentAdapter commentAdapter = new CommentAdapter(context);
        // Reset to visible because this recycled holder may have been hidden by an earlier bind;
        // it is hidden again when the replies are null or empty.
        holder.mCommentListView.setVisibility(View.VISIBLE);
        //判断是否有评论
        if (secondCommentList == null) {
            holder.mCommentListView.setVisibility(View.GONE);
        }
        final List<CommentItem> commentItemList = new ArrayList<>();
        if (secondCommentList != null) {
            if (secondCommentList.size() == 0) {
                holder.mCommentListView.setVisibility(View.GONE);
            }
            // Each reply becomes a CommentItem whose id is its index, with numeric ids turned into
            // strings.
            for (int i = 0; i < secondCommentList.size(); i++) {
                CommentItem commentItem = new CommentItem();
                commentItem.setAppointUserid(secondCommentList.get(i).getParentID() + "");
                commentItem.setAppointUserNickname(secondCommentList.get(i).getCNickName());
                commentItem.setCreateTime(DateUtil.converTime(secondCommentList.get(i).getReplyTime() / 1000));
                commentItem.setId(i + "");
                commentItem.setUserNickname(secondCommentList.get(i).getRNickName());
                commentItem.setUserId(secondCommentList.get(i).getReplyID() + "");
                commentItem.setContent(secondCommentList.get(i).getReplyContent());
                commentItem.setPublishId("1");
                commentItem.setReplyerMemberID(String.valueOf(secondCommentList.get(i).getReplyerMemberID()));
                commentItemList.add(commentItem);
            }
            // Four or more replies add a placeholder row (nickname "更多", content "》"), so 5
            // replies give 6 items and the last one is not a reply.
            if (secondCommentList.size() >= 4) {
                CommentItem commentItem = new CommentItem();

                commentItem.setAppointUserid("1");
                commentItem.setAppointUserNickname(" ");
                commentItem.setCreateTime("2017-6-15");
                commentItem.setId("1");
                commentItem.setUserNickname("更多");
                commentItem.setUserId("1");
                commentItem.setContent("》");
                commentItem.setPublishId("1");
                commentItemList.add(commentItem);
            }
        }
        // The outer row position is sent along with the name, ids, adapter and item list.
        commentAdapter.setonNameClickListener(new CommentAdapter.onNameListener() {
            @Override
            public void onNameClick(String name, String userid, String TopicID) {
                //回调方法
                mListener.onName(position, name, userid, TopicID, commentAdapter, commentItemList);
            }
        });

        // The data is set after the adapter is attached, and notifyDataSetChanged then makes the
        // list draw it.
        holder.mCommentListView.setAdapter(commentAdapter);
        commentAdapter.setDatas(commentItemList);
        commentAdapter.notifyDataSetChanged();
        // The stored MemberID, 0 when none is saved, is read once per bind for the reply-tap check
        // below.
        final int memberiD = (int) SharedPreferencesUtil.getData("MemberID", 0);
        holder.mCommentListView.setOnItemClick(new CommentListView.OnItemClickListener() {
            @Override
            public void onItemClick(int index, String name, String UserId, String AppointUserid) {
                // index is the reply's index; onName receives the row position, as from a name
                // tap. Taps on replies by the stored MemberID are dropped.
                if (memberiD != secondCommentList.get(index).getReplyerMemberID()) {
                    mListener.onName(position, name, UserId, AppointUserid, commentAdapter, commentItemList);
                }

            }
        });
        //点击进入详情界面
        holder.mCommentListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail view opens from a list tap only when the "more" placeholder exists,
                // that is with four or more replies.
                if (secondCommentList.size() >= 4) {
                    if (getRecItemClick() != null)
                        getRecItemClick().onItemClick(position, item, TAG_CommentListView, holder);
                }
            }
        });
        holder.goodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like taps go straight to the GoodViewLisener, untagged.
                mGoodViewLisener.onClick(position, v, item);
            }
        });


        list = new ArrayList<>();
        // TextUtils.isEmpty treats both null and "" as no images and hides the strip; otherwise
        // setImage rebuilds the strip and shows it.
        if (TextUtils.isEmpty(item.getReplyImgUrl())) {
            holder.line_imagers.setVisibility(View.GONE);
        } else {
            setImage(holder.line_imagers, item.getReplyImgUrl());
        }

    }

    /**
     * Fills the strip with one fixed-width ImageView for each '|'-separated segment of the URL
     * string and makes the strip visible.
     */
    private void setImage(LinearLayout line_imagers, String topicImgUrl) {
        // Clears the image views left by an earlier bind of this recycled container.
        line_imagers.removeAllViews();
        // The pipe is escaped because split takes a regex, in which a bare | would match the empty
        // string between every character.
        final String[] split = topicImgUrl.split("\\|");
        for (int i = 0; i < split.length; i++) {
            String uri;
            // A segment keeps only the text before its first ';', so "a.jpg;x|b.jpg" loads "a.jpg"
            // and "b.jpg".
            if (split[i].contains(";")) {
                uri = split[i].substring(0, split[i].indexOf(";"));
            } else {
                uri = split[i];
            }
            ImageView imageView = new ImageView(mContext);
            GlidePackaging.getGlidePackaging().loadUri(mContext, uri, imageView);
            // The width comes from the rl_size_209px dimension, and the height fills the strip.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.rl_size_209px), ViewGroup.LayoutParams.MATCH_PARENT);
            // Only the first two images get a right margin of rl_size_3px; with three images the
            // gaps fall after images 1 and 2, and image 3 sits flush.
            if (i == 0 || i == 1) {
                layoutParams.setMargins(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.rl_size_3px), 0);
            }
            imageView.setLayoutParams(layoutParams);
            line_imagers.addView(imageView);
            // The anonymous listener can capture only effectively final locals, so the loop index
            // is copied.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the whole split array, with any ';' suffixes still in place,
                    // plus the tapped index; the cast means the adapter must be built with an
                    // Activity context.
                    DialogUtil.getDialogUtil().showPicture_Dialog((Activity) mContext, split, finalI, true);
                }
            });
        }
        // Shown at the end because an earlier bind of this holder may have set it to GONE.
        line_imagers.setVisibility(View.VISIBLE);
    }

    public void setGoodViewListener(GoodViewLisener listener) {
        // While a listener is already set, later calls are ignored.
        if (mGoodViewLisener == null) {
            mGoodViewLisener = listener;
        }
    }

    //接口方法
    public void setOnNameClickListener(onNameclickListener mListener) {
        // Replaces any earlier listener; the nested-list callbacks read the field when a tap
        // happens.
        this.mListener = mListener;
    }


    /**
     * A mutable holder for a single text string.
     */
    public static class Item {

        private String text;

        public Item(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
