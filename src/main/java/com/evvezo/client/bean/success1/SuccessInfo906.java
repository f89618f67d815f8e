/*
 * Maps a paged list response: the Index and Rows counters, a Basis status block, and Result as a
 * JSON array of reply entries, each parsed into a ResultBean. Parsing runs through objectFromData
 * with a default Gson, which reads the generic type List<ResultBean> from the field declaration to
 * build each element. Field names must equal the JSON keys exactly, case included.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.util.List;

public class SuccessInfo906 {

    /**
     * Index : 0
     * Rows : 0
     * Basis : {"Msg":"","Sign":"","Status":0}
     */

    private int Index;
    private int Rows;
    private BasisBean Basis;
    /**
     * Declared as a list, so the Result key must hold a JSON array; a JSON object there makes Gson
     * throw JsonSyntaxException. A missing key leaves this field null rather than an empty list.
     */
    private List<ResultBean> Result;

    /**
     * Creates a new default Gson per call and fills the whole tree in one pass, including every
     * ResultBean inside Result.
     */
    public static SuccessInfo906 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo906.class);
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
        /**
         * Msg :
         * Sign :
         * Status : 0
         */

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

    /**
     * One reply entry. ParentID and ReplyID are independent ints, and nothing here checks that a
     * ParentID points at another entry in the same list.
     */
    public static class ResultBean {
        private int ReplyID;
        private int ReplyerMemberID;
        private String ReplyContent;
        private String CNickName;
        private String RNickName;
        private String HeadImg;
        private int ParentID;
        /**
         * Declared long so values beyond the int range fit; as an int field, Gson would fail on
         * such numbers.
         */
        private long ReplyTime;

        /**
         * Parses one standalone reply object, so a single array element can be read without the
         * surrounding response.
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getReplyID() {
            return ReplyID;
        }

        public void setReplyID(int ReplyID) {
            this.ReplyID = ReplyID;
        }

        public int getReplyerMemberID() {
            return ReplyerMemberID;
        }

        public void setReplyerMemberID(int ReplyerMemberID) {
            this.ReplyerMemberID = ReplyerMemberID;
        }

        public String getReplyContent() {
            return ReplyContent;
        }

        public void setReplyContent(String ReplyContent) {
            this.ReplyContent = ReplyContent;
        }

        public String getCNickName() {
            return CNickName;
        }

        public void setCNickName(String CNickName) {
            this.CNickName = CNickName;
        }

        public String getRNickName() {
            return RNickName;
        }

        public void setRNickName(String RNickName) {
            this.RNickName = RNickName;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public int getParentID() {
            return ParentID;
        }

        public void setParentID(int ParentID) {
            this.ParentID = ParentID;
        }

        public long getReplyTime() {
            return ReplyTime;
        }

        public void setReplyTime(long ReplyTime) {
            this.ReplyTime = ReplyTime;
        }
    }
}
