/*
 * Stores a single-parameter response: a Basis header and a Result holding a parameter name, a
 * reference value, two int status fields and a list of suggestion entries. Each suggestion entry
 * bundles four independent text fields. The classes have no behavior beyond storing and returning
 * what is set.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class HeartRateSuccessInfo {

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

    public static class ResultBean {

        /**
         * ParameterName and ReferenceValue are strings kept as set. Nothing here parses the
         * reference value or compares a reading against it.
         */
        private String ParameterName;
        private String ReferenceValue;
        /**
         * ExStatus and ParameterStatus are separate ints, and no method derives one from the
         * other. Both start at 0 on a new instance.
         */
        private int ExStatus;
        private int ParameterStatus;
        /**
         * SuggestList is null until set. The getter returns the same list object, not a copy, so
         * edits a caller makes to it show in the bean.
         */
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

        public void setSuggestList(List<SuggestListBean> SuggestList) {
            this.SuggestList = SuggestList;
        }

        /**
         * Each entry bundles four suggestion strings that are set and read independently. Any of
         * them may be null while the others hold text.
         */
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
     * This header type repeats the fields of the BasisBean classes in the other beans of this
     * package, but it is a distinct type. Status starts at 0 until set.
     */
    public static class BasisBean {

        private String Msg;
        private String Sign;
        private int Status;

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
}
