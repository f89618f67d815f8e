/*
 * Binds topic posts into RecyclerView rows built from topic_item2. Each row shows the author's
 * avatar and nickname, a praise icon and count, the topic type wrapped in '#', the content, the
 * created date and the reply count. The publish flag picks the media area: a strip of images, a
 * video thumbnail, or nothing. Taps on the row and on the praise icon go to the base class's
 * item-click callback with a tag. Taps on an image or on the video open DialogUtil dialogs
 * directly, which needs an Activity context.
 */
package com.evvezo.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.example.baseinstallation.dialog.DialogUtil;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.glide.GlidePackaging;
import com.example.baseinstallation.utils.picasso.CircleTransform;
import com.example.baseinstallation.utils.picasso.PicassoPackaging;
import com.example.baseinstallation.views.CircleImageView;
import com.evvezo.client.R;
import com.evvezo.client.bean.success1.SuccessInfo901;

import java.util.List;

public class HealthTopicAdapter extends RecyclerAdapter<SuccessInfo901.ResultBean, HealthTopicAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Tag reported when the row body (layout_item2) is tapped.
     */
    public static final int TAG_CLICK = 0;

    public static final int TAG_CLICKBTN = 1;

    /**
     * Tag reported when the praise icon is tapped. The listener decides what praising does and
     * must refresh the row itself.
     */
    public static final int TAG_DIANZAN = 2;

    private List<View> list;

    public HealthTopicAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public HealthTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_item2, parent, false);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final HealthTopicAdapter.ViewHolder holder, final int position) {

        final SuccessInfo901.ResultBean item = data.get(position);

        ImageView tgImg = holder.iv_item_topic_img;
        // An empty head image URL shows the head1 drawable directly. Otherwise Picasso loads the
        // URL with head1 as placeholder and head2 on error, cropped to a circle.
        if (item.getHeadImg().equals("") || item.getHeadImg().isEmpty()) {
            holder.iv_item_topic_img.setImageDrawable(getDrawable(R.mipmap.head1));
        } else {
            PicassoPackaging.getPicassoPackaging().loadUri(context, item.getHeadImg(), R.mipmap.head1,
                    R.mipmap.head2, new CircleTransform(), tgImg);
        }

        holder.tv_item_topic_name.setText(item.getNickName());

        // A praise flag of 0 shows the like icon, and any other value shows like2.
        if (item.getIsPraise() == 0) {
            holder.iv_item_topic_dianzan.setImageDrawable(getDrawable(R.mipmap.like));
        } else {
            holder.iv_item_topic_dianzan.setImageDrawable(getDrawable(R.mipmap.like2));
        }

        // Appending "" turns the count into text before it is shown.
        holder.tv_item_topic_dianzan_number.setText(item.getPraiseScount() + "");

        holder.tv_topic_biaoqian.setText("#" + item.getTopicTypeName() + "#");

        holder.tv_topic_item2_content.setText(item.getTopicContent());

        // The creation time is turned into a string and passed through DateUtil.stringToDate, and
        // its result is what the row shows.
        holder.tv_item_topic_date.setText(DateUtil.stringToDate(item.getCreateTime() + ""));

        holder.tv_item_topic_huifu.setText(item.getReplyScount() + " 人已回答");

        // The row tap passes the position and item as bound, and is ignored when no callback is
        // set.
        holder.layout_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, item, TAG_CLICK, holder);
                }
            }
        });

        // The background is also set from the praise flag here, with 1 giving like2 and anything
        // else giving like.
        if (item.getIsPraise() == 1) {
            holder.iv_item_topic_dianzan.setBackgroundResource(R.mipmap.like2);
        } else {
            holder.iv_item_topic_dianzan.setBackgroundResource(R.mipmap.like);
        }

        holder.iv_item_topic_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, item, TAG_DIANZAN, holder);
                }


            }
        });

        // Publish flag 1 with a non-empty image string shows the image strip, and flag 2 with a
        // non-empty video URL shows the video thumbnail. Any other case hides both. Each branch
        // sets the visibility of both views, so a recycled row cannot keep media from an earlier
        // post.
        if (item.getPublishFlag() == 1 && !TextUtils.isEmpty(item.getTopicImgUrl())) {
            holder.re_video.setVisibility(View.GONE);
            holder.line_imagers.setVisibility(View.VISIBLE);
            setLineImagers(holder.line_imagers, item.getTopicImgUrl());
        } else if (item.getPublishFlag() == 2 && !TextUtils.isEmpty(item.getTopicVideoUrl())) {
            holder.re_video.setVisibility(View.VISIBLE);
            holder.line_imagers.setVisibility(View.GONE);
            // Glide loads the video URL into the thumbnail ImageView.
            GlidePackaging.getGlidePackaging().loadUri(mContext, item.getTopicVideoUrl(), holder.videoview);


            holder.re_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Casting mContext to Activity requires the adapter to be built with an
                    // Activity context, otherwise the tap throws ClassCastException.
                    DialogUtil.getDialogUtil().showVideoPlay_Dialog((Activity) mContext, Uri.parse(item.getTopicVideoUrl()), true);
                }
            });
        } else {
            holder.re_video.setVisibility(View.GONE);
            holder.line_imagers.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one ImageView per entry of a '|'-separated string and loads only the part of each
     * entry before its first ';'. For example, "a.jpg;x|b.jpg" loads a.jpg and b.jpg as two
     * images.
     */
    private void setLineImagers(LinearLayout line_imagers, String imgs) {
        // Rows are recycled, so old thumbnails must be removed before the new ones are added.
        line_imagers.removeAllViews();

        // String.split takes a regex, so the pipe is escaped to split on a literal '|'.
        final String[] split = imgs.split("\\|");
        for (int i = 0; i < split.length; i++) {
            ImageView lineImager = new ImageView(mContext);
            String str;
            if (split[i].contains(";")) {
                str = split[i].substring(0, split[i].indexOf(";"));
            } else {
                str = split[i];
            }
            GlidePackaging.getGlidePackaging().loadUri(mContext, str, lineImager);

            // Each image has a fixed width from rl_size_209px and fills the strip's height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.rl_size_209px), ViewGroup.LayoutParams.MATCH_PARENT);

            // Only the first two images get a right margin, which spaces out the first three. A
            // fourth or later image sits flush against the one before it.
            if (i == 0 || i == 1) {
                layoutParams.setMargins(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.rl_size_3px), 0);
            }

            lineImager.setLayoutParams(layoutParams);
            line_imagers.addView(lineImager);

            final int finalI = i;
            lineImager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the raw split array, whose entries still carry any text
                    // after ';', together with the tapped index.
                    DialogUtil.getDialogUtil().showPicture_Dialog((Activity) mContext, split, finalI, true);
                }
            });
        }
    }


    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView      HeadImg;

        ImageView            iv_item_topic_img;

        TextView             tv_item_topic_name;

        ImageView            iv_item_topic_dianzan;

        TextView             tv_item_topic_dianzan_number;

        TextView             tv_topic_item2_content;

        TextView             tv_item_topic_date;

        TextView             tv_topic_biaoqian;

        TextView             tv_item_topic_huifu;

        View                 layout_item2;

        ImageView            videoview;

        ImageView            video_start;

        RelativeLayout       re_video;

        LinearLayout         line_imagers;


        public ViewHolder(View itemView) {
            super(itemView);
            // The avatar view is cast to CircleImageView but stored in an ImageView field.
            iv_item_topic_img = (CircleImageView) itemView.findViewById(R.id.iv_item_topic_img);
            tv_item_topic_name = (TextView) itemView.findViewById(R.id.tv_item_topic_name);
            iv_item_topic_dianzan = (ImageView) itemView.findViewById(R.id.iv_item_topic_dianzan3);
            tv_item_topic_dianzan_number = (TextView) itemView.findViewById(R.id.tv_item_topic_dianzan_number);
            tv_topic_item2_content = (TextView) itemView.findViewById(R.id.tv_topic_item2_content);
            tv_item_topic_date = (TextView) itemView.findViewById(R.id.tv_item_topic_date);
            tv_topic_biaoqian = (TextView) itemView.findViewById(R.id.tv_topic_biaoqian);
            tv_item_topic_huifu = (TextView) itemView.findViewById(R.id.tv_item_topic_huifu);
            layout_item2 = itemView.findViewById(R.id.layout_item2);

            videoview = (ImageView) itemView.findViewById(R.id.video_view);

            video_start = (ImageView) itemView.findViewById(R.id.video_start);

            re_video = (RelativeLayout) itemView.findViewById(R.id.re_video);

            line_imagers = (LinearLayout) itemView.findViewById(R.id.line_imagers);

        }


    }

}
