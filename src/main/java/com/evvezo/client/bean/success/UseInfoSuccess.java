/*
 * Carries a member profile reply as a Basis header (message, sign, integer status) and a single
 * Result object with nickname, head image and points. All members are plain fields with getters
 * and setters and no checks or defaults beyond Java's own.
 */
package com.evvezo.client.bean.success;

/**
 * Reply of the member profile (135): nickname, head image URL and points.
 */
public class UseInfoSuccess {
    private BasisBean Basis;
    /**
     * A single object, not a list; it is null when the reply has no Result.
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
        private String NickName;
        /**
         * Kept as the text given; nothing here checks that it is a URL or that it is non-empty.
         */
        private String HeadImg;
        /**
         * Points as an int, so an absent value reads as 0, the same as a real balance of 0.
         */
        private int Integral;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int Integral) {
            this.Integral = Integral;
        }
    }
}
