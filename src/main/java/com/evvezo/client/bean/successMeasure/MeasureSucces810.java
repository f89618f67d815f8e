/*
 * Carries a product guide reply: a Basis header and one Result object that holds the guide HTML as
 * text, an image URL and a link. The classes are plain holders with getters and setters and add no
 * checks.
 */
package com.evvezo.client.bean.successMeasure;

/**
 * Reply of a product guide (810): guide HTML, product image and shop link.
 */
public class MeasureSucces810 {
    private BasisBean Basis;
    /**
     * Null when the reply has no Result, so a caller must check for null before reading the guide.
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
         * HTML markup stored as a plain string; it has to be rendered as HTML, because setting it
         * as literal text would show the tags.
         */
        private String GuidelinesContent;
        private String ImgUrl;
        /**
         * The field name is kept as it stands; where replies are mapped by field name, changing
         * its spelling would leave it unset.
         */
        private String HpptUrl;

        public String getGuidelinesContent() {
            return GuidelinesContent;
        }

        public void setGuidelinesContent(String GuidelinesContent) {
            this.GuidelinesContent = GuidelinesContent;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getHpptUrl() {
            return HpptUrl;
        }

        public void setHpptUrl(String HpptUrl) {
            this.HpptUrl = HpptUrl;
        }
    }
}
