/*
 * Models the detail reply for a physiotherapy package with a club name. Result carries the
 * package's ids, names, image, pricing, suitability texts and counts, plus two lists: the
 * physiotherapy items it contains and member comments. Basis carries the message, status and sign.
 * There is no parsing method here, so fields are filled through setters or by a reflective mapper
 * that uses the capitalized field names as JSON keys, and an absent key leaves null, 0 or 0.0.
 * Unlike the Physical package reply, there is no top-level Index or Rows, and prices are paired
 * with CounterPrice rather than OriginalPrice.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class HealthPhysiotherapyDetails503 {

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
     * Package-level detail. The lists are held and returned by reference, so changes made through
     * a getter's result reach this bean.
     */
    public static class ResultBean {

        /**
         * ChamberID and ClubName come first among the fields but have their getters and setters
         * near the end; field order does not affect mapping by name.
         */
        private int ChamberID;
        private String ClubName;
        private int SuitProductID;
        private int AgencyID;
        /**
         * Discount, Price and CounterPrice are independent doubles. For example, a Price of 60.0
         * with a CounterPrice of 90.0 is kept as is and Discount is not derived from them, so code
         * that shows one beside the others must not assume they agree.
         */
        private double Discount;
        private String ProductName;
        private String ImgUrl;
        private double Price;
        private double CounterPrice;
        /**
         * Tag and the Fit texts are free strings; nothing here parses them.
         */
        private String Tag;
        private String FitPeople;
        private String FitSymptom;
        private String FitDiseaseType;
        /**
         * FitPhysicalItemParm must keep its spelling as it stands; renaming it breaks the key
         * match and leaves the field null.
         */
        private String FitPhysicalItemParm;
        private String Reminder;
        private String SuitProductRemark;
        private String SuitProductContent;
        /**
         * Counts read 0 when absent, the same as a reported zero.
         */
        private int RecentlyBookCount;
        private int CommentsTatolCount;
        /**
         * Both lists are null, not empty, when their keys are missing, so check for null before
         * looping.
         */
        private List<PhysiotherapyProductListBean> PhysiotherapyProductList;
        private List<PackageCommentsListBean> PackageCommentsList;

        public int getSuitProductID() {
            return SuitProductID;
        }

        public void setSuitProductID(int SuitProductID) {
            this.SuitProductID = SuitProductID;
        }

        public double getDiscount() {
            return Discount;
        }

        /**
         * The parameter differs from the field only in letter case, so the unqualified assignment
         * writes the field. Renaming the parameter to Discount would shadow the field and turn
         * this into a self-assignment.
         */
        public void setDiscount(double discount) {
            Discount = discount;
        }

        public int getAgencyID() {
            return AgencyID;
        }

        public void setAgencyID(int AgencyID) {
            this.AgencyID = AgencyID;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public double getCounterPrice() {
            return CounterPrice;
        }

        public void setCounterPrice(double CounterPrice) {
            this.CounterPrice = CounterPrice;
        }

        public String getTag() {
            return Tag;
        }

        public void setTag(String Tag) {
            this.Tag = Tag;
        }

        public String getFitPeople() {
            return FitPeople;
        }

        public void setFitPeople(String FitPeople) {
            this.FitPeople = FitPeople;
        }

        public String getFitSymptom() {
            return FitSymptom;
        }

        public void setFitSymptom(String FitSymptom) {
            this.FitSymptom = FitSymptom;
        }

        public String getFitDiseaseType() {
            return FitDiseaseType;
        }

        public void setFitDiseaseType(String FitDiseaseType) {
            this.FitDiseaseType = FitDiseaseType;
        }

        public String getFitPhysicalItemParm() {
            return FitPhysicalItemParm;
        }

        public void setFitPhysicalItemParm(String FitPhysicalItemParm) {
            this.FitPhysicalItemParm = FitPhysicalItemParm;
        }

        public String getReminder() {
            return Reminder;
        }

        public void setReminder(String Reminder) {
            this.Reminder = Reminder;
        }

        public String getSuitProductRemark() {
            return SuitProductRemark;
        }

        public void setSuitProductRemark(String SuitProductRemark) {
            this.SuitProductRemark = SuitProductRemark;
        }

        public String getSuitProductContent() {
            return SuitProductContent;
        }

        public void setSuitProductContent(String SuitProductContent) {
            this.SuitProductContent = SuitProductContent;
        }

        public int getChamberID() {
            return ChamberID;
        }

        public void setChamberID(int ChamberID) {
            this.ChamberID = ChamberID;
        }

        public String getClubName() {
            return ClubName;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public int getRecentlyBookCount() {
            return RecentlyBookCount;
        }

        public void setRecentlyBookCount(int RecentlyBookCount) {
            this.RecentlyBookCount = RecentlyBookCount;
        }

        public int getCommentsTatolCount() {
            return CommentsTatolCount;
        }

        public void setCommentsTatolCount(int CommentsTatolCount) {
            this.CommentsTatolCount = CommentsTatolCount;
        }

        /**
         * Returns the held list, or null if none was set.
         */
        public List<PhysiotherapyProductListBean> getPhysiotherapyProductList() {
            return PhysiotherapyProductList;
        }

        public void setPhysiotherapyProductList(List<PhysiotherapyProductListBean> PhysiotherapyProductList) {
            this.PhysiotherapyProductList = PhysiotherapyProductList;
        }

        public List<PackageCommentsListBean> getPackageCommentsList() {
            return PackageCommentsList;
        }

        public void setPackageCommentsList(List<PackageCommentsListBean> PackageCommentsList) {
            this.PackageCommentsList = PackageCommentsList;
        }

        /**
         * One physiotherapy item inside the package, with its own prices and two remark texts;
         * nothing sums item prices into the package Price.
         */
        public static class PhysiotherapyProductListBean {

            private int PhysiotherapyProductID;
            private String PhysiotherapyProductName;
            private double Price;
            private double CounterPrice;
            /**
             * Like the package Discount, the item Discount is stored as given and is not computed
             * from Price and CounterPrice.
             */
            private double Discount;
            private String PhysiotherapyProductRemark;
            /**
             * A separate remark content field beside PhysiotherapyProductRemark; the two are kept
             * apart, and neither is filled from the other.
             */
            private String PhysiotherapyProductRemarkContent;
            private String PhysiotherapyProductImgUrl;

            public int getPhysiotherapyProductID() {
                return PhysiotherapyProductID;
            }

            public void setPhysiotherapyProductID(int PhysiotherapyProductID) {
                this.PhysiotherapyProductID = PhysiotherapyProductID;
            }

            public String getPhysiotherapyProductName() {
                return PhysiotherapyProductName;
            }

            public void setPhysiotherapyProductName(String PhysiotherapyProductName) {
                this.PhysiotherapyProductName = PhysiotherapyProductName;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getCounterPrice() {
                return CounterPrice;
            }

            public void setCounterPrice(double CounterPrice) {
                this.CounterPrice = CounterPrice;
            }

            public double getDiscount() {
                return Discount;
            }

            public void setDiscount(double Discount) {
                this.Discount = Discount;
            }

            public String getPhysiotherapyProductRemark() {
                return PhysiotherapyProductRemark;
            }

            public void setPhysiotherapyProductRemark(String PhysiotherapyProductRemark) {
                this.PhysiotherapyProductRemark = PhysiotherapyProductRemark;
            }

            public String getPhysiotherapyProductRemarkContent() {
                return PhysiotherapyProductRemarkContent;
            }

            public void setPhysiotherapyProductRemarkContent(String PhysiotherapyProductRemarkContent) {
                this.PhysiotherapyProductRemarkContent = PhysiotherapyProductRemarkContent;
            }

            public String getPhysiotherapyProductImgUrl() {
                return PhysiotherapyProductImgUrl;
            }

            public void setPhysiotherapyProductImgUrl(String PhysiotherapyProductImgUrl) {
                this.PhysiotherapyProductImgUrl = PhysiotherapyProductImgUrl;
            }
        }

        /**
         * One member comment. It has the same field set as the comment type in the Physical
         * package reply but is a distinct nested class, so the two are not interchangeable.
         */
        public static class PackageCommentsListBean {

            private int CommentID;
            private int MemberID;
            private String MemberName;
            private String MemberHead;
            private String CommentsContent;
            /**
             * Score is stored without a range check.
             */
            private int Score;
            /**
             * A long, so large values such as 1500000000000 fit; the class leaves its unit
             * unstated.
             */
            private long CreateTime;
            /**
             * Image address list. It is null when the key is absent, and the getter hands back
             * this same list object.
             */
            private List<String> CommentsImageList;

            public int getCommentID() {
                return CommentID;
            }

            public void setCommentID(int CommentID) {
                this.CommentID = CommentID;
            }

            public int getMemberID() {
                return MemberID;
            }

            public void setMemberID(int MemberID) {
                this.MemberID = MemberID;
            }

            public String getMemberName() {
                return MemberName;
            }

            public void setMemberName(String MemberName) {
                this.MemberName = MemberName;
            }

            public String getMemberHead() {
                return MemberHead;
            }

            public void setMemberHead(String MemberHead) {
                this.MemberHead = MemberHead;
            }

            public String getCommentsContent() {
                return CommentsContent;
            }

            public void setCommentsContent(String CommentsContent) {
                this.CommentsContent = CommentsContent;
            }

            public int getScore() {
                return Score;
            }

            public void setScore(int Score) {
                this.Score = Score;
            }

            public long getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(long CreateTime) {
                this.CreateTime = CreateTime;
            }

            public List<String> getCommentsImageList() {
                return CommentsImageList;
            }

            /**
             * Stores the given list reference without copying, so later changes by the caller show
             * in this comment.
             */
            public void setCommentsImageList(List<String> CommentsImageList) {
                this.CommentsImageList = CommentsImageList;
            }
        }
    }

    /**
     * Status block with the same shape as the BasisBean classes in the other replies but a
     * separate type.
     */
    public static class BasisBean {

        private String Msg;
        /**
         * Reads 0 when absent; this class gives no value any meaning.
         */
        private int Status;
        private String Sign;

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        /**
         * Sign is kept as an opaque string; nothing here checks or computes it.
         */
        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }
    }
}
