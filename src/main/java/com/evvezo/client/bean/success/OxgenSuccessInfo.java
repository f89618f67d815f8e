/*
 * Holds a response made of one ResultBean and one BasisBean, each a plain set of fields with
 * getters and setters and no logic of its own. ResultBean carries a parameter name, a reference
 * value, two int status codes and a list of SuggestListBean entries, and each entry holds four
 * suggestion strings. Nothing here validates or converts values, so whatever fills the object
 * decides their contents. Unset ints read as 0 and unset references read as null.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class OxgenSuccessInfo {

    /**
     * Unlike PressureSuccessInfo, which keeps a List of results, this response carries a single
     * ResultBean, and it stays null until set.
     */
    private ResultBean Result;
    private BasisBean Basis;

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

    /**
     * Matches PressureSuccessInfo.ResultBean field for field, but the two are separate types, so
     * an instance of one cannot be passed where the other is expected.
     */
    public static class ResultBean {

        private String ParameterName;
        private String ReferenceValue;
        /**
         * ExStatus and ParameterStatus are raw ints that this class never maps to anything. An
         * unset field also reads as 0, so a 0 alone does not show whether the field was set.
         */
        private int ExStatus;
        private int ParameterStatus;
        private List<SuggestListBean> SuggestList;

        public String getParameterName() {
            return ParameterName;
        }

        public void setParameterName(String ParameterName) {
            this.ParameterName = ParameterName;
        }

        public String getReferenceValue() {
            return ReferenceValue;
        }

        public void setReferenceValue(String ReferenceValue) {
            this.ReferenceValue = ReferenceValue;
        }

        public int getExStatus() {
            return ExStatus;
        }

        public void setExStatus(int ExStatus) {
            this.ExStatus = ExStatus;
        }

        public int getParameterStatus() {
            return ParameterStatus;
        }

        public void setParameterStatus(int ParameterStatus) {
            this.ParameterStatus = ParameterStatus;
        }

        public List<SuggestListBean> getSuggestList() {
            return SuggestList;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes to that list show
         * through getSuggestList.
         */
        public void setSuggestList(List<SuggestListBean> SuggestList) {
            this.SuggestList = SuggestList;
        }

        public static class SuggestListBean {

            private String SportSuggest;
            private String DrinkSuggest;
            private String HealthSuggest;
            private String KnowledgeSuggest;

            public String getSportSuggest() {
                return SportSuggest;
            }

            public void setSportSuggest(String SportSuggest) {
                this.SportSuggest = SportSuggest;
            }

            public String getDrinkSuggest() {
                return DrinkSuggest;
            }

            public void setDrinkSuggest(String DrinkSuggest) {
                this.DrinkSuggest = DrinkSuggest;
            }

            public String getHealthSuggest() {
                return HealthSuggest;
            }

            public void setHealthSuggest(String HealthSuggest) {
                this.HealthSuggest = HealthSuggest;
            }

            public String getKnowledgeSuggest() {
                return KnowledgeSuggest;
            }

            public void setKnowledgeSuggest(String KnowledgeSuggest) {
                this.KnowledgeSuggest = KnowledgeSuggest;
            }
        }
    }

    /**
     * Status, Msg and Sign are kept exactly as given; this class never checks Status or reads
     * Sign.
     */
    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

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
