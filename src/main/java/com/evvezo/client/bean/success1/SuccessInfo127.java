/*
 * Pairs a Basis header with a bare string Result, unlike the replies whose Result is an object or
 * a list, so getResult() hands back the URL itself.
 */
package com.evvezo.client.bean.success1;

/**
 * Reply of the appointment page address (127): Result is the URL to open, empty when none is set.
 */
public class SuccessInfo127 {
    private BasisBean Basis;
    /**
     * Null when the Result key is absent, which is not the same as the empty string; a caller that
     * tests only for empty text still has to handle null.
     */
    private String Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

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
