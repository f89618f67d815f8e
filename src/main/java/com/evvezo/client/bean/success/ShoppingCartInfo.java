/*
 * Turns a shopping-cart reply into Index and Rows counters, a status block and a list of groups,
 * using Gson. Each group holds an agency id, name and image plus a list of cart lines. Groups and
 * lines also carry boolean selection flags that start false after parsing and change through their
 * setters, unless the JSON has a key of the exact same name. Nothing here keeps a group's flag in
 * step with the flags of its lines, so code that toggles one must update the other itself. Field
 * names must match JSON keys exactly, and missing keys leave null, 0 or false.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class ShoppingCartInfo {
    /**
     * Static fields are skipped by Gson's default mapping, so this and KEY_PRODUCT_ID never take
     * part in parsing; they only hold key strings for other code.
     */
    public static final String KEY_NUM = "num";
    public static final String KEY_PRODUCT_ID = "product_id";


    private int Index;
    private int Rows;
    private BasisBean Basis;
    /**
     * Groups in JSON array order; null when "Result" is absent.
     */
    private List<ResultBean> Result;

    /**
     * Builds a new Gson on each call; malformed JSON throws JsonSyntaxException.
     */
    public static ShoppingCartInfo objectFromData(String str) {

        return new Gson().fromJson(str, ShoppingCartInfo.class);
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

    /**
     * Status, Msg and Sign come from keys of the same spelling, and Status reads 0 when absent.
     */
    public static class BasisBean {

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

    public static class ResultBean {

        private String AgencyImage;
        private String AgencyName;
        private int AgencyID;
        /**
         * Lines for this group in JSON order; null when the key is absent.
         */
        private List<ShoppingCartListBean> ShoppingCartList;

        /**
         * Filled only if the JSON has a key spelled "isGroupSelected", so it is normally false
         * after parsing; setting it changes no isCheck flag in ShoppingCartList.
         */
        private boolean isGroupSelected;


        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public boolean isGroupSelected() {
            return isGroupSelected;
        }

        public void setGroupSelected(boolean groupSelected) {
            isGroupSelected = groupSelected;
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

        public static class ShoppingCartListBean {

            /**
             * ID and SuitID are separate values from the JSON; neither is derived from the other
             * here.
             */
            private int ID;
            private int SuitID;
            private String SuitName;
            private int Type;
            /**
             * Price and Discount are doubles copied as sent, and no total is computed here;
             * summing them in binary floating point can show rounding, for example 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double Price;
            /**
             * Whole JSON numbers only, and 0 when the key is missing.
             */
            private int Count;
            private int MemberID;
            private String SuitImgUrl;
            /**
             * AgencyName, AgencyImage and AgencyID on a line are parsed separately from the same
             * fields on the enclosing group and are not checked against them.
             */
            private String AgencyName;
            private String AgencyImage;
            private int AgencyID;
            private String Reminder;
            /**
             * Mapped from a JSON key spelled exactly "temp" in lower case, unlike the capitalised
             * keys around it; 0 when absent.
             */
            private int temp;
            private double Discount;

            /**
             * Gson creates the bean through its no-argument constructor, so this initializer runs
             * before the JSON fields are set; the flag stays false unless the reply has an
             * "isCheck" key.
             */
            private boolean isCheck = false;

            public static ShoppingCartListBean objectFromData(String str) {

                return new Gson().fromJson(str, ShoppingCartListBean.class);
            }

            public int getTemp() {
                return temp;
            }

            public void setTemp(int temp) {
                this.temp = temp;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public double getDiscount() {
                return Discount;
            }

            /**
             * The parameter differs from the field only in case, so the unqualified Discount is
             * the field.
             */
            public void setDiscount(double discount) {
                Discount = discount;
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

            public void setAgencyImage(String agencyImage) {
                AgencyImage = agencyImage;
            }

            public String getAgencyName() {
                return AgencyName;
            }

            public void setAgencyName(String agencyName) {
                AgencyName = agencyName;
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

            public void setAgencyID(int agencyID) {
                AgencyID = agencyID;
            }

            public String getReminder() {
                return Reminder;
            }

            public void setReminder(String reminder) {
                Reminder = reminder;
            }
        }
    }
}
