/*
 * Holds a parsed response of a BasisBean status block and one ResultBean. The ResultBean carries
 * an ExceptionContent string and a list of FoodManageListBean entries, each with a name, a URL
 * string and an int id. Every level has a static objectFromData that gives a JSON string to a new
 * Gson instance, so a nested fragment can be parsed alone with the same mapping. Gson matches the
 * capitalised field names to JSON keys exactly and ignores keys that have no matching field.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

/**
 * 医生诊断中的行为建议食物建议的
 * 返回数据
 */

public class FoodSuggest {

    private ResultBean Result;
    private BasisBean Basis;

    /**
     * A null argument returns null, and malformed JSON throws from Gson instead of producing a
     * partly filled object.
     */
    public static FoodSuggest objectFromData(String str) {

        return new Gson().fromJson(str, FoodSuggest.class);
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

        private String ExceptionContent;
        /**
         * Null if the key is missing and empty for an empty array. Entries keep the source order.
         */
        private List<FoodManageListBean> FoodManageList;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public String getExceptionContent() {
            return ExceptionContent;
        }

        public void setExceptionContent(String ExceptionContent) {
            this.ExceptionContent = ExceptionContent;
        }

        public List<FoodManageListBean> getFoodManageList() {
            return FoodManageList;
        }

        public void setFoodManageList(List<FoodManageListBean> FoodManageList) {
            this.FoodManageList = FoodManageList;
        }

        public static class FoodManageListBean {

            private String FoodName;
            private String FoodUrl;
            /**
             * A missing id reads as 0, while a non-numeric value fails the whole parse rather than
             * this field alone.
             */
            private int FoodID;

            public static FoodManageListBean objectFromData(String str) {

                return new Gson().fromJson(str, FoodManageListBean.class);
            }

            public String getFoodName() {
                return FoodName;
            }

            public void setFoodName(String FoodName) {
                this.FoodName = FoodName;
            }

            public String getFoodUrl() {
                return FoodUrl;
            }

            public void setFoodUrl(String FoodUrl) {
                this.FoodUrl = FoodUrl;
            }

            public int getFoodID() {
                return FoodID;
            }

            public void setFoodID(int FoodID) {
                this.FoodID = FoodID;
            }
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
