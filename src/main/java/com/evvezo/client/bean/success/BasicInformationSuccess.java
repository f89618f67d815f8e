/*
 * Wraps the contact-details reply in a Basis status block and a single Result object that holds
 * the service e-mail and the phone number as strings. Result is one object, not a list, and both
 * of its fields stay null until set.
 */
package com.evvezo.client.bean.success;

/**
 * Reply of the company contact details (201): service e-mail and phone.
 */
public class BasicInformationSuccess {
    private BasisBean Basis;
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
        /**
         * Status reads 0 when never set.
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

    public static class ResultBean {
        private String Email;
        /**
         * The phone number stays a String, so leading zeros, dashes or spaces are kept exactly as
         * sent.
         */
        private String FourPhone;

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getFourPhone() {
            return FourPhone;
        }

        public void setFourPhone(String FourPhone) {
            this.FourPhone = FourPhone;
        }
    }
}
