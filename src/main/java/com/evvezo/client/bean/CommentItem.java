/*
 * Plain holder for one reply in a comment thread, filled through setters. It records the replying
 * user's id and nickname, the id and nickname of the user addressed, the text, its time and the id
 * of the post it belongs to. Every field is a String with no checks, so each stays null until set.
 */
package com.evvezo.client.bean;

/**
 * One row of a comment list: who replied to whom, with what, and when. Built in code from the
 * second-level replies of a topic or article, not parsed.
 */
public class CommentItem {
    private String id;
    private String userId;
    private String userNickname;
    /**
     * Id of the user the reply is addressed to; read together with appointUserNickname.
     */
    private String appointUserid;
    private String appointUserNickname;
    private String content;
    /**
     * Kept as text exactly as set; nothing here parses or formats it.
     */
    private String createTime;
    private String publishId;
    /**
     * Set separately from userId; nothing in this class keeps the two in step.
     */
    private String replyerMemberID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getAppointUserid() {
        return appointUserid;
    }

    public void setAppointUserid(String appointUserid) {
        this.appointUserid = appointUserid;
    }

    public String getAppointUserNickname() {
        return appointUserNickname;
    }

    public void setAppointUserNickname(String appointUserNickname) {
        this.appointUserNickname = appointUserNickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getReplyerMemberID() {
        return replyerMemberID;
    }

    public void setReplyerMemberID(String replyerMemberID) {
        this.replyerMemberID = replyerMemberID;
    }
}
