/*
 * Parses a short response holding a Basis block (Msg, Sign, Status) and a Result with a single
 * ProductCount, using Gson's default field-name mapping. Each private field name must therefore
 * match its JSON key exactly, case included. Keys absent from the JSON leave their fields at null
 * or 0.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

public class SuccessInfo904 {

    /**
     * Basis : {"Msg":"","Sign":"","Status":0}
     * Result : {"ProductCount":18}
     */


    private BasisBean Basis;
    private ResultBean Result;

    /**
     * Builds a fresh default Gson on every call, so no custom naming policy or type adapters
     * apply. Malformed JSON raises JsonSyntaxException instead of returning a partial object.
     */
    public static SuccessInfo904 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo904.class);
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

        /**
         * Parses only the inner Result object: {"ProductCount":18} yields getProductCount() == 18.
         */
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
