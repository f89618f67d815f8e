/*
 * Wraps the reply to adding a family member: one Basis object with message text, sign and a
 * numeric status, read and written only through plain getters and setters.
 */
package com.evvezo.client.bean.success;

public class AddFamilyMemberSuccess {


    /**
     * Basis : {"Msg":"OK","Sign":"aggregation/AddFamilyMember","Status":200}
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
         * Msg : OK
         * Sign : aggregation/AddFamilyMember
         * Status : 200
         */

        private String Msg;
        private String Sign;
        /**
         * An int status defaults to 0 until it is set, so a 0 can mean the field was never filled.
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
