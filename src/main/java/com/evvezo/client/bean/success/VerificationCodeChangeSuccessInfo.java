/*
 * Parses a JSON string with Gson into a record holding a Result block with one captcha string and
 * a Basis block of status, message and sign. Each class has an objectFromData that builds a new
 * Gson per call and matches keys to the exact capitalized field names. The top-level parser
 * therefore needs keys "Result" and "Basis", while each nested parser takes only its own inner
 * object.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

public class VerificationCodeChangeSuccessInfo {

    private ResultBean Result;
    private BasisBean Basis;

    /**
     * For input {"Basis":{"Status":1}} this returns Basis.Status 1, Msg and Sign null, and Result
     * null. Malformed JSON makes Gson throw instead of returning.
     */
    public static VerificationCodeChangeSuccessInfo objectFromData(String str) {

        return new Gson().fromJson(str, VerificationCodeChangeSuccessInfo.class);
    }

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

    public static class ResultBean {

        private String CaptchaCode;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public String getCaptchaCode() {
            return CaptchaCode;
        }

        public void setCaptchaCode(String CaptchaCode) {
            this.CaptchaCode = CaptchaCode;
        }
    }

    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

        public static BasisBean objectFromData(String str) {

            return new Gson().fromJson(str, BasisBean.class);
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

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
    }
}
