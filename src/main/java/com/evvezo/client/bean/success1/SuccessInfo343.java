/*
 * Maps one JSON response onto Gson-bound objects: a Basis header with status, message and sign,
 * and a Result object holding three lists of records. Gson matches each JSON key to the field of
 * the same name, case included, so the capitalised field names are the keys read from the wire,
 * and the getters and setters only read and write those fields. Every class has its own
 * objectFromData, so a caller can parse the whole response or just one fragment, such as a single
 * list element, at the matching level.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.util.List;

public class SuccessInfo343 {

    /**
     * Result and Basis stay null when the JSON lacks those keys, so callers need a null check
     * before reaching into either one.
     */
    private ResultBean Result;
    private BasisBean Basis;

    /**
     * Builds a new Gson on every call and maps the whole response in one pass; malformed JSON
     * makes Gson throw JsonSyntaxException instead of returning a partly filled object.
     */
    public static SuccessInfo343 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo343.class);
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

    /**
     * Declared static, like every nested bean here, so Gson can create it by reflection without an
     * enclosing SuccessInfo343 instance.
     */
    public static class ResultBean {
        private List<TopListBean> TopList;
        private List<WikiListBean> WikiList;
        /**
         * Unlike TopList and WikiList, this field starts lower case, so it binds only to a key
         * spelled exactly "modelList"; changing its case changes which key is read.
         */
        private List<ModelListBean> modelList;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        public void setModelList(List<ModelListBean> modelList) {
            this.modelList = modelList;
        }

        public List<TopListBean> getTopList() {
            return TopList;
        }

        public void setTopList(List<TopListBean> TopList) {
            this.TopList = TopList;
        }

        public List<WikiListBean> getWikiList() {
            return WikiList;
        }

        public void setWikiList(List<WikiListBean> WikiList) {
            this.WikiList = WikiList;
        }

        public static class WikiListBean {

            private int ID;
            private String Title;
            private String DetailUrl;

            public static WikiListBean objectFromData(String str) {

                return new Gson().fromJson(str, WikiListBean.class);
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getDetailUrl() {
                return DetailUrl;
            }

            public void setDetailUrl(String DetailUrl) {
                this.DetailUrl = DetailUrl;
            }
        }

        public static class TopListBean {

            /**
             * A float here but a double in ModelListBean, so large values lose precision at this
             * level only: for example, 16777217 is stored as 16777216, because a float keeps 24
             * bits of mantissa.
             */
            private float StepCount;
            /**
             * Read as a whole number into 64 bits; a fractional JSON value such as 1.5 fails to
             * parse instead of being rounded.
             */
            private long CreateTime;

            public static TopListBean objectFromData(String str) {

                return new Gson().fromJson(str, TopListBean.class);
            }

            public float getStepCount() {
                return StepCount;
            }

            public void setStepCount(float StepCount) {
                this.StepCount = StepCount;
            }

            public long getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(long CreateTime) {
                this.CreateTime = CreateTime;
            }
        }

        public static class ModelListBean {

            private int StepManageID;
            private double StepCount;
            private double KilometerCount;
            /**
             * Stays 0 when the key is absent, so a missing PatternType cannot be told apart from a
             * sent 0.
             */
            private int PatternType;

            public static ModelListBean objectFromData(String str) {

                return new Gson().fromJson(str, ModelListBean.class);
            }

            public int getStepManageID() {
                return StepManageID;
            }

            public void setStepManageID(int StepManageID) {
                this.StepManageID = StepManageID;
            }

            public double getStepCount() {
                return StepCount;
            }

            public void setStepCount(double StepCount) {
                this.StepCount = StepCount;
            }

            public double getKilometerCount() {
                return KilometerCount;
            }

            public void setKilometerCount(double KilometerCount) {
                this.KilometerCount = KilometerCount;
            }

            public int getPatternType() {
                return PatternType;
            }

            public void setPatternType(int PatternType) {
                this.PatternType = PatternType;
            }
        }
    }

    public static class BasisBean {

        /**
         * Defaults to 0 when the key is missing; the Msg and Sign strings default to null.
         */
        private int Status;
        private String Msg;
        private String Sign;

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
