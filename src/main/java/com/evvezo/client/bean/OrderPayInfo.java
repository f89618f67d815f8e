/*
 * Holds the order payment reply as one Basis block of message, sign and status. The fields use the
 * reply's capitalized key names, and Status is an int while Msg and Sign are text.
 */
package com.evvezo.client.bean;

/**
 * Reply with the payment information of an order (ParseJsonForMeFragment.OderPayInfo). Only the
 * Basis part is read.
 */
public class OrderPayInfo {
    private BasisBean Basis;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public static class BasisBean {
        private String Msg;
        private String Sign;
        /**
         * Defaults to 0 when never set.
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
