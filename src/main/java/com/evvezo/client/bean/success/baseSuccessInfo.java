/*
 * Parses a JSON string with Gson into a record of two blocks: Global, with IP, an integer OS code,
 * sign and token, and Query, with a single long number. It has no Basis or Result keys, so it
 * reads input shaped {"Global":{...},"Query":{...}}. A block missing from the input comes back
 * null, and each objectFromData builds a fresh Gson.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

public class baseSuccessInfo {

    private GlobalBean Global;
    private QueryBean Query;

    public static baseSuccessInfo objectFromData(String str) {

        return new Gson().fromJson(str, baseSuccessInfo.class);
    }

    public GlobalBean getGlobal() {
        return Global;
    }

    public void setGlobal(GlobalBean Global) {
        this.Global = Global;
    }

    public QueryBean getQuery() {
        return Query;
    }

    public void setQuery(QueryBean Query) {
        this.Query = Query;
    }

    public static class GlobalBean {

        private String IP;
        private int OS;
        private String Sign;
        private String Token;

        public static GlobalBean objectFromData(String str) {

            return new Gson().fromJson(str, GlobalBean.class);
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public int getOS() {
            return OS;
        }

        public void setOS(int OS) {
            this.OS = OS;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }

    public static class QueryBean {

        /**
         * Because Mobile is a long, a value such as 10000000000, above the int limit of
         * 2147483647, parses without overflow. A missing key leaves it 0.
         */
        private long Mobile;

        public static QueryBean objectFromData(String str) {

            return new Gson().fromJson(str, QueryBean.class);
        }

        public long getMobile() {
            return Mobile;
        }

        public void setMobile(long Mobile) {
            this.Mobile = Mobile;
        }
    }
}
