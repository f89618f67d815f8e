/*
 * Parses a JSON string with Gson into a record whose Result block holds an integer ID, a code
 * string, a double amount and an integer method code, beside a Basis block of status, message and
 * sign. The outer objectFromData reads a whole record and the nested ones read a lone block. Each
 * builds a fresh Gson and matches keys to the capitalized field names exactly.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

public class paymentInfo {

    private ResultBean Result;
    private BasisBean Basis;

    public static paymentInfo objectFromData(String str) {

        return new Gson().fromJson(str, paymentInfo.class);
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

        private int OrderID;
        private String OrderCode;
        private double TotalAmount;
        private int PayMethod;

        /**
         * Given {"OrderID":7,"PayMethod":2}, this returns a block with OrderID 7, PayMethod 2,
         * OrderCode null and TotalAmount 0.0. An OrderID outside the int range makes Gson throw
         * rather than wrap around.
         */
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
    }

    public static class BasisBean {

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
}
