/*
 * Maps a JSON reply to a Basis object and a Result list of entries, each holding SleepPlanType,
 * PlanTime and DateType, using Gson. The outer objectFromData parses the whole reply, and the
 * nested ones parse a single fragment. Keys bind to field names exactly, so renaming a field stops
 * it from being filled.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class RequestSleep {

    private BasisBean Basis;
    /**
     * Null if Result is absent, so check before looping; for example {"Basis":{"Status":1}} gives
     * a Basis with Status 1, Msg and Sign null, and a null list.
     */
    private List<ResultBean> Result;

    public static RequestSleep objectFromData(String str) {
        return new Gson().fromJson(str, RequestSleep.class);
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

    public static class ResultBean {

        /**
         * Ints default to 0 when missing or null, so a 0 here may mean the key was absent.
         */
        private int SleepPlanType;
        /**
         * Kept as the raw string from the JSON; nothing here parses or checks its format.
         */
        private String PlanTime;
        private int DateType;

        /**
         * Parses one entry alone; null or empty input returns null, and bad JSON throws
         * JsonSyntaxException.
         */
        public static ResultBean objectFromData(String str) {
            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getSleepPlanType() {
            return SleepPlanType;
        }

        public void setSleepPlanType(int SleepPlanType) {
            this.SleepPlanType = SleepPlanType;
        }

        public String getPlanTime() {
            return PlanTime;
        }

        public void setPlanTime(String PlanTime) {
            this.PlanTime = PlanTime;
        }

        public int getDateType() {
            return DateType;
        }

        public void setDateType(int DateType) {
            this.DateType = DateType;
        }
    }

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
