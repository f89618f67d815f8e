/*
 * Response model with a Result of five int values and a Basis with message, sign and status. It
 * has the same members as SuccessInfo943, but the two are distinct types, so an object of one
 * cannot be assigned to the other. Unlike SuccessInfo932 it has no objectFromData helper, so
 * callers must parse it themselves.
 */
package com.example.baseinstallation.bean;

public class SuccessInfo940 {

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
     * All five values are ints that default to 0, so an absent value reads the same as 0.
     */
    public static class ResultBean {

        /**
         * Iscomplete and IsExistsTask are ints, not booleans, so callers compare them as numbers.
         */
        private int Iscomplete;
        private int Kvalue;
        private int KCurrency;
        private int SKValue;
        private int IsExistsTask;

        public int getIscomplete() {
            return Iscomplete;
        }

        public void setIscomplete(int Iscomplete) {
            this.Iscomplete = Iscomplete;
        }

        public int getKvalue() {
            return Kvalue;
        }

        public void setKvalue(int Kvalue) {
            this.Kvalue = Kvalue;
        }

        public int getKCurrency() {
            return KCurrency;
        }

        public void setKCurrency(int KCurrency) {
            this.KCurrency = KCurrency;
        }

        public int getSKValue() {
            return SKValue;
        }

        public void setSKValue(int SKValue) {
            this.SKValue = SKValue;
        }

        public int getIsExistsTask() {
            return IsExistsTask;
        }

        public void setIsExistsTask(int IsExistsTask) {
            this.IsExistsTask = IsExistsTask;
        }
    }

    /**
     * Same shape as the other BasisBean classes in this package but a separate nested type;
     * instances cannot be shared between them.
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
