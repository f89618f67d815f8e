/*
 * Holds one page of announcements: a Basis status block, the total count Rows and a Result list of
 * notices. Each notice carries a title, picture, content, link, audit time and a read flag, all
 * held as set with no conversion.
 */
package com.evvezo.client.bean.success;

import java.util.List;

/**
 * Reply of the system announcements (117), one page. Rows is the total number of announcements,
 * used to stop paging; AuditTime holds epoch milliseconds as text.
 */
public class AnnouncementSuccessInfo {
    private BasisBean Basis;
    /**
     * An int, so an unset value reads as 0, which looks the same as an empty collection.
     */
    private int Rows;
    /**
     * Null until set; check it before iterating.
     */
    private List<ResultBean> Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public int getRows() {
        return Rows;
    }

    public void setRows(int Rows) {
        this.Rows = Rows;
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
        private String NoticeTitle;
        /**
         * Stored as text, so it must go through Long.parseLong before it can become a Date; a
         * non-numeric value throws NumberFormatException there.
         */
        private String AuditTime;
        private String NoticePicture;
        private String NoticeContent;
        /**
         * Link of the notice, held as a plain string with no validation.
         */
        private String NoticeUrl;
        /**
         * An int flag rather than a boolean; it reads 0 when never set.
         */
        private int IsRead;

        public String getNoticeTitle() {
            return NoticeTitle;
        }

        public void setNoticeTitle(String NoticeTitle) {
            this.NoticeTitle = NoticeTitle;
        }

        public String getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(String AuditTime) {
            this.AuditTime = AuditTime;
        }

        public String getNoticePicture() {
            return NoticePicture;
        }

        public void setNoticePicture(String NoticePicture) {
            this.NoticePicture = NoticePicture;
        }

        public String getNoticeContent() {
            return NoticeContent;
        }

        public void setNoticeContent(String NoticeContent) {
            this.NoticeContent = NoticeContent;
        }

        public String getNoticeUrl() {
            return NoticeUrl;
        }

        public void setNoticeUrl(String NoticeUrl) {
            this.NoticeUrl = NoticeUrl;
        }

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }
    }
}
