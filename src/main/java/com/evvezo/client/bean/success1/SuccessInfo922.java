/*
 * Holds a decoded JSON reply made of a Basis block of Msg, Sign and Status, two top-level ints and
 * a list of result records. Each record carries a WikiID, a name, a long publish time, image and
 * link strings and two int counters. The static objectFromData methods parse a JSON string into
 * the outer object or into either nested type, and the getters and setters then read or replace
 * the decoded values. Gson fills fields by exact name, so JSON keys must match the capitalised
 * field names; a key it does not find leaves ints at 0 and objects at null.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.util.List;

public class SuccessInfo922 {

    private int Index;
    private int Rows;
    private BasisBean Basis;
    /**
     * Stays null when the JSON has no Result key, so callers that loop over getResult() need a
     * null check; an empty JSON array gives an empty list instead.
     */
    private List<ResultBean> Result;

    /**
     * Each call builds a new Gson and keeps no shared state; malformed JSON or a mismatched value,
     * such as non-numeric text in Index, makes Gson throw a JsonSyntaxException.
     */
    public static SuccessInfo922 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo922.class);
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

        private int WikiID;
        private String WikiName;
        /**
         * Kept as long because a value such as 1500000000000 exceeds the int limit of 2147483647
         * and would fail to parse into an int field.
         */
        private long PublishTime;
        private String ImgUrl;
        private int ReadScount;
        private int ReplyCount;
        private String LinkUrl;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getWikiID() {
            return WikiID;
        }

        public void setWikiID(int WikiID) {
            this.WikiID = WikiID;
        }

        public String getWikiName() {
            return WikiName;
        }

        public void setWikiName(String WikiName) {
            this.WikiName = WikiName;
        }

        public long getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(long PublishTime) {
            this.PublishTime = PublishTime;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public int getReadScount() {
            return ReadScount;
        }

        public void setReadScount(int ReadScount) {
            this.ReadScount = ReadScount;
        }

        public int getReplyCount() {
            return ReplyCount;
        }

        public void setReplyCount(int ReplyCount) {
            this.ReplyCount = ReplyCount;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }
}
