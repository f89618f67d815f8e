/*
 * Reads a JSON reply into a list of groups, each with an image, a name, an id and its own list of
 * cart lines. objectFromData at each level parses that level from a JSON string with a new Gson.
 * Gson matches JSON keys to the private field names exactly, so the keys must use the same
 * capitals, such as Result, AgencyName and ShoppingCartList. A missing key leaves its field null
 * or 0, and nothing here validates values.
 */
package com.evvezo.client.bean;

import com.google.gson.Gson;

import java.util.List;

public class CloseAccountInfo {

    /**
     * Null rather than empty when the reply has no Result key, so code iterating it must check
     * first.
     */
    private List<ResultBean> Result;

    /**
     * A null input string returns null, and malformed JSON makes Gson throw instead of returning a
     * partial object.
     */
    public static CloseAccountInfo objectFromData(String str) {

        return new Gson().fromJson(str, CloseAccountInfo.class);
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * One group in Result. Gson builds its ShoppingCartList elements as ShoppingCartListBean from
     * the field's declared generic type.
     */
    public static class ResultBean {
        private String AgencyImage;
        private String AgencyName;
        private int AgencyID;

        /**
         * Parses one group object on its own, for JSON that holds a single element of Result.
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        /**
         * Declared after a method but still an ordinary field, so Gson fills it like the ones
         * above.
         */
        private List<ShoppingCartListBean> ShoppingCartList;

        public String getAgencyImage() {
            return AgencyImage;
        }

        public void setAgencyImage(String AgencyImage) {
            this.AgencyImage = AgencyImage;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public void setAgencyName(String AgencyName) {
            this.AgencyName = AgencyName;
        }

        public int getAgencyID() {
            return AgencyID;
        }

        public void setAgencyID(int AgencyID) {
            this.AgencyID = AgencyID;
        }

        public List<ShoppingCartListBean> getShoppingCartList() {
            return ShoppingCartList;
        }

        public void setShoppingCartList(List<ShoppingCartListBean> ShoppingCartList) {
            this.ShoppingCartList = ShoppingCartList;
        }

        /**
         * One cart line. AgencyImage, AgencyName and AgencyID repeat the group's fields at line
         * level and are filled only if each line's JSON carries them.
         */
        public static class ShoppingCartListBean {
            private int ID;
            private String AgencyImage;
            private String AgencyName;
            private int Type;
            private int SuitID;
            private String SuitName;
            private double Price;
            private double Discount;
            private int Count;
            private int AgencyID;
            private int MemberID;
            private String SuitImgUrl;
            private String Reminder;

            public static ShoppingCartListBean objectFromData(String str) {
                return new Gson().fromJson(str, ShoppingCartListBean.class);
            }

            /**
             * Price and Discount are stored as separate doubles; nothing in this class combines
             * them with Count into a total.
             */
            public double getDiscount() {
                return Discount;
            }

            public void setDiscount(double distance) {
                this.Discount = distance;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getAgencyImage() {
                return AgencyImage;
            }

            public void setAgencyImage(String AgencyImage) {
                this.AgencyImage = AgencyImage;
            }

            public String getAgencyName() {
                return AgencyName;
            }

            public void setAgencyName(String AgencyName) {
                this.AgencyName = AgencyName;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getSuitID() {
                return SuitID;
            }

            public void setSuitID(int SuitID) {
                this.SuitID = SuitID;
            }

            public String getSuitName() {
                return SuitName;
            }

            public void setSuitName(String SuitName) {
                this.SuitName = SuitName;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public int getCount() {
                return Count;
            }

            /**
             * No bounds are enforced, so a zero or negative count from JSON is kept as given.
             */
            public void setCount(int Count) {
                this.Count = Count;
            }

            public int getMemberID() {
                return MemberID;
            }

            public void setMemberID(int MemberID) {
                this.MemberID = MemberID;
            }


            public String getSuitImgUrl() {
                return SuitImgUrl;
            }

            public void setSuitImgUrl(String SuitImgUrl) {
                this.SuitImgUrl = SuitImgUrl;
            }

            public int getAgencyID() {
                return AgencyID;
            }

            public void setAgencyID(int AgencyID) {
                this.AgencyID = AgencyID;
            }

            public String getReminder() {
                return Reminder;
            }

            public void setReminder(String Reminder) {
                this.Reminder = Reminder;
            }
        }



    }
}
