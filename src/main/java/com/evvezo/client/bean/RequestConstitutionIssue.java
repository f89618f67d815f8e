/*
 * Wraps a single shared request block of token, sign, IP and OS. The block is built from JSON text
 * with Gson, through the static objectFromData factory on the whole request or the one on the
 * block alone.
 */
package com.evvezo.client.bean;

import com.google.gson.Gson;

public class RequestConstitutionIssue {

    private GlobalBean Global;

    public static RequestConstitutionIssue objectFromData(String str) {

        // Each call builds a new Gson. A null argument yields null, and malformed JSON throws
        // JsonSyntaxException.
        return new Gson().fromJson(str, RequestConstitutionIssue.class);
    }

    public GlobalBean getGlobal() {
        return Global;
    }

    public void setGlobal(GlobalBean Global) {
        this.Global = Global;
    }

    public static class GlobalBean {
        /**
         * OS : 3
         */

        private String Token;
        private String Sign;
        private String IP;
        /**
         * OS is an int here, while RequestQuestionLogin.GlobalBean keeps OS as a String.
         */
        private int OS;

        public static GlobalBean objectFromData(String str) {

            return new Gson().fromJson(str, GlobalBean.class);
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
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
    }
}
