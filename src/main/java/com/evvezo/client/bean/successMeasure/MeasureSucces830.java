/*
 * Models a reply carrying a local suggestion for one weight parameter: a single Result with the
 * parameter name, a reference value kept as a String, and a list of suggestion entries, alongside
 * a Basis status block. Every class only stores and returns what it is given, with no parsing or
 * checks. Reading a suggestion takes three steps: getResult, then getSuggestList, then a
 * SuggestListBean. Each step can yield null if that part was never set.
 */
package com.evvezo.client.bean.successMeasure;

import java.util.List;

/**
 * 体重本地建议返回数据
 */

public class MeasureSucces830 {

    /**
     * Result : {"ParameterName":"BMI","ReferenceValue":"21.0","SuggestList":[{"SportSuggest":"254","DrinkSuggest":"饮料","HealthSuggest":"保护眼睛","KnowledgeSuggest":"减肥"}]}
     * Basis : {"Msg":"成功","Sign":"2A8EB7D8CBC49702EB62EB3D0E471B7F","Status":1}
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

    public static class ResultBean {
        /**
         * ParameterName : BMI
         * ReferenceValue : 21.0
         * SuggestList : [{"SportSuggest":"254","DrinkSuggest":"饮料","HealthSuggest":"保护眼睛","KnowledgeSuggest":"减肥"}]
         */

        private String ParameterName;
        /**
         * Kept as a String even though the sample holds a decimal, so any comparison against a
         * measured value must parse it first and handle a null or non-numeric string.
         */
        private String ReferenceValue;
        /**
         * One Result can carry several suggestion entries. The list reference is stored and
         * returned as is, so edits made through getSuggestList change this bean.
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

        public List<SuggestListBean> getSuggestList() {
            return SuggestList;
        }

        public void setSuggestList(List<SuggestListBean> SuggestList) {
            this.SuggestList = SuggestList;
        }

        /**
         * All four suggestion fields are Strings, and the sample puts a number in SportSuggest, so
         * no field can be assumed to hold prose.
         */
        public static class SuggestListBean {
            /**
             * SportSuggest : 254
             * DrinkSuggest : 饮料
             * HealthSuggest : 保护眼睛
             * KnowledgeSuggest : 减肥
             */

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

    public static class BasisBean {
        /**
         * Msg : 成功
         * Sign : 2A8EB7D8CBC49702EB62EB3D0E471B7F
         * Status : 1
         */

        private String Msg;
        private String Sign;
        /**
         * An unset Status reads 0, distinct from the 1 shown in the sample.
         */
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
