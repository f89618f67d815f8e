/*
 * Holds a reply that lists notices. It has a list of ResultBean entries, each with an id, a title,
 * an optional referer and content, a long time value, a URL and a read flag. It also has Index and
 * Rows counters and a BasisBean with status, message and Sign. All classes are logic-free mutable
 * holders whose field names mirror the sample's JSON keys exactly.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class SystemInformationSuccess {

    /**
     * Result : [{"NoticeID":25,"NoticeTitle":"Android请求","NoticeTime":1525254806538,"NoticeUrl":""}]
     * Rows : 1
     * Index : 0
     * Basis : {"Status":1,"Msg":"查询成功","Sign":"SelectNotice"}
     */

    private int Index;
    /**
     * Index and Rows are plain ints starting at 0. In the sample, Rows is 1 and Result holds one
     * entry, while Index is 0.
     */
    private int Rows;
    private BasisBean Basis;
    /**
     * Result is null until set, so reading entries needs a check for both null and an empty list.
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
         * Status : 1
         * Msg : 查询成功
         * Sign : SelectNotice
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
         * NoticeID : 25
         * NoticeTitle : Android请求
         * NoticeTime : 1525254806538
         * NoticeUrl :
         */

        private int NoticeID;
        /**
         * NoticeReferer and NoticeContent are absent from the sample entry, so they stay null
         * unless a reply carries them. NoticeUrl arrives as an empty string, which is not null, so
         * a null check alone does not show that a URL exists.
         */
        private String NoticeReferer;
        private String NoticeTitle;
        private String NoticeContent;
        /**
         * Kept as a long because sample values such as 1525254806538 exceed the int maximum of
         * 2147483647; an int field could not hold them.
         */
        private long NoticeTime;
        private String NoticeUrl;
        /**
         * IsRead : 1(已读) 0(未读)
         */
        private int IsRead;


        public int getNoticeID() {
            return NoticeID;
        }

        public void setNoticeID(int NoticeID) {
            this.NoticeID = NoticeID;
        }

        public String getNoticeReferer() {
            return NoticeReferer;
        }

        public void setNoticeReferer(String NoticeReferer) {
            this.NoticeReferer = NoticeReferer;
        }

        public String getNoticeTitle() {
            return NoticeTitle;
        }

        public void setNoticeTitle(String NoticeTitle) {
            this.NoticeTitle = NoticeTitle;
        }

        public String getNoticeContent() {
            return NoticeContent;
        }

        public void setNoticeContent(String NoticeContent) {
            this.NoticeContent = NoticeContent;
        }

        public long getNoticeTime() {
            return NoticeTime;
        }

        public void setNoticeTime(long NoticeTime) {
            this.NoticeTime = NoticeTime;
        }

        public String getNoticeUrl() {
            return NoticeUrl;
        }

        public void setNoticeUrl(String NoticeUrl) {
            this.NoticeUrl = NoticeUrl;
        }

        /**
         * Returns 0 when the flag was never set, since an int field starts at 0. An entry lacking
         * IsRead therefore reads as 0 under the convention noted on the field.
         */
        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }
    }
}
