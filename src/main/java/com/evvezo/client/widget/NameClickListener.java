/*
 * Holds the data of one tapped name span and, on click, passes userName, userId and TopicID to a
 * NameClickListeners callback unless the click is filtered out. setNameClickListeners must be
 * called first, because onClick uses mListeners without a null check.
 */
package com.evvezo.client.widget;

import android.text.SpannableString;

import com.evvezo.client.listener.ISpanClick;
import com.evvezo.client.utils.SharedPreferencesUtil;

public class NameClickListener implements ISpanClick {
    private SpannableString userName;
    private String userId;
    private String TopicID;
    private String ReplyerMemberID;

    public NameClickListener(SpannableString userName, String userId, String TopicID, int POSITION, String ReplyerMemberID) {
        this.userName = userName;
        this.userId = userId;
        this.TopicID = TopicID;
        this.position = POSITION;
        this.ReplyerMemberID = ReplyerMemberID;
    }

    private int position;

    @Override
    public void onClick(int nowPosition) {
        int memberID = (int) SharedPreferencesUtil
                .getData("MemberID", 0);
        // Skips position 1, and also skips a reply whose ReplyerMemberID equals the stored
        // MemberID (default 0). parseInt throws NumberFormatException if ReplyerMemberID is not an
        // integer.
        if (nowPosition != 1 && memberID != Integer.parseInt(ReplyerMemberID)) {
            mListeners.onNameClick(userName, userId, TopicID);
        }
    }

    public void setNameClickListeners(NameClickListeners listeners) {
        mListeners = listeners;
    }

    private NameClickListeners mListeners;

    public interface NameClickListeners {
        public void onNameClick(SpannableString userName, String userId, String TopicID);
    }
}
