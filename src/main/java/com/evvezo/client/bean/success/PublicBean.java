/*
 * Parses a JSON string with Gson into a bean that holds only a BasisBean of Status, Msg and Sign.
 * The input can be a wrapping object with a Basis key, or the Basis object alone.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

public class PublicBean {

    private BasisBean Basis;

    /**
     * Creates a new Gson on every call. Because no naming rules are set, JSON keys must match the
     * capitalized field names exactly: {"Basis":{"Status":1}} fills Status with 1, while a
     * lowercase "basis" key leaves Basis null. Malformed JSON throws JsonSyntaxException.
     */
    public static PublicBean objectFromData(String str) {

        return new Gson().fromJson(str, PublicBean.class);
    }

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

        /**
         * Expects Status, Msg and Sign at the top level of the string, not under a Basis key.
         * Missing keys leave Status at 0 and Msg and Sign null.
         */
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
