/*
 * Parses a reply whose Result is a single object with an ID, two flags and two loosely typed
 * fields, beside a BasisBean. Gson fills fields by exact key name, and keys without a matching
 * field are ignored. Because two fields are declared as Object, their runtime type depends on the
 * JSON value.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

public class SuccessInfo919 {

    private ResultBean Result;
    private BasisBean Basis;

    public static SuccessInfo919 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo919.class);
    }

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

        private int MemResultID;
        /**
         * Declared as Object, so Gson picks the type from the JSON value. A number becomes a
         * Double (for example, 85 gives 85.0), a string becomes a String, an object becomes a map,
         * an array becomes a list, and JSON null stays null. Callers need an instanceof check
         * before casting.
         */
        private Object CompletionRate;
        /**
         * Typed by the JSON value in the same way as CompletionRate.
         */
        private Object ResultContent;
        /**
         * Stays 0 when the key is missing or null, like LastDayFlag.
         */
        private int CompletionFlag;
        private int LastDayFlag;

        /**
         * Parses only the Result object.
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getMemResultID() {
            return MemResultID;
        }

        public void setMemResultID(int MemResultID) {
            this.MemResultID = MemResultID;
        }

        public Object getCompletionRate() {
            return CompletionRate;
        }

        public void setCompletionRate(Object CompletionRate) {
            this.CompletionRate = CompletionRate;
        }

        public Object getResultContent() {
            return ResultContent;
        }

        public void setResultContent(Object ResultContent) {
            this.ResultContent = ResultContent;
        }

        public int getCompletionFlag() {
            return CompletionFlag;
        }

        public void setCompletionFlag(int CompletionFlag) {
            this.CompletionFlag = CompletionFlag;
        }

        public int getLastDayFlag() {
            return LastDayFlag;
        }

        public void setLastDayFlag(int LastDayFlag) {
            this.LastDayFlag = LastDayFlag;
        }
    }

    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

        public static BasisBean objectFromData(String str) {

            return new Gson().fromJson(str, BasisBean.class);
        }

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
}
