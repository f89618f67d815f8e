/*
 * Holds one result set as plain mutable objects: the outer object pairs a BasisBean, which has two
 * strings and an int status, with a list of ResultBean entries, and each entry can in turn carry a
 * list of SuggestListBean entries with four text suggestions. No method computes anything. Every
 * getter returns the field as last set, or its default if no setter ran: null for strings and
 * lists, 0 for ints. The outer class and all three nested classes implement Serializable, so the
 * whole tree can go through Java object serialization as long as the list objects placed in it are
 * serializable too.
 */
package com.evvezo.client.bean.successMeasure;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and streams written before the change then no longer deserialize.
 */
public class MeasureSucces837 implements Serializable {

    private BasisBean Basis;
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
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getResult, and changes made through getResult show in the caller's list.
     */
    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Static nested, so instances can be created without an enclosing MeasureSucces837; the same
     * holds for every nested bean here.
     */
    public static class BasisBean implements Serializable{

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

    /**
     * Neither equals nor hashCode is overridden, so two entries with the same field values still
     * compare unequal, and a list lookup such as contains matches only the same instance.
     */
    public static class ResultBean implements Serializable{

        private String ReferenceValue;
        private String ParameterName;
        private int ParameterStatus;
        private String Unit;
        private int PhysicalItemID;
        private int ExStatus;
        private String PhysicalItemIdentifier;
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
         * Must implement Serializable itself: writing a ResultBean whose SuggestList holds a
         * non-serializable object fails with NotSerializableException.
         */
        public static class SuggestListBean implements Serializable{

            private String SportSuggest;
            private String HealthSuggest;
            private String DrinkSuggest;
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
