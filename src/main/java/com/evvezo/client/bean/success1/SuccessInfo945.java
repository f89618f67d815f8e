/*
 * Holds a response whose Result carries a MemberID and five Is...Remind settings beside a Basis
 * status block. Every Result field is a primitive int, so a value never set reads as 0, the same
 * as an explicit 0 in the JSON.
 */
package com.evvezo.client.bean.success1;

public class SuccessInfo945 {


    /**
     * Basis : {"Msg":"","Sign":"","Status":200}
     * Result : {"MemberID":57,"IsWaterRemind":0,"IsWorkRemind":0,"IsMedicineRemind":1,"IsHealthPlanRemind":0,"IsHealthTreeRemind":0}
     */

    private BasisBean Basis;
    /**
     * MemberID : 57
     * IsWaterRemind : 0
     * IsWorkRemind : 0
     * IsMedicineRemind : 1
     * IsHealthPlanRemind : 0
     * IsHealthTreeRemind : 0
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
     * SuccessInfo946 declares its Basis field with this exact type, so a change to this class also
     * changes what that field holds.
     */
    public static class BasisBean {
        /**
         * Msg :
         * Sign :
         * Status : 200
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
     * A flat settings record; the sample above the Result field shows MemberID 57 with
     * IsMedicineRemind 1 and the other four settings at 0.
     */
    public static class ResultBean {
        /**
         * MemberID is stored as an int with no check, 57 in the sample.
         */
        private int MemberID;
        /**
         * The five Is...Remind fields are int, not boolean; the sample shows only 0 and 1, and
         * nothing here rejects other values.
         */
        private int IsWaterRemind;
        private int IsWorkRemind;
        private int IsMedicineRemind;
        private int IsHealthPlanRemind;
        private int IsHealthTreeRemind;

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public int getIsWaterRemind() {
            return IsWaterRemind;
        }

        public void setIsWaterRemind(int IsWaterRemind) {
            this.IsWaterRemind = IsWaterRemind;
        }

        public int getIsWorkRemind() {
            return IsWorkRemind;
        }

        public void setIsWorkRemind(int IsWorkRemind) {
            this.IsWorkRemind = IsWorkRemind;
        }

        public int getIsMedicineRemind() {
            return IsMedicineRemind;
        }

        public void setIsMedicineRemind(int IsMedicineRemind) {
            this.IsMedicineRemind = IsMedicineRemind;
        }

        public int getIsHealthPlanRemind() {
            return IsHealthPlanRemind;
        }

        public void setIsHealthPlanRemind(int IsHealthPlanRemind) {
            this.IsHealthPlanRemind = IsHealthPlanRemind;
        }

        public int getIsHealthTreeRemind() {
            return IsHealthTreeRemind;
        }

        public void setIsHealthTreeRemind(int IsHealthTreeRemind) {
            this.IsHealthTreeRemind = IsHealthTreeRemind;
        }
    }
}
