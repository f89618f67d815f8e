/*
 * Turns a JSON reply into a status block and a list of step records, using Gson. Each record holds
 * an order number, step, kilometre and kilocalorie figures, a long CreateTime and suggestion text.
 * Field names must match JSON keys exactly, and a new Gson is built on each objectFromData call.
 * Missing keys leave null or 0, and malformed JSON throws JsonSyntaxException.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class StepNumberSuccessInfo {


    private BasisBean Basis;
    /**
     * Records in JSON array order; null when "Result" is absent.
     */
    private List<ResultBean> Result;

    public static StepNumberSuccessInfo objectFromData(String str) {

        return new Gson().fromJson(str, StepNumberSuccessInfo.class);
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

    public static class ResultBean {

        private int StepOrder;
        /**
         * A double, so a JSON value of 8000 reads back as 8000.0 and prints with a decimal point
         * unless it is formatted.
         */
        private double StepCount;
        /**
         * KilometerCount and KilocalorieCount are taken as sent; nothing here derives them from
         * StepCount.
         */
        private double KilometerCount;
        private double KilocalorieCount;
        /**
         * A long, so large values such as millisecond counts fit without overflow.
         */
        private long CreateTime;
        private String SuggestContent;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getStepOrder() {
            return StepOrder;
        }

        public void setStepOrder(int StepOrder) {
            this.StepOrder = StepOrder;
        }

        public double getStepCount() {
            return StepCount;
        }

        public void setStepCount(double StepCount) {
            this.StepCount = StepCount;
        }

        public double getKilometerCount() {
            return KilometerCount;
        }

        public void setKilometerCount(double KilometerCount) {
            this.KilometerCount = KilometerCount;
        }

        public double getKilocalorieCount() {
            return KilocalorieCount;
        }

        public void setKilocalorieCount(double KilocalorieCount) {
            this.KilocalorieCount = KilocalorieCount;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getSuggestContent() {
            return SuggestContent;
        }

        public void setSuggestContent(String SuggestContent) {
            this.SuggestContent = SuggestContent;
        }
    }
}
