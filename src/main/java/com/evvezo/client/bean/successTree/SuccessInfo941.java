/*
 * Pairs a BasisBean header with one ResultBean of coupon fields: Amount as a double, CashCouponID,
 * CashCouponToKStatus, ImgUrl, KCurrency, MemberID, and StartTime and ExpireTime held as long.
 * Values are kept exactly as set, with no checks. A caller reading the result must therefore
 * handle a null ImgUrl and zero numbers wherever the setters were never called.
 */
package com.evvezo.client.bean.successTree;

public class SuccessInfo941 {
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

    public static class ResultBean {

        private double Amount;
        private int CashCouponID;
        private int CashCouponToKStatus;
        /**
         * ExpireTime and StartTime are long here, while SuccessInfo960 and SuccessInfo961 use int
         * for the same names. Moving a value from this class into those needs a cast that keeps
         * only the low 32 bits; for example, 4,294,967,297 becomes 1.
         */
        private long ExpireTime;
        private String ImgUrl;
        private int KCurrency;
        private long StartTime;
        private int MemberID;

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int memberID) {
            MemberID = memberID;
        }

        public int getCashCouponToKStatus() {
            return CashCouponToKStatus;
        }

        /**
         * As elsewhere in this class, the setter parameter starts lowercase, so the plain field
         * name on the left resolves to the field.
         */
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

        public long getStartTime() {
            return StartTime;
        }

        public void setStartTime(long StartTime) {
            this.StartTime = StartTime;
        }

        public long getExpireTime() {
            return ExpireTime;
        }

        public void setExpireTime(long ExpireTime) {
            this.ExpireTime = ExpireTime;
        }
    }
}
