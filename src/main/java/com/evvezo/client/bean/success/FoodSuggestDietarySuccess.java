/*
 * Holds one diet suggestion reply for the home page's healthy-eating panel, parsed from JSON by
 * the static objectFromData methods. The reply splits into Result and Basis. Result is a single
 * food entry with a name, an image address, an id and descriptive texts. Basis is a status block
 * with a message, an integer status and a sign string. Each objectFromData builds a fresh Gson and
 * maps JSON keys onto the capitalized field names exactly as written, so a key spelled any other
 * way is ignored and its field keeps its default.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

/**
 *  首页 健康饮食的饮食建议
 */
public class FoodSuggestDietarySuccess {

    private ResultBean Result;
    private BasisBean Basis;

    /**
     * Returns null for null or empty input and throws Gson's JsonSyntaxException for malformed
     * text. An absent Result or Basis key makes that getter return null, so callers check both
     * before reading nested values.
     */
    public static FoodSuggestDietarySuccess objectFromData(String str) {

        return new Gson().fromJson(str, FoodSuggestDietarySuccess.class);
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

        private String FoodName;
        private String FoodUrl;
        /**
         * When the JSON has no FoodID this stays 0, which cannot be told apart from a reported id
         * of 0.
         */
        private int FoodID;
        private String FoodSeasons;
        private String FoodProperty;
        private String FoodEffect;
        private String FoodTaboo;
        private String Remark;

        /**
         * Parses a JSON object that carries this entry's keys directly, without the outer
         * Result/Basis wrapper.
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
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

        public String getFoodSeasons() {
            return FoodSeasons;
        }

        public void setFoodSeasons(String FoodSeasons) {
            this.FoodSeasons = FoodSeasons;
        }

        public String getFoodProperty() {
            return FoodProperty;
        }

        public void setFoodProperty(String FoodProperty) {
            this.FoodProperty = FoodProperty;
        }

        public String getFoodEffect() {
            return FoodEffect;
        }

        public void setFoodEffect(String FoodEffect) {
            this.FoodEffect = FoodEffect;
        }

        public String getFoodTaboo() {
            return FoodTaboo;
        }

        public void setFoodTaboo(String FoodTaboo) {
            this.FoodTaboo = FoodTaboo;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }

    public static class BasisBean {

        private String Msg;
        /**
         * Defaults to 0 when the key is absent; the shown code attaches no meaning to any value.
         */
        private int Status;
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

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }
    }
}
