/*
 * Models the reply to uploading check results as a Basis status block plus a list of Result
 * entries, one per measured parameter. Each entry gives the parameter's name, a reference value as
 * a String, two int status codes, the item id, a unit, an identifier string and its own list of
 * suggestions. Every class here implements Serializable, so the whole reply, down to each
 * suggestion, can go through Java serialization together, provided the lists assigned are
 * themselves serializable. All members only store and return values.
 */
package com.evvezo.client.bean.successMeasure;

import java.io.Serializable;
import java.util.List;

/**
 * 上传体检结果数据
 */

public class MeasureSucces831 implements Serializable {

    /**
     * Basis : {"Msg":"成功","Sign":"A59C16502A8637B54E277C0C3A002894","Status":1}
     * Result : [{"ParameterName":"生物电阻","ReferenceValue":"0","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":2,"Unit":"欧姆","PhysicalItemIdentifier":"ercc39bd-c6d0-4d3d-8f02-e7eb08a43da8","SuggestList":[{"SportSuggest":"333","DrinkSuggest":"333","HealthSuggest":"333","KnowledgeSuggest":"333"}]}]
     */

    private BasisBean Basis;
    /**
     * Entries keep the order of the list set here. Nothing sorts or de-duplicates them, so two
     * entries with the same ParameterName can both be present.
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

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives the id from the class's shape, and
     * adding or removing a field makes earlier serialized forms unreadable.
     */
    public static class BasisBean implements Serializable{
        /**
         * Msg : 成功
         * Sign : A59C16502A8637B54E277C0C3A002894
         * Status : 1
         */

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

    public static class ResultBean implements Serializable {
        /**
         * ParameterName : 生物电阻
         * ReferenceValue : 0
         * ExStatus : 0
         * ParameterStatus : 1
         * PhysicalItemID : 2
         * Unit : 欧姆
         * PhysicalItemIdentifier : ercc39bd-c6d0-4d3d-8f02-e7eb08a43da8
         * SuggestList : [{"SportSuggest":"333","DrinkSuggest":"333","HealthSuggest":"333","KnowledgeSuggest":"333"}]
         */

        private String ParameterName;
        private String ReferenceValue;
        /**
         * ExStatus and ParameterStatus are separate int codes; the sample shows 0 and 1. Because
         * an unset int also reads 0, an ExStatus that was never set looks the same as a sent 0.
         */
        private int ExStatus;
        private int ParameterStatus;
        /**
         * The numeric PhysicalItemID and the String PhysicalItemIdentifier are held separately,
         * and nothing here checks that they agree.
         */
        private int PhysicalItemID;
        /**
         * Unit is free text as received and stays null until set.
         */
        private String Unit;
        private String PhysicalItemIdentifier;
        /**
         * Null until set, so code iterating the suggestions should check for null first.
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

        public String getPhysicalItemIdentifier() {
            return PhysicalItemIdentifier;
        }

        public void setPhysicalItemIdentifier(String PhysicalItemIdentifier) {
            this.PhysicalItemIdentifier = PhysicalItemIdentifier;
        }

        public List<SuggestListBean> getSuggestList() {
            return SuggestList;
        }

        public void setSuggestList(List<SuggestListBean> SuggestList) {
            this.SuggestList = SuggestList;
        }

        /**
         * Has the same four String fields as the suggestion beans in sibling classes but is a
         * separate type. It is Serializable so it can travel inside a serialized ResultBean.
         */
        public static class SuggestListBean implements Serializable{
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
