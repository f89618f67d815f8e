/*
 * Models the settlement reply returned for a payment request and fills it from JSON with Gson.
 * Result carries the total amount, the order and child-order IDs and an order code; Basis carries
 * message, sign and status.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

/**
 * 结算中心
 */

public class CloseAnAccountInfo {


    /**
     * Result : {"OrderID":1,"ChildOrderID":2,"OrderCode":"201707060917264934    5630"}
     * Basis : {"Msg":"OK","Sign":"order/Payment","Status":200}
     */

    private ResultBean Result;
    private BasisBean Basis;

    public static CloseAnAccountInfo objectFromData(String str) {

        return new Gson().fromJson(str, CloseAnAccountInfo.class);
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
        /**
         * OrderID : 1
         * ChildOrderID : 2
         * OrderCode : 201707060917264934    5630
         */
        private double TotalAmount;
        private int OrderID;
        private int ChildOrderID;
        /**
         * The order code is text, not a number, so its digits and inner spaces are kept exactly as
         * sent and no numeric overflow can occur.
         */
        private String OrderCode;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        /**
         * TotalAmount is not in the sample reply; when the key is absent it reads 0.0, which
         * cannot be told apart from a real zero total. As a double it may carry binary rounding,
         * e.g. 0.1 + 0.2 gives 0.30000000000000004.
         */
        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            // The parameter differs from the field only in case, so the bare name on the left is
            // the field and the assignment works without this.
            TotalAmount = totalAmount;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }

        public int getChildOrderID() {
            return ChildOrderID;
        }

        public void setChildOrderID(int ChildOrderID) {
            this.ChildOrderID = ChildOrderID;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }
    }

    public static class BasisBean {
        /**
         * Msg : OK
         * Sign : order/Payment
         * Status : 200
         */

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
