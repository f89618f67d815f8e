/*
 * Pairs a BasisBean header with a list of ResultBean entries. Each entry is a flat record of
 * sixteen fields: coupon fields (Amount, CashCouponID, name, detail, CashCouponToKStatus), shield
 * fields (ShieldID, title, content and an int Shield), Sort, Status, FewRounds, ImgUrl, KCurrency,
 * and StartTime and ExpireTime held as long. All access is plain get and set with no checks, so
 * any value is stored as given, including a negative amount or an expire time below the start
 * time.
 */
package com.evvezo.client.bean.successTree;

import java.util.List;

public class SuccessInfo938 {

    private BasisBean Basis;
    private List<ResultBean> Result;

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

        /**
         * Amount is a double, so decimal sums are binary approximations; for example, 0.1 + 0.2
         * gives 0.30000000000000004. This matters if amounts are added or compared for equality.
         */
        private double Amount;
        private String CashCouponDetail;
        private int CashCouponID;
        private String CashCouponName;
        private int CashCouponToKStatus;
        /**
         * Held as long, so any value up to 9,223,372,036,854,775,807 fits, far past the int limit
         * of 2,147,483,647.
         */
        private long ExpireTime;
        private int FewRounds;
        private String ImgUrl;
        private int Shield;
        private String ShieldContent;
        private int ShieldID;
        private String ShieldTitle;
        /**
         * Sort is only stored. Nothing here orders the Result list by it, so the list keeps
         * whatever order it was set with.
         */
        private int Sort;
        private long StartTime;
        /**
         * This Status belongs to each entry and is separate from BasisBean.Status, which is one
         * value for the whole object.
         */
        private int Status;
        private int KCurrency;
        public int getShieldID() {
            return ShieldID;
        }

        public void setShieldID(int shieldID) {
            ShieldID = shieldID;
        }

        public String getShieldTitle() {
            return ShieldTitle;
        }

        public void setShieldTitle(String shieldTitle) {
            ShieldTitle = shieldTitle;
        }

        public String getShieldContent() {
            return ShieldContent;
        }

        public void setShieldContent(String shieldContent) {
            ShieldContent = shieldContent;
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

        public String getCashCouponName() {
            return CashCouponName;
        }

        public void setCashCouponName(String CashCouponName) {
            this.CashCouponName = CashCouponName;
        }

        public String getCashCouponDetail() {
            return CashCouponDetail;
        }

        public void setCashCouponDetail(String CashCouponDetail) {
            this.CashCouponDetail = CashCouponDetail;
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

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
        public int getShield() {
            return Shield;
        }

        public void setShield(int shield) {
            Shield = shield;
        }

        public int getFewRounds() {
            return FewRounds;
        }

        public void setFewRounds(int fewRounds) {
            FewRounds = fewRounds;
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
