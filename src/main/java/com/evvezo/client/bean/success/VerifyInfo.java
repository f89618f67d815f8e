/*
 * Carries the payment reply for a mall order: a Basis header and one Result object that holds the
 * order code, the Alipay order string and the WeChat Pay request fields side by side. A field
 * whose key is absent from the reply stays null, or 0 for the timestamp. Gson's SerializedName
 * maps the JSON key package onto packageX; every other field uses its own name, case and
 * underscores included, as its key.
 */
package com.evvezo.client.bean.success;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the payment request for a mall order (613). OrderCode names the order; mweb_url is the
 * order string for the Alipay SDK; the other Result fields are the WeChat Pay request, under the
 * lower-case keys WeChat uses ("package" is a Java keyword, hence packageX).
 */
public class VerifyInfo {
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
         * An int, so it reads as 0 when the reply omits Status.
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
        private String OrderCode;
        /**
         * Field names here are the JSON keys exactly, underscores and case included, so renaming
         * one (for instance to mwebUrl) would leave it null after Gson parses the reply.
         */
        private String mweb_url;
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Without this mapping Gson would look for a key named packageX and leave the field null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * A long rather than an int; it stays 0 when the key is absent.
         */
        private long timestamp;
        /**
         * This lower-case sign belongs to the payment request and is a separate value from
         * Basis.Sign, whose name starts with a capital S.
         */
        private String sign;

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }

        public String getMweb_url() {
            return mweb_url;
        }

        public void setMweb_url(String mweb_url) {
            this.mweb_url = mweb_url;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
