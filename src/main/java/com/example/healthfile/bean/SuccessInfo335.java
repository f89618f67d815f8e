/*
 * Stores just a BasisBean with Status, Sign and Msg, with no Result part. getBasis returns null
 * until setBasis is called, and this nested BasisBean cannot be swapped with the same-named types
 * in other reply classes.
 */
package com.example.healthfile.bean;

public class SuccessInfo335 {

    private BasisBean Basis;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public static class BasisBean {

        private int Status;
        private String Sign;
        private String Msg;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }
}
