/*
 * Binds first-level comments into RecyclerView rows that are inflated from
 * adapter_health_news_details. Each bind fills in the name, text, time, like count, reply count
 * and avatar, then turns the row's second-level replies into CommentItem entries for a
 * CommentListView with its own CommentAdapter. Taps on the name, the reply count and the reply
 * list go to the base class's item-click callback with TAG_CLICK, TAG_COMMENT or
 * TAG_CommentListView. Like taps go to the GoodViewLisener, and taps on a nested name or reply go
 * to the onNameclickListener together with that row's adapter and item list. Both listeners are
 * read when the tap happens, not when the row is bound.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.universalimageloader.ImageLoaders;
import com.evvezo.client.R;
import com.evvezo.client.bean.CommentItem;
import com.evvezo.client.bean.success1.SuccessInfo910;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.widget.CommentListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the inherited data list, one FirstCommentListBean each; every bind rebuilds the
 * nested reply adapter, so a recycled holder keeps nothing from its earlier row.
 */
public class TestRecAdapter extends RecyclerAdapter<SuccessInfo910.ResultBean.FirstCommentListBean, TestRecAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stays unset until setGoodViewListener is called, and that method keeps only the first
     * listener it is given.
     */
    private GoodViewLisener mGoodViewLisener;

    /**
     * Passed as the third argument of the base item-click callback so that one handler can tell
     * whether the name, the reply count or the nested list was tapped.
     */
    public static final int TAG_CLICK = 0;
    public static final int TAG_COMMENT = 1;
    public static final int TAG_CommentListView = 2;

    //暴露给外面的接口，用于名字的点击事件
    public interface onNameclickListener {
        //被点击回调的方法
        void onName(String name, String userId, String topicId, CommentAdapter commentAdapter, List<CommentItem> commentItemList);
    }

    public interface GoodViewLisener {
        void onClick(int position, View view, SuccessInfo910.ResultBean.FirstCommentListBean item);
    }

    //定义接口变量
    private onNameclickListener mListener;

    public TestRecAdapter(Context context) {
        super(context);
        mContext = context;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_msg;
        TextView goodView;
        TextView mDetailsNumber;
        TextView mDetailsTime;
        TextView mDetailsContent;
        CommentListView mCommentListView;
        ImageView mIvNewsIcon;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg = itemView.findViewById(R.id.tv_news_details_name);
            mCommentListView = itemView.findViewById(R.id.commentlistview);
            goodView = itemView.findViewById(R.id.tv_news_details_like);
            mDetailsTime = itemView.findViewById(R.id.tv_news_details_time);
            mDetailsContent = itemView.findViewById(R.id.tv_news_details_content);
            mDetailsNumber = itemView.findViewById(R.id.tv_news_details_number);
            mIvNewsIcon = itemView.findViewById(R.id.iv_news_details);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the layout's params are resolved against the parent but the
        // view is not added to it, because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_health_news_details, parent, false);
        return new ViewHolder(view);
    }


    //在这个方法中绑定数据到Item子View上
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SuccessInfo910.ResultBean.FirstCommentListBean item = data.get(position);
        int isPraise = item.getIsPraise();
        // Only isPraise 1 selects the filled like icon; any other value, 0 included, selects the
        // plain one.
        if (isPraise == 1) {//已点赞
            Drawable drawable = mContext.getResources().getDrawable(
                    R.mipmap.like_two);// 这里获取的是一个Drawable的对象。
            // 调用setBounds设置图片的大小
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables draws with the drawable's current bounds, which is why
            // setBounds runs first; without it the icon would have empty bounds.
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
        // Integer division drops the remainder before DateUtil.converTime formats the value, e.g.
        // 1497500000123 becomes 1497500000.
        holder.mDetailsTime.setText(DateUtil.converTime(item.getReplyTime() / 1000));
        // Appending "" makes the count a String, because setText with a bare int would treat it as
        // a string resource id.
        holder.goodView.setText(item.getPraiseScount() + "");//点赞人数
        holder.mDetailsNumber.setText(item.getReplyScount() + "");//评论人数

        ImageLoaders.getInstance().displayImage(item.getHeadImg(), holder.mIvNewsIcon, 10, 10);

        //名字的点击事件
        holder.tv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is looked up at tap time, so one registered after binding still
                // receives the tap.
                if (getRecItemClick() != null) {
                    getRecItemClick()
                            .onItemClick(position, item, TAG_CLICK, holder);
                }
            }
        });
        // The stored MemberID, or 0 when none is saved, is read once per bind and captured by the
        // listener below.
        final int userID = (int) SharedPreferencesUtil.getData("MemberID", 0);
        //评论事件
        holder.mDetailsNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is forwarded only when someone other than the stored member wrote the
                // comment; with MemberID 42 and getReplyerMemberID() 42, the tap does nothing.
                if (getRecItemClick() != null && userID != item.getReplyerMemberID()) {
                    //和Item的点击事件一毛一样，区别是TAG_COMMENT，是为了判断点击了哪一个子View
                    getRecItemClick()
                            .onItemClick(position, item, TAG_COMMENT, holder);
                }
            }
        });

        //评论回复
        final List<SuccessInfo910.ResultBean.FirstCommentListBean.SecondCommentListBean> secondCommentList = item.getSecondCommentList();
        // A fresh adapter per bind replaces whatever a recycled holder showed before; the closures
        // below capture this adapter and this row's commentItemList.
        final CommentAdapter commentAdapter = new CommentAdapter(context);
        // Reset to visible because an earlier bind may have hidden this holder's list; it is
        // hidden again below when the replies are null or empty.
        holder.mCommentListView.setVisibility(View.VISIBLE);
        //判断是否有评论
        if(secondCommentList==null){
            holder.mCommentListView.setVisibility(View.GONE);
        }
        final List<CommentItem> commentItemList = new ArrayList<>();
        if (secondCommentList != null) {
            if (secondCommentList.size() == 0) {
                holder.mCommentListView.setVisibility(View.GONE);
            }
            // Each reply becomes one CommentItem whose id is its index, with the parent, reply and
            // member ids turned into strings.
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
            // Four or more replies add a trailing placeholder row (nickname "更多", content "》"), so
            // 4 replies give 5 items and the last one is not a reply.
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
        // Name taps inside the nested list are handed to the outer listener along with this row's
        // adapter and item list.
        commentAdapter.setonNameClickListener(new CommentAdapter.onNameListener() {
            @Override
            public void onNameClick(String name, String userid, String TopicID) {
                //回调方法
                mListener.onName(name, userid, TopicID, commentAdapter, commentItemList);
            }
        });

        holder.mCommentListView.setAdapter(commentAdapter);
        commentAdapter.setDatas(commentItemList);
        commentAdapter.notifyDataSetChanged();
        // Read again here and captured by the reply-tap listener below.
        final int memberiD = (int) SharedPreferencesUtil.getData("MemberID", 0);
        holder.mCommentListView.setOnItemClick(new CommentListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String name, String UserId, String AppointUserid) {
                // The position is the tapped entry's index in the nested list and is used to look
                // up the reply; replies written by the stored member are not forwarded.
                if (memberiD != secondCommentList.get(position).getReplyerMemberID()) {
                    mListener.onName(name, UserId, AppointUserid, commentAdapter, commentItemList);
                }

            }
        });
        //点击进入详情界面
        holder.mCommentListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the list itself opens the detail view only when the "more" placeholder
                // exists, that is with four or more replies.
                if (secondCommentList.size() >= 4) {
                    if (getRecItemClick() != null)
                        getRecItemClick().onItemClick(position, item, TAG_CommentListView, holder);
                }
            }
        });
        holder.goodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like taps skip the tag mechanism and go straight to the GoodViewLisener with the
                // position, the tapped view and the bean.
                mGoodViewLisener.onClick(position, v, item);
            }
        });
    }

    public void setGoodViewListener(GoodViewLisener listener) {
        // While a listener is set, later calls are ignored.
        if (mGoodViewLisener == null) {
            mGoodViewLisener = listener;
        }
    }

    //接口方法
    public void setOnNameClickListener(onNameclickListener mListener) {
        // Replaces any earlier listener; the nested-list callbacks read the field at tap time.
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
