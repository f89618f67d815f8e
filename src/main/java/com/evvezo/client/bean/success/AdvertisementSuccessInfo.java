/*
 * Models the paged advertisement reply and turns JSON text into it with Gson: objectFromData on
 * the outer class fills Index, Rows, Basis and the Result list in one pass, and each nested class
 * has its own objectFromData for parsing a fragment alone. Gson matches JSON keys to these field
 * names exactly, case included, so renaming a field silently stops it from being filled. Keys with
 * no matching field are ignored.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

/**
 * 广告接口
 */

public class AdvertisementSuccessInfo {


    /**
     * Index : 0
     * Rows : 1
     * Basis : {"Status":200,"Msg":"OK","Sign":"push/GetAdvertisement"}
     */

    private int Index;
    /**
     * Index and Rows are copied as sent; nothing here checks them against the size of Result.
     */
    private int Rows;
    private BasisBean Basis;
    /**
     * One entry per advertisement; null when the reply has no Result key, empty when it holds an
     * empty array.
     */
    private List<ResultBean> Result;

    public static AdvertisementSuccessInfo objectFromData(String str) {

        // A new Gson is built on each call; malformed JSON, or a non-numeric value for an int
        // field, throws JsonSyntaxException instead of returning a partial object.
        return new Gson().fromJson(str, AdvertisementSuccessInfo.class);
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }

    public int getRows() {
        return Rows;
    }

    public void setRows(int Rows) {
        this.Rows = Rows;
    }

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class BasisBean {
        /**
         * Status : 200
         * Msg : OK
         * Sign : push/GetAdvertisement
         */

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

    public static class ResultBean {
        /**
         * AdvertiseTitle : 广告
         * AdvertiseContent : GE
         */

        private String AdvertiseImg;
        /**
         * Image and link are not in the sample reply; Gson leaves them null when absent, so
         * readers must allow for null.
         */
        private String AdvertiseUrl;
        private String AdvertiseTitle;
        private String AdvertiseContent;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public String getAdvertiseImg() {
            return AdvertiseImg;
        }

        public void setAdvertiseImg(String AdvertiseImg) {
            this.AdvertiseImg = AdvertiseImg;
        }

        public String getAdvertiseUrl() {
            return AdvertiseUrl;
        }

        public void setAdvertiseUrl(String AdvertiseUrl) {
            this.AdvertiseUrl = AdvertiseUrl;
        }

        public String getAdvertiseTitle() {
            return AdvertiseTitle;
        }

        public void setAdvertiseTitle(String AdvertiseTitle) {
            this.AdvertiseTitle = AdvertiseTitle;
        }

        public String getAdvertiseContent() {
            return AdvertiseContent;
        }

        public void setAdvertiseContent(String AdvertiseContent) {
            this.AdvertiseContent = AdvertiseContent;
        }
    }
}
