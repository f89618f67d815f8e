/*
 * Pairs a BasisBean header, which has two strings and an int status, with a list of ResultBean
 * entries, the same outer shape as MeasureSucces837. Here each entry carries only an int id, a
 * name and an identifier string. None of these classes implements Serializable, so Java object
 * serialization of an instance fails with NotSerializableException.
 */
package com.evvezo.client.bean.successMeasure;

import java.util.List;

public class MeasureSucces838 {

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
     * Keeps the given list reference. Passing null leaves getResult returning null, so code that
     * iterates the list must check for null first.
     */
    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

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

    /**
     * PhysicalItemID defaults to 0 when never set, so the getter alone cannot tell 0 apart from a
     * missing value.
     */
    public static class ResultBean {

        private int PhysicalItemID;
        private String PhysicalItemName;
        private String PhysicalItemIdentifier;

        public int getPhysicalItemID() {
            return PhysicalItemID;
        }

        public void setPhysicalItemID(int PhysicalItemID) {
            this.PhysicalItemID = PhysicalItemID;
        }

        public String getPhysicalItemName() {
            return PhysicalItemName;
        }

        public void setPhysicalItemName(String PhysicalItemName) {
            this.PhysicalItemName = PhysicalItemName;
        }

        public String getPhysicalItemIdentifier() {
            return PhysicalItemIdentifier;
        }

        public void setPhysicalItemIdentifier(String PhysicalItemIdentifier) {
            this.PhysicalItemIdentifier = PhysicalItemIdentifier;
        }
    }
}
