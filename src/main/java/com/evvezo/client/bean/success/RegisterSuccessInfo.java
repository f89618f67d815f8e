/*
 * Pairs a Basis status block of message, sign and int status with an untyped Result. It has the
 * same shape as the password-reset reply, but the two are separate classes, so a change to one
 * does not carry over to the other.
 */
package com.evvezo.client.bean.success;

/**
 * Reply of registration (106). Callers read Basis; Result is kept as whatever the server sends.
 */
public class RegisterSuccessInfo {
    private BasisBean Basis;
    /**
     * Object lets a result of any shape, or null, be held without a matching class.
     */
    private Object Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public Object getResult() {
        return Result;
    }

    public void setResult(Object Result) {
        this.Result = Result;
    }

    public static class BasisBean {
        private String Msg;
        private String Sign;
        /**
         * Reads 0 when never set.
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
