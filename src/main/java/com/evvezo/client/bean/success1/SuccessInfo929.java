/*
 * Holds a decoded JSON reply whose Result object carries a single int, PatientID, next to the
 * Basis block of Msg, Sign and Status. objectFromData parses a whole reply, while the nested
 * objectFromData methods parse one part given on its own, each with a new Gson instance.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

public class SuccessInfo929 {

    private ResultBean Result;
    private BasisBean Basis;

    public static SuccessInfo929 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo929.class);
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

        /**
         * Stays 0 when the Result object lacks PatientID or sets it to null, so a 0 read here may
         * mean the key was not sent.
         */
        private int PatientID;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getPatientID() {
            return PatientID;
        }

        public void setPatientID(int PatientID) {
            this.PatientID = PatientID;
        }
    }

    public static class BasisBean {

        private String Msg;
        private String Sign;
        private int Status;

        public static BasisBean objectFromData(String str) {

            return new Gson().fromJson(str, BasisBean.class);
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

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
