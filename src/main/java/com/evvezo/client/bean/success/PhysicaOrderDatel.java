/*
 * Holds one order response: a ResultBean describing the order and its buyer, with a list of
 * ChildOrderListBean sub-entries, plus a BasisBean with Status, Msg and Sign. Every type only
 * stores and returns values, so no amount is summed, no status text is derived from its ID and no
 * field is validated. Several order attributes appear twice, as display text and as an int ID:
 * OrderStatus with OrderStateID, BackStatus with BackStatusID, OrderType with OrderTypeID,
 * PayMethod with PayMethodID, and CommentStatus with CommentStatusID. Each half is set separately.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class PhysicaOrderDatel {

    /**
     * This single result object stays null until set, so callers need a null check before reading
     * order fields.
     */
    private ResultBean Result;
    private BasisBean Basis;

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
     * Fields are filled only through setters. Int IDs read 0 and Strings read null until then, so
     * an unset ID cannot be told from an ID of 0.
     */
    public static class ResultBean {

        private int OrderID;
        private String OrderCode;
        /**
         * CreateTime is a raw long while ReserveTime is a String. This class converts neither, so
         * any date handling happens in the caller.
         */
        private long CreateTime;
        private String Name;
        /**
         * UserPhone and IDCard are kept as Strings, so characters such as leading zeros survive as
         * given.
         */
        private String UserPhone;
        private String Sex;
        private String IDCard;
        private String ReserveTime;
        private String Reminder;
        /**
         * OrderStatus pairs with OrderStateID, whose name differs from the other pairs, so code
         * that maps status text to its ID must use that accessor name.
         */
        private String OrderStatus;
        private String BackStatus;
        private String OrderType;
        private String PayMethod;
        private String CommentStatus;
        private int OrderStateID;
        private int BackStatusID;
        private int OrderTypeID;
        private int CommentStatusID;
        private int PayMethodID;
        /**
         * The amounts are doubles, so binary rounding applies. For example, 0.1 + 0.2 gives
         * 0.30000000000000004, so summing child amounts and comparing the result to TotalAmount
         * with == can fail. Nothing here relates PayableAmount to TotalAmount.
         */
        private double PayableAmount;
        private double TotalAmount;
        /**
         * This list stays null when never set, so iterate only after a null check.
         */
        private List<ChildOrderListBean> ChildOrderList;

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

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getReserveTime() {
            return ReserveTime;
        }

        public void setReserveTime(String ReserveTime) {
            this.ReserveTime = ReserveTime;
        }

        public String getReminder() {
            return Reminder;
        }

        public void setReminder(String Reminder) {
            this.Reminder = Reminder;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public String getBackStatus() {
            return BackStatus;
        }

        public void setBackStatus(String BackStatus) {
            this.BackStatus = BackStatus;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public String getPayMethod() {
            return PayMethod;
        }

        public void setPayMethod(String PayMethod) {
            this.PayMethod = PayMethod;
        }

        public String getCommentStatus() {
            return CommentStatus;
        }

        public void setCommentStatus(String CommentStatus) {
            this.CommentStatus = CommentStatus;
        }

        public int getOrderStateID() {
            return OrderStateID;
        }

        public void setOrderStateID(int OrderStateID) {
            this.OrderStateID = OrderStateID;
        }

        public int getBackStatusID() {
            return BackStatusID;
        }

        public void setBackStatusID(int BackStatusID) {
            this.BackStatusID = BackStatusID;
        }

        public int getOrderTypeID() {
            return OrderTypeID;
        }

        public void setOrderTypeID(int OrderTypeID) {
            this.OrderTypeID = OrderTypeID;
        }

        public int getCommentStatusID() {
            return CommentStatusID;
        }

        public void setCommentStatusID(int CommentStatusID) {
            this.CommentStatusID = CommentStatusID;
        }

        public int getPayMethodID() {
            return PayMethodID;
        }

        public void setPayMethodID(int PayMethodID) {
            this.PayMethodID = PayMethodID;
        }

        public double getPayableAmount() {
            return PayableAmount;
        }

        public void setPayableAmount(double PayableAmount) {
            this.PayableAmount = PayableAmount;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public List<ChildOrderListBean> getChildOrderList() {
            return ChildOrderList;
        }

        /**
         * Stores the given list itself, so later edits to that list are visible through
         * getChildOrderList.
         */
        public void setChildOrderList(List<ChildOrderListBean> ChildOrderList) {
            this.ChildOrderList = ChildOrderList;
        }

        /**
         * A sub-entry with its own amounts, contact fields and UseCode. Its OrderType is an int,
         * while the parent's OrderType is a String with a separate int OrderTypeID.
         */
        public static class ChildOrderListBean {

            private String AgentName;
            private String Address;
            private String Phone;
            /**
             * UseCode is kept as a String with no format check.
             */
            private String UseCode;
            private int OrderType;
            private String SuitProductName;
            /**
             * These amounts belong to the sub-entry alone; the parent's amounts are stored
             * separately and are not computed from them here.
             */
            private double PayableAmount;
            private double TotalAmount;

            public int getOrderType() {
                return OrderType;
            }

            public void setOrderType(int OrderType) {
                this.OrderType = OrderType;
            }

            public String getSuitProductName() {
                return SuitProductName;
            }

            public void setSuitProductName(String SuitProductName) {
                this.SuitProductName = SuitProductName;
            }

            public double getPayableAmount() {
                return PayableAmount;
            }

            public void setPayableAmount(double PayableAmount) {
                this.PayableAmount = PayableAmount;
            }

            public double getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(double TotalAmount) {
                this.TotalAmount = TotalAmount;
            }

            public String getAgentName() {
                return AgentName;
            }

            public void setAgentName(String AgentName) {
                this.AgentName = AgentName;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getUseCode() {
                return UseCode;
            }

            public void setUseCode(String UseCode) {
                this.UseCode = UseCode;
            }
        }
    }

    /**
     * Has the same fields as the other Basis types but is a separate nested class, so values must
     * be copied field by field to move between them.
     */
    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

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
