/*
 * Maps a JSON response into beans: top-level Index and Rows ints, a Basis status block, and a
 * Result list of order records, each holding a ChildOrder list. Each level has an objectFromData
 * that builds a new Gson and matches JSON keys to field names exactly and case-sensitively,
 * ignoring unknown keys and leaving absent ones at null or 0. The nested helpers expect only the
 * JSON object of their own level, not the whole response.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class ObligationSuccessInfo {

    /**
     * Index and Rows are stored as received; nothing here relates them to the length of Result.
     */
    private int Index;
    private int Rows;
    private BasisBean Basis;

    private List<ResultBean> Result;

    /**
     * Returns null for a null string and throws JsonSyntaxException on malformed JSON or on values
     * that cannot fit a field's type.
     */
    public static ObligationSuccessInfo objectFromData(String str) {

        return new Gson().fromJson(str, ObligationSuccessInfo.class);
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
         * The static helper sits before the fields here, which changes nothing about how Gson
         * fills them.
         */
        public static BasisBean objectFromData(String str) {

            return new Gson().fromJson(str, BasisBean.class);
        }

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

        private int OrderID;
        private String OrderCode;
        private String OrderStatus;
        /**
         * Read as a JSON integer into a long, so values beyond the int range still fit; date text
         * or a fractional number here makes Gson throw.
         */
        private long CreateTime;
        private double TotalAmount;
        private int PayMethod;
        /**
         * Null when the key is missing, so callers should check before iterating.
         */
        private List<ChildOrderBean> ChildOrder;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public int getPayMethod() {
            return PayMethod;
        }

        public void setPayMethod(int PayMethod) {
            this.PayMethod = PayMethod;
        }

        public List<ChildOrderBean> getChildOrder() {
            return ChildOrder;
        }

        public void setChildOrder(List<ChildOrderBean> ChildOrder) {
            this.ChildOrder = ChildOrder;
        }

        public static class ChildOrderBean {

            /**
             * The only lowercase field in these beans, so the JSON key must be the lowercase size;
             * it is stored as given and not computed from any list.
             */
            private int size;
            private int ChildOrderID;
            private String SuitProductName;
            /**
             * A separate value from the parent order's TotalAmount; this class does not sum child
             * amounts into it.
             */
            private double TotalAmount;
            private int OrderType;

            public static ChildOrderBean objectFromData(String str) {

                return new Gson().fromJson(str, ChildOrderBean.class);
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getChildOrderID() {
                return ChildOrderID;
            }

            public void setChildOrderID(int ChildOrderID) {
                this.ChildOrderID = ChildOrderID;
            }

            public String getSuitProductName() {
                return SuitProductName;
            }

            public void setSuitProductName(String SuitProductName) {
                this.SuitProductName = SuitProductName;
            }

            public double getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(double TotalAmount) {
                this.TotalAmount = TotalAmount;
            }

            public int getOrderType() {
                return OrderType;
            }

            public void setOrderType(int OrderType) {
                this.OrderType = OrderType;
            }

        }

    }
}
