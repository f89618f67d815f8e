/*
 * Models a JSON response with a Basis status block and a Result object that groups three separate
 * latest-item records, each a bean of its own nested type. No parsing helper is declared, so the
 * tree is built through setters or by a reflective mapper that matches the capitalized field names
 * as exact, case-sensitive keys. Each of the three members of Result can be null on its own when
 * its key is missing, so callers check each one before reading its fields.
 */
package com.evvezo.client.bean.success;

public class MessagerTiteSuccess {

    private ResultBean Result;
    private BasisBean Basis;

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public static class ResultBean {

        /**
         * NewNotice, NewHealthNotice and NewSysMessage each map to a distinct type even though
         * NewNoticeBean and NewSysMessageBean both carry CreateTime and ReadNum; swapping the
         * types would leave the title null because the title keys differ.
         */
        private NewNoticeBean NewNotice;
        private NewHealthNoticeBean NewHealthNotice;
        private NewSysMessageBean NewSysMessage;

        public NewNoticeBean getNewNotice() {
            return NewNotice;
        }

        public void setNewNotice(NewNoticeBean NewNotice) {
            this.NewNotice = NewNotice;
        }

        public NewHealthNoticeBean getNewHealthNotice() {
            return NewHealthNotice;
        }

        public void setNewHealthNotice(NewHealthNoticeBean NewHealthNotice) {
            this.NewHealthNotice = NewHealthNotice;
        }

        public NewSysMessageBean getNewSysMessage() {
            return NewSysMessage;
        }

        public void setNewSysMessage(NewSysMessageBean NewSysMessage) {
            this.NewSysMessage = NewSysMessage;
        }

        public static class NewNoticeBean {

            private String NoticeTitle;
            /**
             * CreateTime is kept as the string received; no date parsing happens in this class.
             */
            private String CreateTime;
            /**
             * Defaults to 0 when the key is absent.
             */
            private int ReadNum;

            public String getNoticeTitle() {
                return NoticeTitle;
            }

            public void setNoticeTitle(String NoticeTitle) {
                this.NoticeTitle = NoticeTitle;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getReadNum() {
                return ReadNum;
            }

            public void setReadNum(int ReadNum) {
                this.ReadNum = ReadNum;
            }
        }

        public static class NewHealthNoticeBean {

            private String NoticeReferer;
            private String NoticeTitle;
            private String NoticeContent;
            private String NoticeTime;
            /**
             * Unread count as an int; a missing key reads as 0, which cannot be told apart from a
             * real zero.
             */
            private int NoticeNoReadNum;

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

            public String getNoticeTime() {
                return NoticeTime;
            }

            public void setNoticeTime(String NoticeTime) {
                this.NoticeTime = NoticeTime;
            }

            public int getNoticeNoReadNum() {
                return NoticeNoReadNum;
            }

            public void setNoticeNoReadNum(int NoticeNoReadNum) {
                this.NoticeNoReadNum = NoticeNoReadNum;
            }
        }

        /**
         * Same shape as NewNoticeBean except that the title key is MessageTitle.
         */
        public static class NewSysMessageBean {

            private String MessageTitle;
            private String CreateTime;
            private int ReadNum;

            public String getMessageTitle() {
                return MessageTitle;
            }

            public void setMessageTitle(String MessageTitle) {
                this.MessageTitle = MessageTitle;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getReadNum() {
                return ReadNum;
            }

            public void setReadNum(int ReadNum) {
                this.ReadNum = ReadNum;
            }
        }
    }

    /**
     * Status block for this response only; it is a separate type from other beans' BasisBean
     * despite identical fields.
     */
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
}
