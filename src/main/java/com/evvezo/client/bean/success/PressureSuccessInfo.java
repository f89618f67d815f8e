/*
 * Holds a response whose Result is a list of ResultBean entries together with a BasisBean of
 * Status, Msg and Sign. Each ResultBean names a parameter with its reference value, two int status
 * codes and a list of SuggestListBean entries, each with four suggestion strings. The classes only
 * store and return values; nothing validates, sorts or summarizes the list. Unset ints read 0, and
 * unset lists or strings read null.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class PressureSuccessInfo {

    private BasisBean Basis;
    /**
     * This is a list, whereas OxgenSuccessInfo holds a single ResultBean. It is null until set,
     * and an empty list is stored as it is.
     */
    private List<ResultBean> Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    /**
     * Keeps the caller's list reference, so adding to that list afterwards also changes what
     * getResult returns.
     */
    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Has the same fields as the other Basis classes but is a distinct type. Status is an int that
     * reads 0 when never set.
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

    /**
     * Matches OxgenSuccessInfo.ResultBean field for field but is not the same class, so code
     * written for one needs a separate overload or a conversion to handle the other.
     */
    public static class ResultBean {
        private String ParameterName;
        private String ReferenceValue;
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
         * Stores the given list reference rather than a copy of it.
         */
        public void setSuggestList(List<SuggestListBean> SuggestList) {
            this.SuggestList = SuggestList;
        }

        /**
         * Holds four independent suggestion strings, and any of them is null if never set.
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
}
