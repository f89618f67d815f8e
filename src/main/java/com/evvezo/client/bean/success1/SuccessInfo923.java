/*
 * Describes a decoded JSON reply whose Result list holds reply records: ids, a reply type,
 * content, the replier's id and nick, a link and a long reply time. The objectFromData factories
 * parse a JSON string into the whole reply, or into one Basis or one Result object on its own, and
 * the accessors expose the parsed values. Gson's default naming matches keys to fields by exact
 * name, so a key spelled topicID instead of TopicID is ignored and the field keeps 0.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.util.List;

public class SuccessInfo923 {

    private int Index;
    private int Rows;
    private BasisBean Basis;
    /**
     * The getter hands back this same list, not a copy, so a caller that adds or removes items
     * changes the object's content.
     */
    private List<ResultBean> Result;

    public static SuccessInfo923 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo923.class);
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }

    public int getRows() {
        return Rows;
    }

    public void setRows(int Rows) {
        this.Rows = Rows;
    }

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class BasisBean {

        private String Msg;
        private String Sign;
        private int Status;

        /**
         * Expects Msg, Sign and Status as top-level keys of str; passing the whole reply here
         * finds none of them because they sit inside its Basis object, leaving two nulls and a 0.
         */
        public static BasisBean objectFromData(String str) {

            return new Gson().fromJson(str, BasisBean.class);
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }

    public static class ResultBean {

        private int ID;
        private int TopicID;
        private String LinkUrl;
        private int ReplyType;
        private int ReplyID;
        private String ReplyContent;
        private int ReplyerID;
        private String ReplyerNick;
        /**
         * A long so that values beyond 2147483647 parse; a JSON null here, as with the int fields,
         * leaves the primitive default of 0.
         */
        private long ReplyTime;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getTopicID() {
            return TopicID;
        }

        public void setTopicID(int topicID) {
            TopicID = topicID;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            LinkUrl = linkUrl;
        }

        public int getReplyID() {
            return ReplyID;
        }

        public void setReplyID(int ReplyID) {
            this.ReplyID = ReplyID;
        }

        public String getReplyContent() {
            return ReplyContent;
        }

        public void setReplyContent(String ReplyContent) {
            this.ReplyContent = ReplyContent;
        }

        public int getReplyerID() {
            return ReplyerID;
        }

        public void setReplyerID(int ReplyerID) {
            this.ReplyerID = ReplyerID;
        }

        public String getReplyerNick() {
            return ReplyerNick;
        }

        public void setReplyerNick(String ReplyerNick) {
            this.ReplyerNick = ReplyerNick;
        }

        public long getReplyTime() {
            return ReplyTime;
        }

        public void setReplyTime(long ReplyTime) {
            this.ReplyTime = ReplyTime;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getReplyType() {
            return ReplyType;
        }

        public void setReplyType(int ReplyType) {
            this.ReplyType = ReplyType;
        }
    }
}
