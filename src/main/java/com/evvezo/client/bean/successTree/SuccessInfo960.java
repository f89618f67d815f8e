/*
 * Pairs a BasisBean header with one ResultBean of coupon fields: MemberID, Amount as a double,
 * KCurrency, ImgUrl, CashCouponToKStatus, CashCouponID, and StartTime and ExpireTime held as int.
 * It uses the same field names as SuccessInfo941, but the two times are int rather than long.
 * There is no logic beyond storing and returning values.
 */
package com.evvezo.client.bean.successTree;

public class SuccessInfo960 {
  private BasisBean Basis;
    private ResultBean Result;

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean result) {
        Result = result;
    }

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean basis) {
        Basis = basis;
    }

    public static class BasisBean {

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
     * Defines no equals or hashCode, so two results with the same values are still different
     * objects to any comparison by equals.
     */
    public static class ResultBean {

        private int MemberID;
        /**
         * As an int, ExpireTime holds at most 2,147,483,647. A larger long value narrowed by a
         * cast wraps around; for example, 2,147,483,648 becomes -2,147,483,648.
         */
        private int ExpireTime;
        private double Amount;
        private int KCurrency;
        private String ImgUrl;
        private int StartTime;
        private int CashCouponToKStatus;
        private int CashCouponID;

        public int getMemberID() {
            return MemberID;
        }

        /**
         * Here the parameter has exactly the field's name, so this. is required; without it the
         * parameter would be assigned to itself and the field would stay unchanged.
         */
        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public int getCashCouponToKStatus() {
            return CashCouponToKStatus;
        }

        public void setCashCouponToKStatus(int cashCouponToKStatus) {
            CashCouponToKStatus = cashCouponToKStatus;
        }

        public int getCashCouponID() {
            return CashCouponID;
        }

        public void setCashCouponID(int cashCouponID) {
            CashCouponID = cashCouponID;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public int getKCurrency() {
            return KCurrency;
        }

        public void setKCurrency(int KCurrency) {
            this.KCurrency = KCurrency;
        }

        public int getStartTime() {
            return StartTime;
        }

        public void setStartTime(int StartTime) {
            this.StartTime = StartTime;
        }

        public int getExpireTime() {
            return ExpireTime;
        }

        public void setExpireTime(int ExpireTime) {
            this.ExpireTime = ExpireTime;
        }
    }
}
