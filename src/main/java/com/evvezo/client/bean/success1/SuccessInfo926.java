/*
 * Holds a decoded JSON reply whose Result is a single object, not a list, carrying one int,
 * CountIsRead, beside the Basis block of Msg, Sign and Status. objectFromData parses the whole
 * reply, and the nested factories parse either part alone when the string holds just that object's
 * keys.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

public class SuccessInfo926 {

    /**
     * Null when the reply has no Result key, in which case getResult().getCountIsRead() throws a
     * NullPointerException; check for null first.
     */
    private ResultBean Result;
    private BasisBean Basis;

    public static SuccessInfo926 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo926.class);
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

        private int CountIsRead;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getCountIsRead() {
            return CountIsRead;
        }

        public void setCountIsRead(int CountIsRead) {
            this.CountIsRead = CountIsRead;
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
