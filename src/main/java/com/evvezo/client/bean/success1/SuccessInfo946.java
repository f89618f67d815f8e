/*
 * Holds a response that has only a Basis status block and no Result. Its field reuses
 * SuccessInfo945.BasisBean rather than the nested BasisBean declared below, so getBasis and
 * setBasis work with that type.
 */
package com.evvezo.client.bean.success1;

public class SuccessInfo946 {

    /**
     * Msg :
     * Sign :
     * Status : 200
     */

    private SuccessInfo945.BasisBean Basis;

    public SuccessInfo945.BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(SuccessInfo945.BasisBean Basis) {
        this.Basis = Basis;
    }

    /**
     * Same three fields as SuccessInfo945.BasisBean, but a distinct type that setBasis does not
     * accept.
     */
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
}
