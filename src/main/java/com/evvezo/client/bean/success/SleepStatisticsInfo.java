/*
 * Turns a JSON reply into a status block and a list of sleep records, using Gson. Each record
 * holds an order number, a long CreateTime, a LoudTime string, a whole-number SleepHour and
 * suggestion text. Each objectFromData builds a new Gson and matches field names to JSON keys
 * exactly. Missing keys leave null or 0.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class SleepStatisticsInfo {



    private BasisBean Basis;
    /**
     * Records in JSON array order; null, not empty, when "Result" is absent.
     */
    private List<ResultBean> Result;

    public static SleepStatisticsInfo objectFromData(String str) {

        return new Gson().fromJson(str, SleepStatisticsInfo.class);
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
     * Status reads 0 when absent, the same as a sent 0.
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

    public static class ResultBean {

        private int SleepOrder;
        /**
         * A long, so values above 2147483647 parse without overflow; turning it into a date is
         * left to callers.
         */
        private long CreateTime;
        private String LoudTime;
        /**
         * An int, so Gson rejects a fractional value such as 7.5 with JsonSyntaxException instead
         * of rounding.
         */
        private int SleepHour;
        /**
         * Text copied as sent; null when the key is absent.
         */
        private String SuggestContent;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getSleepOrder() {
            return SleepOrder;
        }

        public void setSleepOrder(int SleepOrder) {
            this.SleepOrder = SleepOrder;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getLoudTime() {
            return LoudTime;
        }

        public void setLoudTime(String LoudTime) {
            this.LoudTime = LoudTime;
        }

        public int getSleepHour() {
            return SleepHour;
        }

        public void setSleepHour(int SleepHour) {
            this.SleepHour = SleepHour;
        }

        public String getSuggestContent() {
            return SuggestContent;
        }

        public void setSuggestContent(String SuggestContent) {
            this.SuggestContent = SuggestContent;
        }
    }
}
