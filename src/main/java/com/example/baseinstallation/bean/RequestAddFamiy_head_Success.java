/*
 * Bean for an image-upload reply: Basis carries message, sign and integer status, and Result is a
 * single string. Fields keep the reply's capitalised key names because they are filled by matching
 * name.
 */
package com.example.baseinstallation.bean;

/**
 * Reply of the family member head image upload: Result is the uploaded image's URL.
 */
public class RequestAddFamiy_head_Success {
    private BasisBean Basis;
    /**
     * Null when the reply has no Result key.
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
        /**
         * A primitive int, so a reply without Status reads as 0.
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
