/*
 * Holds a two-block record with no logic. Result carries an integer status, two strings and an
 * integer interval, and Basis carries status, message and sign. Each getter returns what its
 * setter last stored; strings and blocks that were never set are null, and ints are 0.
 */
package com.evvezo.client.bean.success;

public class VersionUpdateSuccess {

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
     * Result has its own Status, separate from Basis.Status, so code reading this record must
     * choose which one to check. Setting one leaves the other at its previous value.
     */
    public static class ResultBean {

        private int Status;
        private String UploadAddress;
        private String UpdateLog;
        /**
         * No unit or range is enforced for IntervalTime here; zero or negative values are stored
         * exactly as given.
         */
        private int IntervalTime;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getUploadAddress() {
            return UploadAddress;
        }

        public void setUploadAddress(String UploadAddress) {
            this.UploadAddress = UploadAddress;
        }

        public String getUpdateLog() {
            return UpdateLog;
        }

        public void setUpdateLog(String UpdateLog) {
            this.UpdateLog = UpdateLog;
        }

        public int getIntervalTime() {
            return IntervalTime;
        }

        public void setIntervalTime(int IntervalTime) {
            this.IntervalTime = IntervalTime;
        }
    }

    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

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
