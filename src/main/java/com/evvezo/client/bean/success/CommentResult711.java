/*
 * Holds a page of comments from an assessment-list reply: the paging numbers Index and Rows, a
 * Basis status block and a Result list with one entry per comment. Each entry has the commenter's
 * ID, name and head text, the comment content, a score, a creation time and a list of image
 * strings. No parser is declared here; all values go in through the setters.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class CommentResult711 {


    /**
     * Index : 0
     * Rows : 1
     * Basis : {"Status":200,"Msg":"OK","Sign":"oneclick/GetAssessList"}
     */

    private int Index;
    private int Rows;
    private BasisBean Basis;
    /**
     * Null until set; an empty list and a missing list are different states that callers need to
     * test separately.
     */
    private List<ResultBean> Result;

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
         * Status : 200
         * Msg : OK
         * Sign : oneclick/GetAssessList
         */

        private int Status;
        private String Msg;
        private String Sign;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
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
    }

    public static class ResultBean {
        /**
         * CommentID : 2
         * MemberID : 100
         * CommentsContent : 健康1111175
         * CommentsImageList : []
         * Score : 100
         * CreateTime : 0
         */

        private int CommentID;
        /**
         * MemberID identifies the author; name and head are carried beside it and are not derived
         * from it.
         */
        private int MemberID;
        /**
         * Name and head are absent from the sample entry and may remain null.
         */
        private String MemberName;
        private String MemberHead;
        private String CommentsContent;
        /**
         * Score is an int, with 100 in the sample; nothing here limits its range.
         */
        private int Score;
        /**
         * CreateTime is a long, so values above 2147483647 fit; the sample shows 0, which is also
         * the default when unset.
         */
        private long CreateTime;
        /**
         * Strings as given, one per image; the sample shows an empty list, so the size can be 0.
         */
        private List<String> CommentsImageList;

        public int getCommentID() {
            return CommentID;
        }

        public void setCommentID(int CommentID) {
            this.CommentID = CommentID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public String getMemberName() {
            return MemberName;
        }

        public void setMemberName(String MemberName) {
            this.MemberName = MemberName;
        }

        public String getMemberHead() {
            return MemberHead;
        }

        public void setMemberHead(String MemberHead) {
            this.MemberHead = MemberHead;
        }

        public String getCommentsContent() {
            return CommentsContent;
        }

        public void setCommentsContent(String CommentsContent) {
            this.CommentsContent = CommentsContent;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }

        public List<String> getCommentsImageList() {
            return CommentsImageList;
        }

        public void setCommentsImageList(List<String> CommentsImageList) {
            this.CommentsImageList = CommentsImageList;
        }
    }
}
