/*
 * Models the blood-pressure upload reply in which Result is one parameter entry rather than a
 * list, paired with the Basis status block. The entry carries the parameter name, a String
 * reference value, two int status codes, the item id, a nullable unit and a list of suggestions.
 * All classes implement Serializable, so the whole reply can be written with Java serialization,
 * provided the suggestion list assigned is itself serializable. Getters and setters store and
 * return values unchanged.
 */
package com.evvezo.client.bean.successMeasure;

import java.io.Serializable;
import java.util.List;

/**
 * 上传血压结果数据
 */

public class MeasureSucces833 implements Serializable{

    /**
     * Basis : {"Msg":"成功","Sign":"BC871788508ADB55BF648D05208738DB","Status":1}
     * Result : {"ParameterName":"心率","ReferenceValue":"0","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":2,"Unit":null,"SuggestList":[{"SportSuggest":"333","DrinkSuggest":"333","HealthSuggest":"333","KnowledgeSuggest":"333"}]}
     */

    private BasisBean Basis;
    /**
     * A single object, so a reply whose Result is an array, as in the list-based sibling beans,
     * does not fit this field.
     */
    private ResultBean Result;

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
     * Has the same shape as the BasisBean of sibling classes but is a separate type, so values do
     * not interchange without copying.
     */
    public static class BasisBean implements Serializable {
        /**
         * Msg : 成功
         * Sign : BC871788508ADB55BF648D05208738DB
         * Status : 1
         */

        private String Msg;
        private String Sign;
        /**
         * An unset Status reads 0.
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

    public static class ResultBean implements Serializable {
        /**
         * ParameterName : 心率
         * ReferenceValue : 0
         * ExStatus : 0
         * ParameterStatus : 1
         * PhysicalItemID : 2
         * Unit : null
         * SuggestList : [{"SportSuggest":"333","DrinkSuggest":"333","HealthSuggest":"333","KnowledgeSuggest":"333"}]
         */

        private String ParameterName;
        /**
         * Parsing this String yields a number only if it is non-null and numeric; the sample value
         * is 0.
         */
        private String ReferenceValue;
        private int ExStatus;
        private int ParameterStatus;
        private int PhysicalItemID;
        /**
         * Unit is null in the sample, so display code must handle a missing unit.
         */
        private String Unit;
        /**
         * Each suggestion entry is a SuggestListBean of four Strings. The list reference is shared
         * with the caller, not copied.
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

        public int getPhysicalItemID() {
            return PhysicalItemID;
        }

        public void setPhysicalItemID(int PhysicalItemID) {
            this.PhysicalItemID = PhysicalItemID;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public List<SuggestListBean> getSuggestList() {
            return SuggestList;
        }

        public void setSuggestList(List<SuggestListBean> SuggestList) {
            this.SuggestList = SuggestList;
        }

        /**
         * Serializable so that a ResultBean holding these entries can itself be serialized; an
         * element type that was not serializable would make that write fail.
         */
        public static class SuggestListBean implements Serializable {
            /**
             * SportSuggest : 333
             * DrinkSuggest : 333
             * HealthSuggest : 333
             * KnowledgeSuggest : 333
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
}
