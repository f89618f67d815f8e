/*
 * Holds one server reply as plain data: a Basis block with message, sign and status, and a Result
 * string, each read and written only through its getter and setter; nothing here checks or
 * converts the values.
 */
package com.evvezo.client.activity.topic.bean;

/**
 * Reply of the picture upload (947): Result is the stored picture's URL. Also used for the plain
 * status reply of 949.
 */
public class SuccessInfo947 {
    private BasisBean Basis;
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

    /**
     * Until its setters run, Status is 0 and Msg and Sign are null.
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
