/*
 * Maps a response made of a Basis status block and a Result carrying ProductCount, read through
 * default Gson reflection. JSON keys are matched to the private field names case-sensitively, and
 * unknown keys are ignored. A missing Result leaves getResult() null, so check it before reading
 * ProductCount.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

public class SuccessInfo905 {


    /**
     * Basis : {"Msg":"","Sign":"","Status":0}
     * Result : {"ProductCount":18}
     */

    private BasisBean Basis;
    private ResultBean Result;

    /**
     * Each objectFromData here creates its own Gson with default settings and maps the whole
     * string onto the named class. Input that is not valid JSON raises JsonSyntaxException.
     */
    public static SuccessInfo905 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo905.class);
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

    public static class BasisBean {
        /**
         * Msg :
         * Sign :
         * Status : 0
         */

        private String Msg;
        private String Sign;
        private int Status;

        /**
         * Parses a standalone Basis object; Status must be a JSON number that fits in an int, or
         * parsing fails.
         */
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
        /**
         * ProductCount : 18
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
}
