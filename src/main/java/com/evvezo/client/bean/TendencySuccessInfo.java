/*
 * Parses a response made of a Basis block (Sign, Status, Msg) and a list of physical-item results,
 * each with an id, a name and a test count. Every class offers objectFromData, which builds it
 * from JSON with a new Gson that matches keys to field names exactly. Status and TestCount are
 * ints, so a response that omits them reads as 0.
 */
package com.evvezo.client.bean;

import com.google.gson.Gson;

import java.util.List;

public class TendencySuccessInfo {
    private BasisBean Basis;
    private List<ResultBean> Result;

    /**
     * The Result list is null when the JSON has no Result key and empty when it has []. Malformed
     * text throws JsonSyntaxException.
     */
    public static TendencySuccessInfo objectFromData(String str) {

        return new Gson().fromJson(str, TendencySuccessInfo.class);
    }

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
        private String Sign;
        private int Status;
        private String Msg;

        public static BasisBean objectFromData(String str) {

            return new Gson().fromJson(str, BasisBean.class);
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

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }

    /**
     * One entry per item: {"PhysicalItemID":3,"PhysicalItemName":"Weight","TestCount":5} gives an
     * id of 3 and a count of 5.
     */
    public static class ResultBean {
        private int PhysicalItemID;
        private String PhysicalItemName;
        private int TestCount;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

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

        public int getTestCount() {
            return TestCount;
        }

        public void setTestCount(int TestCount) {
            this.TestCount = TestCount;
        }
    }
}
