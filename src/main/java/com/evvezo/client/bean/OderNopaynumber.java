/*
 * Holds a reply with a Basis header (status, message, sign) and a Result carrying two ints,
 * NewNumber and NoHanderNumber. Unlike the Gson-backed beans it declares no objectFromData, so it
 * is filled through its setters or by field mapping. Fields stay null or 0 until set.
 */
package com.evvezo.client.bean;

public class OderNopaynumber {

    private ResultBean Result;
    private BasisBean Basis;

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
     * Both counts default to 0 when absent, which cannot be told apart from a real zero.
     */
    public static class ResultBean {

        private int NewNumber;
        private int NoHanderNumber;

        public int getNewNumber() {
            return NewNumber;
        }

        public void setNewNumber(int NewNumber) {
            this.NewNumber = NewNumber;
        }

        public int getNoHanderNumber() {
            return NoHanderNumber;
        }

        public void setNoHanderNumber(int NoHanderNumber) {
            this.NoHanderNumber = NoHanderNumber;
        }
    }

    /**
     * Has the same three fields as the Basis classes in other beans but is a separate type, so a
     * value cannot be passed between them without copying.
     */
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
