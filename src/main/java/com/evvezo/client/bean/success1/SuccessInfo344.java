/*
 * Binds a response whose Result is a JSON array instead of an object. Each array element becomes a
 * ResultBean with step, kilometre and kilocalorie totals and a creation time, and Basis carries
 * status, message and sign. Gson fills the fields by exact key name, and each class's
 * objectFromData parses JSON at that level with a new Gson per call.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SuccessInfo344 {

    private BasisBean Basis;
    /**
     * Null when the key is absent and an empty list for an empty array; Gson's default List
     * implementation is ArrayList.
     */
    private List<ResultBean> Result;

    public static SuccessInfo344 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo344.class);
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
     * Only this class implements Serializable, so single items or a list of them can go through
     * Java serialization, but SuccessInfo344 and BasisBean cannot.
     */
    public static class ResultBean implements Serializable{

        private double StepCount;
        private double KilometerCount;
        private double KilocalorieCount;
        /**
         * Must be a whole number in JSON; a fractional value makes Gson throw instead of
         * truncating it.
         */
        private long CreateTime;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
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
    }

    public static class BasisBean {

        /**
         * Missing keys leave Status at 0 and Msg and Sign null.
         */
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
}
