/*
 * Models a join request whose only content is the shared Global block, parsed from JSON with Gson
 * by the static ObjectFromData factories.
 */
package com.evvezo.client.bean;

import com.google.gson.Gson;

public class RequestJoin {

    /**
     * Global is typed as RequestQuestionLogin.GlobalBean, not the nested GlobalBean below. Parsing
     * a RequestJoin therefore fills that class, and the getter and setter take it as well.
     */
    private RequestQuestionLogin.GlobalBean Global;

    public static RequestJoin ObjectFromData(String str) {

        return new Gson().fromJson(str, RequestJoin.class);
    }

    public RequestQuestionLogin.GlobalBean getGlobal() {
        return Global;
    }

    public void setGlobal(RequestQuestionLogin.GlobalBean global) {
        Global = global;
    }

    /**
     * The nested GlobalBean has the same five String fields, but it is filled only through its own
     * ObjectFromData or its setters; RequestJoin never holds one.
     */
    public static class GlobalBean {
        /**
         * IP : 0
         * OS : 3
         */

        private String Token;
        private String Sign;
        private String IP;
        private String OS;
        private String OpenID;

        public static GlobalBean ObjectFromData(String str) {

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

        public String getOS() {
            return OS;
        }

        public void setOS(String OS) {
            this.OS = OS;
        }

        public String getOpenID() {
            return OpenID;
        }

        public void setOpenID(String openID) {
            OpenID = openID;
        }
    }
}
