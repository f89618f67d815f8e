/*
 * Pairs the Basis status block with a Result object holding one string, the code. Nothing in this
 * class decrypts or checks that code; it is stored as received.
 */
package com.evvezo.client.bean.success;

/**
 * Reply of the SMS code requests (100, 107, 133). Result.CaptchaCode is the code sent to the
 * phone, encrypted; callers decrypt it with CommonUtils.decrypt.
 */
public class SmsSuccessInfo {
    private BasisBean Basis;
    /**
     * A single object, not a list; null until set.
     */
    private ResultBean Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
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

    public static class ResultBean {
        /**
         * Null until set, and Result itself may be null, so check both before decrypting.
         */
        private String CaptchaCode;

        public String getCaptchaCode() {
            return CaptchaCode;
        }

        public void setCaptchaCode(String CaptchaCode) {
            this.CaptchaCode = CaptchaCode;
        }
    }
}
