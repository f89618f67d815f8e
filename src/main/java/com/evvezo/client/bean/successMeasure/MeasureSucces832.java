/*
 * Models the blood-pressure upload reply: a Basis status block plus a list of Result entries, one
 * per reading. In the sample these are systolic, diastolic, heart rate and pulse pressure. Each
 * entry holds a name, a reference value as a String, two int status codes and an item id.
 * SuggestList is typed Object rather than a list, matching the null it carries in every sample
 * entry, so a caller must test and cast it before use. None of the classes implements
 * Serializable.
 */
package com.evvezo.client.bean.successMeasure;

import java.util.List;

/**
 * 血压上传结果0，单次获取的建议返回为空，手动测量1
 */

public class MeasureSucces832 {

    /**
     * Basis : {"Msg":"成功","Sign":"8939CC38126B5DDFA2B5CE577DE356A4","Status":1}
     * Result : [{"ParameterName":"收缩压","ReferenceValue":"120","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":2,"SuggestList":null},{"ParameterName":"舒张压","ReferenceValue":"80","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":2,"SuggestList":null},{"ParameterName":"心率","ReferenceValue":"90","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":2,"SuggestList":null},{"ParameterName":"脉压","ReferenceValue":"40","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":2,"SuggestList":null}]
     */

    private BasisBean Basis;
    /**
     * The list order is kept as received. Code that picks one reading should match on
     * ParameterName rather than position, since nothing here fixes the order.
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

    public static class BasisBean {
        /**
         * Msg : 成功
         * Sign : 8939CC38126B5DDFA2B5CE577DE356A4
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

    /**
     * Unlike the sibling result beans, this one has no Unit or PhysicalItemIdentifier field.
     */
    public static class ResultBean {
        /**
         * ParameterName : 收缩压
         * ReferenceValue : 120
         * ExStatus : 0
         * ParameterStatus : 1
         * PhysicalItemID : 2
         * SuggestList : null
         */

        private String ParameterName;
        /**
         * ReferenceValue is a String even for whole numbers like 120, so numeric use needs parsing
         * and a guard against null.
         */
        private String ReferenceValue;
        private int ExStatus;
        private int ParameterStatus;
        private int PhysicalItemID;
        /**
         * Held as Object, so whatever is assigned is kept without type checking. getSuggestList
         * returns it unchanged, and the caller must check instanceof before casting.
         */
        private Object SuggestList;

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

        public Object getSuggestList() {
            return SuggestList;
        }

        public void setSuggestList(Object SuggestList) {
            this.SuggestList = SuggestList;
        }
    }
}
