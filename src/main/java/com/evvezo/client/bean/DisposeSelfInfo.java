/*
 * Mirrors a JSON document with two parts. Global carries IP, Sign and Token strings and an int OS
 * code. Query carries a member id, a test set id and a list of answers, each holding a question
 * id, a chosen option id and an option score. Every class here except QueryBean's outer holder
 * offers objectFromData, which parses that level alone with a new Gson.
 */
package com.evvezo.client.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 接收体质结果返回
 */

public class DisposeSelfInfo {

    /**
     * Either part is null when its key is absent from the parsed JSON.
     */
    private GlobalBean Global;
    private QueryBean Query;

    public static DisposeSelfInfo objectFromData(String str) {

        return new Gson().fromJson(str, DisposeSelfInfo.class);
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

    /**
     * Sign and Token are stored exactly as given, with no checks here.
     */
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
         * MemberID ends in a capital D while TestSetId ends in a lower-case d. Gson maps by exact
         * field name, so the JSON keys must differ in the same way or the field stays 0.
         */
        private int MemberID;
        private int TestSetId;

        public int getTestSetId() {
            return TestSetId;
        }

        public void setTestSetId(int testSetId) {
            TestSetId = testSetId;
        }

        /**
         * Declared after the accessors yet mapped like the other fields; it is null when the JSON
         * has no Infos key.
         */
        private List<InfosBean> Infos;

        public static QueryBean objectFromData(String str) {

            return new Gson().fromJson(str, QueryBean.class);
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public List<InfosBean> getInfos() {
            return Infos;
        }

        public void setInfos(List<InfosBean> Infos) {
            this.Infos = Infos;
        }

        /**
         * One answered question. Nothing in these classes adds up OptionScore across Infos.
         */
        public static class InfosBean {

            private int OptionScore;
            private int QuestionID;
            private int QuestionOptionID;

            public static InfosBean objectFromData(String str) {

                return new Gson().fromJson(str, InfosBean.class);
            }

            public int getQuestionID() {
                return QuestionID;
            }

            public void setQuestionID(int QuestionID) {
                this.QuestionID = QuestionID;
            }

            public int getQuestionOptionID() {
                return QuestionOptionID;
            }

            public void setQuestionOptionID(int QuestionOptionID) {
                this.QuestionOptionID = QuestionOptionID;
            }

            public int getOptionScore() {
                return OptionScore;
            }

            public void setOptionScore(int OptionScore) {
                this.OptionScore = OptionScore;
            }
        }
    }
}
