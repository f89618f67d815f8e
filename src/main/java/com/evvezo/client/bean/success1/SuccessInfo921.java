/*
 * Parses a reply whose Result is a single object, beside a BasisBean. Here CompletionRate and
 * ResultContent are declared as String, whereas SuccessInfo919 declares them as Object, so callers
 * get text without checking the type. Satisfaction and PlanResult are read as ints. Keys map to
 * fields by exact name, and missing keys leave 0 or null.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

public class SuccessInfo921 {

    private ResultBean Result;
    private BasisBean Basis;

    public static SuccessInfo921 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo921.class);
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
         * Because this field is a String, a JSON number under the key is read as its text: 85
         * gives "85" and 85.5 gives "85.5".
         */
        private String CompletionRate;
        /**
         * This int and PlanResult stay 0 when their keys are missing or null.
         */
        private int Satisfaction;
        private int PlanResult;
        private String Suggest;
        private String ResultContent;

        /**
         * Returns null for a null or empty string and throws JsonSyntaxException when the text is
         * not valid JSON.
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

        public String getCompletionRate() {
            return CompletionRate;
        }

        public void setCompletionRate(String CompletionRate) {
            this.CompletionRate = CompletionRate;
        }

        public int getSatisfaction() {
            return Satisfaction;
        }

        public void setSatisfaction(int Satisfaction) {
            this.Satisfaction = Satisfaction;
        }

        public int getPlanResult() {
            return PlanResult;
        }

        public void setPlanResult(int PlanResult) {
            this.PlanResult = PlanResult;
        }

        public String getSuggest() {
            return Suggest;
        }

        public void setSuggest(String Suggest) {
            this.Suggest = Suggest;
        }

        public String getResultContent() {
            return ResultContent;
        }

        public void setResultContent(String ResultContent) {
            this.ResultContent = ResultContent;
        }
    }

    /**
     * A separate type from the BasisBean classes in the other replies, even though the fields are
     * the same, so instances cannot be passed from one to another.
     */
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
