/*
 * Wraps the reply to deleting a family member: one Basis block with message text, sign and a
 * numeric status, moved in and out through plain accessors with no parsing or checks.
 */
package com.evvezo.client.bean.success;

public class DeleteFamilymenber {


    /**
     * Basis : {"Msg":"FamilyID:null","Sign":"aggregation/DeleteFamilymenber","Status":200}
     */

    private BasisBean Basis;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public static class BasisBean {
        /**
         * Msg : FamilyID:null
         * Sign : aggregation/DeleteFamilymenber
         * Status : 200
         */

        private String Msg;
        private String Sign;
        /**
         * The sample shows Status 200 together with a Msg naming a null FamilyID, so Msg may carry
         * detail that Status does not.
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
