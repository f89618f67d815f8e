/*
 * Carries one step-count upload: a Query with the member id and the step, kilometre and
 * kilocalorie counts, plus a Global block of Sign, Token, OS and IP. Each class's objectFromData
 * parses JSON with a new Gson, matching keys to field names exactly. The three counts are held as
 * strings and kept as given, with no conversion to numbers here. MemberID and OS are ints and read
 * as 0 when absent.
 */
package com.evvezo.client.bean;

import com.google.gson.Gson;

public class RequestStepNumber {

    private QueryBean Query;
    private GlobalBean Global;

    /**
     * Keys missing from str leave Query or Global null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static RequestStepNumber objectFromData(String str) {

        return new Gson().fromJson(str, RequestStepNumber.class);
    }

    public QueryBean getQuery() {
        return Query;
    }

    public void setQuery(QueryBean Query) {
        this.Query = Query;
    }

    public GlobalBean getGlobal() {
        return Global;
    }

    public void setGlobal(GlobalBean Global) {
        this.Global = Global;
    }

    public static class QueryBean {

        private int MemberID;
        /**
         * Kept as text: Gson reads a JSON number such as 1200 into the string "1200".
         */
        private String StepCount;
        private String KilometerCount;
        private String KilocalorieCount;

        public static QueryBean objectFromData(String str) {

            return new Gson().fromJson(str, QueryBean.class);
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public String getStepCount() {
            return StepCount;
        }

        public void setStepCount(String StepCount) {
            this.StepCount = StepCount;
        }

        public String getKilometerCount() {
            return KilometerCount;
        }

        public void setKilometerCount(String KilometerCount) {
            this.KilometerCount = KilometerCount;
        }

        public String getKilocalorieCount() {
            return KilocalorieCount;
        }

        public void setKilocalorieCount(String KilocalorieCount) {
            this.KilocalorieCount = KilocalorieCount;
        }
    }

    /**
     * Holds the same four values as the shopping request's Global block, in a different order.
     * Gson matches by name, so field order has no effect on parsing.
     */
    public static class GlobalBean {
        private String Sign;
        private String Token;
        private int OS;
        private String IP;

        public static GlobalBean objectFromData(String str) {

            return new Gson().fromJson(str, GlobalBean.class);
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

        public int getOS() {
            return OS;
        }

        public void setOS(int OS) {
            this.OS = OS;
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }
    }
}
