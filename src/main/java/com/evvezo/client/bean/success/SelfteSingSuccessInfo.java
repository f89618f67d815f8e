/*
 * Turns a JSON reply into a status block plus a list of questions, each with its own list of
 * scored options, using Gson. Each static objectFromData method builds a fresh Gson and fills the
 * fields whose names match JSON keys exactly, capitals included, so renaming a field drops that
 * value without any error. Keys missing from the JSON leave objects and lists null and numbers 0,
 * and unknown keys are ignored. Gson writes the fields directly, so the getters and setters serve
 * only callers.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class SelfteSingSuccessInfo {



    /**
     * Filled from the "Basis" object; null when that key is absent, so check it before reading
     * Status.
     */
    private BasisBean Basis;
    /**
     * Questions in the order of the JSON "Result" array; null, not an empty list, when the key is
     * absent.
     */
    private List<ResultBean> Result;

    /**
     * Parses the whole reply; malformed JSON makes Gson throw JsonSyntaxException instead of
     * returning a partial object.
     */
    public static SelfteSingSuccessInfo objectFromData(String str) {

        return new Gson().fromJson(str, SelfteSingSuccessInfo.class);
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
     * Status, Msg and Sign map from keys of the same spelling; Status reads 0 when absent, the
     * same as a sent 0.
     */
    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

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
     * Int fields such as TestSex and VersionType take only whole JSON numbers, because Gson
     * rejects a value like 1.5 for an int instead of rounding it.
     */
    public static class ResultBean {

        private int TestNineQuestionId;
        private String Question;
        private String QuestionType;
        private int TestSex;
        private int VersionType;
        /**
         * Options in JSON array order; null when the question has no "NineOptions" key.
         */
        private List<NineOptionsBean> NineOptions;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getTestNineQuestionId() {
            return TestNineQuestionId;
        }

        public void setTestNineQuestionId(int TestNineQuestionId) {
            this.TestNineQuestionId = TestNineQuestionId;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getQuestionType() {
            return QuestionType;
        }

        public void setQuestionType(String QuestionType) {
            this.QuestionType = QuestionType;
        }

        public int getTestSex() {
            return TestSex;
        }

        public void setTestSex(int TestSex) {
            this.TestSex = TestSex;
        }

        public int getVersionType() {
            return VersionType;
        }

        public void setVersionType(int VersionType) {
            this.VersionType = VersionType;
        }

        public List<NineOptionsBean> getNineOptions() {
            return NineOptions;
        }

        public void setNineOptions(List<NineOptionsBean> NineOptions) {
            this.NineOptions = NineOptions;
        }

        /**
         * Each option carries its own TestNineQuestionId from the JSON, and nothing here checks it
         * against the id of the question that holds it.
         */
        public static class NineOptionsBean {

            private int NineOptionID;
            private String NineOptionName;
            private int OptionScore;
            private int TestNineQuestionId;

            public static NineOptionsBean objectFromData(String str) {

                return new Gson().fromJson(str, NineOptionsBean.class);
            }

            public int getNineOptionID() {
                return NineOptionID;
            }

            public void setNineOptionID(int NineOptionID) {
                this.NineOptionID = NineOptionID;
            }

            public String getNineOptionName() {
                return NineOptionName;
            }

            public void setNineOptionName(String NineOptionName) {
                this.NineOptionName = NineOptionName;
            }

            public int getOptionScore() {
                return OptionScore;
            }

            public void setOptionScore(int OptionScore) {
                this.OptionScore = OptionScore;
            }

            public int getTestNineQuestionId() {
                return TestNineQuestionId;
            }

            public void setTestNineQuestionId(int TestNineQuestionId) {
                this.TestNineQuestionId = TestNineQuestionId;
            }
        }
    }
}
