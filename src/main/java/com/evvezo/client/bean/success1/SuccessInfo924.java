/*
 * Models a decoded JSON reply with the same outer shape as SuccessInfo923: a Basis block, two ints
 * and a list of reply records. Its ResultBean declares the same nine fields in a different order,
 * which changes nothing for parsing, since Gson matches JSON keys to fields by name, not by
 * position. The objectFromData methods each parse with a new Gson instance, and the getters and
 * setters give plain access to the decoded values.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.util.List;

public class SuccessInfo924 {

    /**
     * Index and Rows are read from top-level keys with exactly these names; when a key is absent
     * both stay 0, which can't be told apart from a 0 that was actually sent.
     */
    private int Index;
    private int Rows;
    private BasisBean Basis;
    private List<ResultBean> Result;

    /**
     * Throws a JsonSyntaxException on malformed text or mismatched types, for example non-numeric
     * text such as "abc" where Rows expects a number; unknown keys in str are skipped without
     * error.
     */
    public static SuccessInfo924 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo924.class);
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

        /**
         * Each record's int ids stay 0 and its strings null for any key the JSON entry leaves out,
         * so a record can be only partly filled.
         */
        private int ReplyID;
        private String ReplyContent;
        private int ReplyerID;
        private String ReplyerNick;
        /**
         * Held as long: 3000000000, for one, is beyond the int maximum of 2147483647 and only a
         * long accepts it.
         */
        private long ReplyTime;
        private int ID;
        private int TopicID;
        private int ReplyType;
        private String LinkUrl;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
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

        public int getTopicID() {
            return TopicID;
        }

        public void setTopicID(int TopicID) {
            this.TopicID = TopicID;
        }

        public int getReplyType() {
            return ReplyType;
        }

        public void setReplyType(int ReplyType) {
            this.ReplyType = ReplyType;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }
}
