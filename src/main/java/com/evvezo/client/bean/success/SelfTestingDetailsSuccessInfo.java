/*
 * Parses with Gson a JSON reply of a Basis object and a Result list of questions, each nesting its
 * own list of answer options. The outer objectFromData builds all three levels in one call, and
 * each nested class also has a parser for a lone fragment. Data flows only one way, from JSON into
 * fields, and the getters and setters just expose them. Field names must match the capitalized
 * JSON keys exactly, including CategoryId with a lower-case d while the other IDs end in ID.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class SelfTestingDetailsSuccessInfo {

    private BasisBean Basis;
    /**
     * Null when Result is missing; "Result":[] gives an empty list.
     */
    private List<ResultBean> Result;

    /**
     * A new Gson per call; null or empty input returns null, and malformed JSON throws
     * JsonSyntaxException before any field is set.
     */
    public static SelfTestingDetailsSuccessInfo objectFromData(String str) {

        return new Gson().fromJson(str, SelfTestingDetailsSuccessInfo.class);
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

    /**
     * Static nested so Gson can create it by reflection without a SelfTestingDetailsSuccessInfo
     * instance.
     */
    public static class ResultBean {

        /**
         * Spelled CategoryId, so only a key with that exact casing fills it; any other casing
         * leaves 0.
         */
        private int CategoryId;
        private String HotLabel;
        private String QuestionContent;
        private int QuestionID;
        private String QuestionImgUrl;
        /**
         * Int fields stay 0 when absent or null, so a score of 0 and a missing score look the
         * same.
         */
        private int QuestionScore;
        private String QuestionTitle;
        private String ShortTitle;
        /**
         * Filled recursively from the question's own QuestionOptions array; null if that key is
         * absent, even when other questions in the same reply have options.
         */
        private List<QuestionOptionsBean> QuestionOptions;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(int CategoryId) {
            this.CategoryId = CategoryId;
        }

        public String getHotLabel() {
            return HotLabel;
        }

        public void setHotLabel(String HotLabel) {
            this.HotLabel = HotLabel;
        }

        public String getQuestionContent() {
            return QuestionContent;
        }

        public void setQuestionContent(String QuestionContent) {
            this.QuestionContent = QuestionContent;
        }

        public int getQuestionID() {
            return QuestionID;
        }

        public void setQuestionID(int QuestionID) {
            this.QuestionID = QuestionID;
        }

        public String getQuestionImgUrl() {
            return QuestionImgUrl;
        }

        public void setQuestionImgUrl(String QuestionImgUrl) {
            this.QuestionImgUrl = QuestionImgUrl;
        }

        public int getQuestionScore() {
            return QuestionScore;
        }

        public void setQuestionScore(int QuestionScore) {
            this.QuestionScore = QuestionScore;
        }

        public String getQuestionTitle() {
            return QuestionTitle;
        }

        public void setQuestionTitle(String QuestionTitle) {
            this.QuestionTitle = QuestionTitle;
        }

        public String getShortTitle() {
            return ShortTitle;
        }

        public void setShortTitle(String ShortTitle) {
            this.ShortTitle = ShortTitle;
        }

        public List<QuestionOptionsBean> getQuestionOptions() {
            return QuestionOptions;
        }

        public void setQuestionOptions(List<QuestionOptionsBean> QuestionOptions) {
            this.QuestionOptions = QuestionOptions;
        }

        /**
         * Nested two levels deep and static, so Gson can build it inside each question's list
         * without outer instances.
         */
        public static class QuestionOptionsBean {

            private String OptionComment;
            private int OptionID;
            private String OptionName;
            private int OptionScore;
            /**
             * Filled from each option object's own key, independently of the enclosing question's
             * QuestionID; Gson does not check that the two agree.
             */
            private int QuestionID;

            /**
             * Parses one option object alone, with the same null, empty and error behaviour as the
             * outer parsers.
             */
            public static QuestionOptionsBean objectFromData(String str) {

                return new Gson().fromJson(str, QuestionOptionsBean.class);
            }

            /**
             * The getters and setters are not in field order; Gson uses the fields directly, so
             * their order does not matter.
             */
            public int getOptionID() {
                return OptionID;
            }

            public void setOptionID(int OptionID) {
                this.OptionID = OptionID;
            }

            public String getOptionComment() {
                return OptionComment;
            }

            public void setOptionComment(String OptionComment) {
                this.OptionComment = OptionComment;
            }

            public String getOptionName() {
                return OptionName;
            }

            public void setOptionName(String OptionName) {
                this.OptionName = OptionName;
            }

            public int getOptionScore() {
                return OptionScore;
            }

            public void setOptionScore(int OptionScore) {
                this.OptionScore = OptionScore;
            }

            public int getQuestionID() {
                return QuestionID;
            }

            public void setQuestionID(int QuestionID) {
                this.QuestionID = QuestionID;
            }
        }
    }

    /**
     * Bound by key name like the rest; missing Msg or Sign give null, and missing Status gives 0.
     */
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
}
