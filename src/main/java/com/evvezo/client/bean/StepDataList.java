/*
 * Describes a batch of historical step records for one member, together with a Global block of
 * Sign, Token, OS and IP. Unlike the other request beans, these classes have no objectFromData, so
 * they are filled through their setters or by a JSON library working on the fields. A Query holds
 * MemberId and a list of HistoryStepListBean entries, each with a step count, distance, calories
 * and creation time.
 */
package com.evvezo.client.bean;

import java.util.List;

public class StepDataList {


    private QueryBean Query;
    private GlobalBean Global;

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
        /**
         * Spelled MemberId here while the step-number request uses MemberID, so under name-based
         * JSON mapping the two keys differ.
         */
        private int MemberId;
        private List<HistoryStepListBean> HistoryStepList;

        public int getMemberId() {
            return MemberId;
        }

        public void setMemberId(int MemberId) {
            this.MemberId = MemberId;
        }

        public List<HistoryStepListBean> getHistoryStepList() {
            return HistoryStepList;
        }

        public void setHistoryStepList(List<HistoryStepListBean> HistoryStepList) {
            this.HistoryStepList = HistoryStepList;
        }

        public static class HistoryStepListBean {
            /**
             * An int here but a String in the step-number request, so the same count travels as a
             * number in one and as text in the other.
             */
            private int StepCount;
            private String KilometerCount;
            private String KilocalorieCount;
            private String CreateTime;

            public int getStepCount() {
                return StepCount;
            }

            public void setStepCount(int StepCount) {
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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }

    public static class GlobalBean {
        private String Sign;
        private String Token;
        private int OS;
        private String IP;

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
