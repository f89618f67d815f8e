/*
 * Holds a response that carries only a Basis block of Msg, Sign and Status. Callers fill it
 * through the setters or a mapper that binds by field name, and until then getBasis() returns
 * null.
 */
package com.evvezo.client.bean.success1;

public class SuccessInfo907 {

    /**
     * Basis : {"Msg":"","Sign":"","Status":0}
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
         * Msg :
         * Sign :
         * Status : 0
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
}
