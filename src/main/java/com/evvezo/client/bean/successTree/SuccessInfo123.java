/*
 * Carries the unread message count reply as a Basis header and a Result object whose only field is
 * the count. The getters and setters hold values exactly as given.
 */
package com.evvezo.client.bean.successTree;

/**
 * Reply of the unread message count (123).
 */
public class SuccessInfo123 {
    private BasisBean Basis;
    /**
     * Null if the reply has no Result, so reading the count needs a null check first.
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
         * An int count that reads 0 both when there are no unread messages and when the reply
         * omits the key, so 0 alone cannot tell the two apart. Negative values are not rejected.
         */
        private int MemNoReadCount;

        public int getMemNoReadCount() {
            return MemNoReadCount;
        }

        public void setMemNoReadCount(int MemNoReadCount) {
            this.MemNoReadCount = MemNoReadCount;
        }
    }
}
