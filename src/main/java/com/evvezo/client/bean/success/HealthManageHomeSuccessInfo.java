/*
 * Carries the health-manager home page reply. Result holds two suggestion texts plus planned and
 * recorded values for drinking and steps, and Basis holds a message, a status and a sign.
 * objectFromData on the outer class and on each nested class parses JSON with a new Gson per call,
 * matching keys to the capitalized field names as written. Nothing here compares a plan with its
 * record, so any progress figure is left to the caller.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

/**
 * 健康管家首页
 */
public class HealthManageHomeSuccessInfo {

    private ResultBean Result;
    private BasisBean Basis;

    /**
     * Null or empty input yields null rather than an object, and malformed JSON throws.
     */
    public static HealthManageHomeSuccessInfo objectFromData(String str) {

        return new Gson().fromJson(str, HealthManageHomeSuccessInfo.class);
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

        private String FoodSuggest;
        private String SleepSuggest;
        /**
         * The four counters are ints, so absent keys read as 0, and a JSON value with a fraction
         * such as 1.5 makes Gson fail instead of rounding. A caller dividing record by plan, for
         * example 1200 by 2000, must check for a plan of 0 and convert to floating point first,
         * since int division gives 0.
         */
        private int DrinkPlanValue;
        private int DrinkRecordValue;
        private int StepPlanValue;
        private int StepRecordValue;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getStepPlanValue() {
            return StepPlanValue;
        }

        public void setStepPlanValue(int StepPlanValue) {
            this.StepPlanValue = StepPlanValue;
        }

        public int getStepRecordValue() {
            return StepRecordValue;
        }

        public void setStepRecordValue(int StepRecordValue) {
            this.StepRecordValue = StepRecordValue;
        }

        public int getDrinkPlanValue() {
            return DrinkPlanValue;
        }

        public void setDrinkPlanValue(int DrinkPlanValue) {
            this.DrinkPlanValue = DrinkPlanValue;
        }

        public int getDrinkRecordValue() {
            return DrinkRecordValue;
        }

        public void setDrinkRecordValue(int DrinkRecordValue) {
            this.DrinkRecordValue = DrinkRecordValue;
        }

        public String getFoodSuggest() {
            return FoodSuggest;
        }

        public void setFoodSuggest(String FoodSuggest) {
            this.FoodSuggest = FoodSuggest;
        }

        public String getSleepSuggest() {
            return SleepSuggest;
        }

        public void setSleepSuggest(String SleepSuggest) {
            this.SleepSuggest = SleepSuggest;
        }
    }

    public static class BasisBean {

        private String Msg;
        private int Status;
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

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }
    }
}
