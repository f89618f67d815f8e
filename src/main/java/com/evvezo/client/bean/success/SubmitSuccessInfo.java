/*
 * Holds only a status block with Status, Msg and Sign. Unlike the sibling beans it has no
 * objectFromData, so callers must parse it with their own Gson or similar mapper, which must match
 * field names to JSON keys exactly.
 */
package com.evvezo.client.bean.success;

public class SubmitSuccessInfo {


    private BasisBean Basis;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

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
