/*
 * Holds one parsed page of an order list response: paging numbers, a status block and a list of
 * order rows. Every class is a plain holder with getters and setters and no logic, checks or
 * copying. BasisBean carries the status, sign and message. ResultBean carries one order, with text
 * labels and numeric IDs for its order, back and comment states. No call order is needed, and
 * unset fields keep Java defaults: 0 for numbers and null for strings, lists and nested beans.
 */
package com.evvezo.client.bean;

import java.util.List;

public class ProduceItemInfo {
    /**
     * Index : 1
     * Rows : 1
     * Basis : {"Sign":"","Status":1,"Msg":""}
     */
    private int Index;

    /**
     * Rows and Index are plain ints with no bounds check; in the sample both are 1. The field
     * names match the keys of the sample payload above, so keep them in step with those keys when
     * renaming.
     */
    private int Rows;
    private BasisBean Basis;
    /**
     * Result is null until set or when the payload has no such key. The getter returns the held
     * list itself, so callers that add or remove items change this bean's contents.
     */
    private List<ResultBean> Result;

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
     * BasisBean is the status block shown in the sample. Status is an int, so a missing value
     * reads as 0 rather than null, while a missing Msg or Sign reads as null.
     */
    public static class BasisBean {
        /**
         * Sign :
         * Status : 1
         * Msg :
         */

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

    /**
     * ResultBean is one order row whose state is carried twice: as text in OrderState, BackStatus
     * and CommentStatus, and as ints in OrderStateID, BackStatusID and CommentStatusID. The
     * setters do not keep each pair in step, so a caller that changes one must set the other.
     */
    public static class ResultBean {
        /**
         * ChildOrderID : 1249
         * AgencyID : 1506
         * SuitID : 321
         * AgencyImage :
         * OrderType : 5
         * TotalAmount : 6900
         * ReserveTime : 2018-10-30 12:00:00
         * OrderState : 待出诊
         * BackStatus :
         * CommentStatus : 待评价
         * OrderStateID : 12
         * BackStatusID : 0
         * CommentStatusID : 1
         * CreateTime : 1540871988000
         */

        private int ChildOrderID;
        /**
         * OrderDetailCode, AgencyName, SuitProductName and SuitImgUrl do not appear in the sample
         * above, so for that payload they stay null.
         */
        private String OrderDetailCode;
        private int AgencyID;
        private int SuitID;
        private String AgencyName;
        private String AgencyImage;
        private int OrderType;
        private String SuitProductName;
        private String SuitImgUrl;
        /**
         * TotalAmount is a double, although the sample holds the whole number 6900. No rounding or
         * scaling is done here, so any display format is up to the caller.
         */
        private double TotalAmount;
        /**
         * ReserveTime is kept as raw text and nothing here parses it, so any format check belongs
         * to the caller.
         */
        private String ReserveTime;
        private String OrderState;
        private String BackStatus;
        private String CommentStatus;
        private int OrderStateID;
        private int BackStatusID;
        private int CommentStatusID;
        /**
         * CreateTime needs a long: the sample value 1540871988000 is larger than
         * Integer.MAX_VALUE, 2147483647, and would not fit in an int.
         */
        private long CreateTime;

        public int getChildOrderID() {
            return ChildOrderID;
        }

        public void setChildOrderID(int ChildOrderID) {
            this.ChildOrderID = ChildOrderID;
        }

        public String getOrderDetailCode() {
            return OrderDetailCode;
        }

        public void setOrderDetailCode(String OrderDetailCode) {
            this.OrderDetailCode = OrderDetailCode;
        }

        public int getAgencyID() {
            return AgencyID;
        }

        public void setAgencyID(int AgencyID) {
            this.AgencyID = AgencyID;
        }

        public int getSuitID() {
            return SuitID;
        }

        public void setSuitID(int SuitID) {
            this.SuitID = SuitID;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public void setAgencyName(String AgencyName) {
            this.AgencyName = AgencyName;
        }

        public String getAgencyImage() {
            return AgencyImage;
        }

        public void setAgencyImage(String AgencyImage) {
            this.AgencyImage = AgencyImage;
        }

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

        public String getSuitImgUrl() {
            return SuitImgUrl;
        }

        public void setSuitImgUrl(String SuitImgUrl) {
            this.SuitImgUrl = SuitImgUrl;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public String getReserveTime() {
            return ReserveTime;
        }

        public void setReserveTime(String ReserveTime) {
            this.ReserveTime = ReserveTime;
        }

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String OrderState) {
            this.OrderState = OrderState;
        }

        public String getBackStatus() {
            return BackStatus;
        }

        public void setBackStatus(String BackStatus) {
            this.BackStatus = BackStatus;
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

        public int getCommentStatusID() {
            return CommentStatusID;
        }

        public void setCommentStatusID(int CommentStatusID) {
            this.CommentStatusID = CommentStatusID;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
