/*
 * Holds a shopping request as two parts: a Global block, and a Query block that holds the ordering
 * member and a list of cart lines. Every class here can be built from JSON through its static
 * objectFromData, which passes the string to a fresh Gson. Gson matches each JSON key to the field
 * with exactly the same name, case included, so keys must read "Global", "OS" or "selectedMoney"
 * just as declared. Gson's toJson would write those same names. The objects only hold values and
 * share no state.
 */
package com.evvezo.client.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * The top-level request; Global or Query stays null when its key is absent from the parsed JSON.
 */
public class RequestShoppingBean {
    private GlobalBean Global;
    private QueryBean Query;

    /**
     * Parses str into a new request. Keys missing from the JSON leave their fields at null or 0,
     * and text that is not valid JSON makes Gson throw a JsonSyntaxException.
     */
    public static RequestShoppingBean objectFromData(String str) {

        return new Gson().fromJson(str, RequestShoppingBean.class);
    }

    public GlobalBean getGlobal() {
        return Global;
    }

    public void setGlobal(GlobalBean Global) {
        this.Global = Global;
    }

    public QueryBean getQuery() {
        return Query;
    }

    public void setQuery(QueryBean Query) {
        this.Query = Query;
    }

    /**
     * Request-wide values sent with the query. OS is a primitive int, so JSON without an OS key
     * reads back as 0 rather than null.
     */
    public static class GlobalBean {
        private String IP;
        private int OS;
        private String Sign;
        private String Token;

        public static GlobalBean objectFromData(String str) {

            return new Gson().fromJson(str, GlobalBean.class);
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public int getOS() {
            return OS;
        }

        public void setOS(int OS) {
            this.OS = OS;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }

    /**
     * Pairs one order member with the cart lines being ordered. For example,
     * {"OrderMember":{"MemberID":7},"ShoppingCarts":[{"Count":2},{"Count":1}]} gives
     * getOrderMember().getMemberID() of 7 and a two-element list.
     */
    public static class QueryBean {

        private OrderMemberBean OrderMember;
        private List<ShoppingCartsBean> ShoppingCarts;

        public static QueryBean objectFromData(String str) {

            return new Gson().fromJson(str, QueryBean.class);
        }

        public OrderMemberBean getOrderMember() {
            return OrderMember;
        }

        public void setOrderMember(OrderMemberBean OrderMember) {
            this.OrderMember = OrderMember;
        }

        /**
         * Returns the list Gson built or the one last set, not a copy, so changes made through it
         * show up in this request.
         */
        public List<ShoppingCartsBean> getShoppingCarts() {
            return ShoppingCarts;
        }

        public void setShoppingCarts(List<ShoppingCartsBean> ShoppingCarts) {
            this.ShoppingCarts = ShoppingCarts;
        }

        /**
         * Details of the member placing the order. selectedMoney is the only field that starts
         * lower-case, so its JSON key must also start lower-case.
         */
        public static class OrderMemberBean {
            private String FullName;
            private int Sex;
            private String selectedMoney;
            private String IDCard;
            private int MemberID;
            private int PayMethod;
            private String Phone;
            private String ReserveTime;

            public static OrderMemberBean objectFromData(String str) {

                return new Gson().fromJson(str, OrderMemberBean.class);
            }

            public String getSelectedMoney() {
                return selectedMoney;
            }

            public void setSelectedMoney(String selectedMoney) {
                this.selectedMoney = selectedMoney;
            }

            public int getSex() {
                return Sex;
            }

            /**
             * Assigns without this. because the parameter differs from the field only in case.
             */
            public void setSex(int sex) {
                Sex = sex;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getIDCard() {
                return IDCard;
            }

            public void setIDCard(String IDCard) {
                this.IDCard = IDCard;
            }

            public int getMemberID() {
                return MemberID;
            }

            public void setMemberID(int MemberID) {
                this.MemberID = MemberID;
            }

            public int getPayMethod() {
                return PayMethod;
            }

            public void setPayMethod(int PayMethod) {
                this.PayMethod = PayMethod;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getReserveTime() {
                return ReserveTime;
            }

            public void setReserveTime(String ReserveTime) {
                this.ReserveTime = ReserveTime;
            }
        }

        /**
         * One cart line. Count is an int, price and Discount are doubles, and no total is worked
         * out here: a line with price 9.5 and Count 2 keeps those two values, and any 19.0 is left
         * to callers.
         */
        public static class ShoppingCartsBean {
            private String SuitName;
            private int SuitID;
            private int ID;
            private int Count;
            private int AgencyID;
            /**
             * Lower-case, so it maps to the JSON key "price", not "Price".
             */
            private double price;
            private double Discount;
            private int Type;
            private String SuitImgUrl;

            public static ShoppingCartsBean objectFromData(String str) {

                return new Gson().fromJson(str, ShoppingCartsBean.class);
            }

            public double getDiscount() {
                return Discount;
            }

            public void setDiscount(double Discount) {
                this.Discount = Discount;
            }



            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getSuitName() {
                return SuitName;
            }

            public void setSuitName(String SuitName) {
                this.SuitName = SuitName;
            }

            public int getAgencyID() {
                return AgencyID;
            }

            public void setAgencyID(int AgencyID) {
                this.AgencyID = AgencyID;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getSuitID() {
                return SuitID;
            }

            public void setSuitID(int SuitID) {
                this.SuitID = SuitID;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getSuitImgUrl() {
                return SuitImgUrl;
            }

            public void setSuitImgUrl(String SuitImgUrl) {
                this.SuitImgUrl = SuitImgUrl;
            }
        }
    }
}
