/*
 * Holds a response of a Basis status block plus a Result with a single NickName, and builds each
 * of its three classes from JSON text through Gson. Each objectFromData creates a new Gson and
 * maps JSON keys onto fields whose names match them exactly, capitals included.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

public class Successinfo925 {


    /**
     * Basis : {"Msg":"","Sign":"","Status":200}
     */

    private BasisBean Basis;

    private ResultBean Result;

    /**
     * Parses a full response; malformed JSON makes Gson throw JsonSyntaxException, and keys absent
     * from the text leave fields at null or 0.
     */
    public static Successinfo925 objectFromData(String str) {

        return new Gson().fromJson(str, Successinfo925.class);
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
         * Status : 200
         */

        private String Msg;
        private String Sign;
        private int Status;

        /**
         * Parses only a Basis fragment, such as {"Msg":"","Sign":"","Status":200}, not a whole
         * response.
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
        private String NickName;

        /**
         * Parses only a Result fragment holding NickName, not a whole response.
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }
    }
}
