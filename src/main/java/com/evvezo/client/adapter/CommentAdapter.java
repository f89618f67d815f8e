/*
 * Turns a list of CommentItem replies into one TextView per row for CommentListView, which gets
 * rows through getCount and getView once bindListView has linked the two. Each row is a spannable
 * text: the replier's name is a ClickableSpan that forwards through NameClickListener to the
 * onNameListener, an optional colored replied-to name follows, and then the content. A sentinel
 * item, recognized by both its name and its content, is drawn as a single colored link that clicks
 * the list itself.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.evvezo.client.bean.CommentItem;
import com.evvezo.client.widget.CommentListView;
import com.evvezo.client.widget.NameClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the reply rows of a CommentListView: "user 回复 replied-to user: content". The user's name
 * can be tapped (reported through onNameListener); a tap elsewhere on the row goes to the list's
 * OnItemClickListener. The closing "更多 》" row that the callers append when there are four or more
 * replies opens the comment, as a tap on the whole list does.
 */
public class CommentAdapter {

    private static final String MORE_NAME = "更多";
    private static final String MORE_CONTENT = "》";
    private static final int NAME_COLOR = Color.parseColor("#0cb3ff");

    /**
     * Receives the tapped replier's nickname as a String, along with the two ids that
     * NameClickListener hands back.
     */
    public interface onNameListener {
        void onNameClick(String name, String userid, String TopicID);
    }

    private final Context mContext;
    /**
     * Starts empty so that getCount and getView work before setDatas; setDatas keeps the caller's
     * list object, so later changes to that list show after notifyDataSetChanged.
     */
    private List<CommentItem> mDatas = new ArrayList<>();
    private onNameListener mNameListener;
    private CommentListView mListView;

    public CommentAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<CommentItem> datas) {
        mDatas = datas == null ? new ArrayList<CommentItem>() : datas;
    }

    public void setonNameClickListener(onNameListener listener) {
        mNameListener = listener;
    }

    /**
     * Called by CommentListView.setAdapter.
     */
    public void bindListView(CommentListView listView) {
        mListView = listView;
    }

    public int getCount() {
        return mDatas.size();
    }

    public CommentItem getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Does nothing until bindListView has run.
     */
    public void notifyDataSetChanged() {
        if (mListView != null) {
            mListView.notifyDataSetChanged();
        }
    }

    private static boolean isMoreItem(CommentItem item) {
        // Both fields must match, so a real user whose nickname equals the name but who wrote
        // other text still gets a normal row.
        return MORE_NAME.equals(item.getUserNickname()) && MORE_CONTENT.equals(item.getContent());
    }

    /**
     * The row view of the reply at position.
     */
    public View getView(final int position, final CommentListView parent) {
        final CommentItem item = mDatas.get(position);
        final TextView textView = new TextView(mContext);
        // 3 dp of vertical padding in pixels, e.g. 6 px at density 2.0; the cast truncates, so 3 ×
        // 1.5 = 4.5 gives 4 px.
        int padding = (int) (3 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#333333"));

        if (isMoreItem(item)) {
            SpannableString more = new SpannableString(MORE_NAME + " " + MORE_CONTENT);
            more.setSpan(new ForegroundColorSpan(NAME_COLOR), 0, more.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(more);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs the list's own click handling, so the more row behaves like a tap on
                    // the whole list.
                    parent.performClick();
                }
            });
            return textView;
        }

        // Set by the name span, so the row's own click (which follows the span's) is skipped.
        final boolean[] nameTapped = {false};
        SpannableStringBuilder text = new SpannableStringBuilder();
        String userName = item.getUserNickname() == null ? "" : item.getUserNickname();
        final SpannableString nameSpan = new SpannableString(userName);
        final NameClickListener nameClick = new NameClickListener(nameSpan, item.getUserId(),
                item.getAppointUserid(), position, item.getReplyerMemberID());
        nameClick.setNameClickListeners(new NameClickListener.NameClickListeners() {
            @Override
            public void onNameClick(SpannableString name, String userId, String TopicID) {
                // A name tap with no listener set is swallowed here, and the row click is still
                // skipped through the flag.
                if (mNameListener != null) {
                    mNameListener.onNameClick(name.toString(), userId, TopicID);
                }
            }
        });
        nameSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                nameTapped[0] = true;
                nameClick.onClick(0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link look, so the name is drawn in the name color without
                // an underline.
                ds.setColor(NAME_COLOR);
                ds.setUnderlineText(false);
            }
        }, 0, nameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(nameSpan);
        // A replied-to nickname that is null, empty or blank drops the whole " 回复 " part, leaving
        // "name: content".
        if (!TextUtils.isEmpty(item.getAppointUserNickname()) && !TextUtils.isEmpty(item.getAppointUserNickname().trim())) {
            text.append(" 回复 ");
            SpannableString appointed = new SpannableString(item.getAppointUserNickname());
            // This name is only colored; unlike the replier's name, it carries no click handler.
            appointed.setSpan(new ForegroundColorSpan(NAME_COLOR), 0, appointed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(appointed);
        }
        text.append(": ");
        // Null content leaves the row ending in ": ".
        text.append(item.getContent() == null ? "" : item.getContent());
        textView.setText(text);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight keeps the tapped name from being shaded.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nameTapped[0]) {
                    nameTapped[0] = false;
                    return;
                }
                // The listener is read at tap time, so one set on the list after the rows were
                // built is still used.
                CommentListView.OnItemClickListener listener = parent.getOnItemClickListener();
                if (listener != null) {
                    listener.onItemClick(position, item.getUserNickname(), item.getUserId(), item.getAppointUserid());
                }
            }
        });
        return textView;
    }
}
