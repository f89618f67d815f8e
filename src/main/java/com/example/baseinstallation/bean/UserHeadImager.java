/*
 * Bean for an image-upload reply whose Result is an object with one HeadImg field, unlike the
 * family upload reply, where Result is a plain string. Basis carries message, sign and integer
 * status.
 */
package com.example.baseinstallation.bean;

/**
 * Reply of the member head image upload (137): Result.HeadImg is the new image's URL.
 */
public class UserHeadImager {
    private BasisBean Basis;
    /**
     * Null when the reply has no Result object, so getResult() must be checked before calling
     * getHeadImg().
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

    public static class ResultBean {
        private String HeadImg;

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }
    }
}
