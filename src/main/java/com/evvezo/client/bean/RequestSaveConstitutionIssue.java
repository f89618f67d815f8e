/*
 * Models a request that saves answers. It has a Global block of token, sign, IP and an int OS, and
 * a Query block with a member ID and a list of scored answer entries. Each level has a static
 * objectFromData that parses JSON text with a fresh Gson. A null argument yields null, and
 * malformed text throws JsonSyntaxException.
 */
package com.evvezo.client.bean;

import com.google.gson.Gson;

import java.util.List;

public class RequestSaveConstitutionIssue {

    private GlobalBean Global;
    private QueryBean Query;

    public static RequestSaveConstitutionIssue objectFromData(String str) {

        return new Gson().fromJson(str, RequestSaveConstitutionIssue.class);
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
     * This GlobalBean matches RequestConstitutionIssue.GlobalBean field for field but is a
     * separate type, so one cannot be passed where the other is expected.
     */
    public static class GlobalBean {
        /**
         * OS : 3
         */

        private String Token;
        private String Sign;
        private String IP;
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

    /**
     * MemberID does not appear in the sample below, so parsing that sample leaves it 0, which
     * looks the same as a sent 0.
     */
    public static class QueryBean {
        /**
         * Infos : [{"QuestionID":1,"QuestionOptionID":1,"OptionScore":1,"QuestionType":"一般情况"},{"QuestionID":1,"QuestionOptionID":1,"OptionScore":1,"QuestionType":"一般情况"}]
         */

        private int MemberID;
        /**
         * Infos may hold repeated entries: the sample lists QuestionID 1 with QuestionOptionID 1
         * twice. Nothing here removes duplicates or sums scores.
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
         * InfosBean is one answered option, with an int OptionScore and a text QuestionType. The
         * score is stored as sent, not looked up from the option ID.
         */
        public static class InfosBean {
            /**
             * QuestionID : 1
             * QuestionOptionID : 1
             * OptionScore : 1
             * QuestionType : 一般情况
             */

            private int QuestionID;
            private int QuestionOptionID;
            private int OptionScore;
            private String QuestionType;

            public String getQuestionType() {
                return QuestionType;
            }

            public void setQuestionType(String questionType) {
                QuestionType = questionType;
            }

            /**
             * This parses a single entry on its own. The enclosing QueryBean.objectFromData parses
             * the whole list through the Infos field instead.
             */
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
