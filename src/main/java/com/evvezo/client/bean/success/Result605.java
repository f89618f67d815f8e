/*
 * Maps a JSON reply to a Basis object and a single Result object that holds only ProductCount,
 * using Gson, with a parser on the outer class and on each nested class. Unlike the list-based
 * replies, Result here is one JSON object.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

public class Result605 {

    /**
     * Expects a JSON object; if the reply sends an array under Result, Gson throws instead of
     * filling this field.
     */
    private ResultBean Result;
    private BasisBean Basis;

    public static Result605 objectFromData(String str) {
        return new Gson().fromJson(str, Result605.class);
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

        /**
         * Defaults to 0 when absent, so a count of 0 and a missing count look the same.
         */
        private int ProductCount;

        public static ResultBean objectFromData(String str) {
            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }
    }

    public static class BasisBean {

        private String Msg;
        /**
         * Declared in a different order than in the other Basis beans; Gson binds by key name, so
         * the order has no effect on parsing.
         */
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
