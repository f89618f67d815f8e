/*
 * Models a package detail reply whose included items are Physical products. Result describes the
 * package itself: its agency, prices, suitability texts and counts, plus two lists, one of the
 * included items and one of member comments. Index and Rows sit beside Result at top level, and
 * Basis holds the message, status and sign. The class has no parsing method, so every field is set
 * through a setter or by a reflective mapper that uses the capitalized field names as keys,
 * leaving null, 0 or 0.0 for any absent key. Nested types are static, so each can be built without
 * an outer instance.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class HealthPhysicalDetails701 {

    private ResultBean Result;
    /**
     * Index and Rows are plain ints kept beside Result. Nothing here relates them to the size of
     * either list in Result, so any bound check falls to the reader.
     */
    private int Index;
    private int Rows;
    private BasisBean Basis;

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
     * Package-level detail. The scalar fields are read straight from the reply, and the two lists
     * are held by reference, so a list taken from a getter is the same object the bean holds and
     * any change to it shows in later getter calls.
     */
    public static class ResultBean {

        private int SuitProductID;
        private String SuitProductName;
        private int AgencyID;
        private String AgencyName;
        private String AgencyImgUrl;
        private String SuitImgUrl;
        private String SuitProductRemark;
        private String SuitProductContent;
        /**
         * Price, OriginalPrice and Discount are doubles with no relation enforced between them.
         * For instance, a Price of 80.0 and an OriginalPrice of 100.0 are kept as given, and
         * nothing recomputes Discount from them. Because doubles are binary floating point, 0.1 +
         * 0.2 gives 0.30000000000000004, so totals shown to users need rounding or BigDecimal.
         */
        private double Price;
        private double OriginalPrice;
        private double Discount;
        private String Reminder;
        private String FitPeople;
        private String FitSymptom;
        /**
         * Defaults to 0 when absent, so 0 here may mean either no appointments or a missing key.
         */
        private int AppointmentCount;
        private String Remark;
        /**
         * Under default field-name mapping this exact spelling is what matches the JSON key, so
         * renaming the field would silently leave the count at 0.
         */
        private int CommentsTatolCount;
        /**
         * Either list is null, not empty, when its key is missing from the reply, so iterate only
         * after a null check.
         */
        private List<PhysicalProductListBean> PhysicalProductList;
        private List<PackageCommentsListBean> PackageCommentsList;

        public int getAgencyID() {
            return AgencyID;
        }

        public void setAgencyID(int AgencyID) {
            this.AgencyID = AgencyID;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public void setAgencyName(String AgencyName) {
            this.AgencyName = AgencyName;
        }

        public int getSuitProductID() {
            return SuitProductID;
        }

        public void setSuitProductID(int SuitProductID) {
            this.SuitProductID = SuitProductID;
        }

        public String getSuitProductName() {
            return SuitProductName;
        }

        public void setSuitProductName(String SuitProductName) {
            this.SuitProductName = SuitProductName;
        }

        public String getAgencyImgUrl() {
            return AgencyImgUrl;
        }

        public void setAgencyImgUrl(String AgencyImgUrl) {
            this.AgencyImgUrl = AgencyImgUrl;
        }

        public String getSuitImgUrl() {
            return SuitImgUrl;
        }

        public void setSuitImgUrl(String SuitImgUrl) {
            this.SuitImgUrl = SuitImgUrl;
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

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(double OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public String getReminder() {
            return Reminder;
        }

        public void setReminder(String Reminder) {
            this.Reminder = Reminder;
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

        public int getAppointmentCount() {
            return AppointmentCount;
        }

        public void setAppointmentCount(int AppointmentCount) {
            this.AppointmentCount = AppointmentCount;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getCommentsTatolCount() {
            return CommentsTatolCount;
        }

        public void setCommentsTatolCount(int CommentsTatolCount) {
            this.CommentsTatolCount = CommentsTatolCount;
        }

        public List<PhysicalProductListBean> getPhysicalProductList() {
            return PhysicalProductList;
        }

        public void setPhysicalProductList(List<PhysicalProductListBean> PhysicalProductList) {
            this.PhysicalProductList = PhysicalProductList;
        }

        public List<PackageCommentsListBean> getPackageCommentsList() {
            return PackageCommentsList;
        }

        public void setPackageCommentsList(List<PackageCommentsListBean> PackageCommentsList) {
            this.PackageCommentsList = PackageCommentsList;
        }

        /**
         * One item within the package. IsImportant is an int whose values the shown code does not
         * interpret. The item's own Price and OriginalPrice are kept apart from the package's, and
         * nothing sums them.
         */
        public static class PhysicalProductListBean {

            private int PhysicalProductID;
            private String PhysicalProductName;
            /**
             * ProducTypeName must keep its spelling as it stands to go on matching its key.
             */
            private String ProducTypeName;
            private String PhysicalProductImgUrl;
            private String PhysicalProductBrief;
            private String PhysicalProductContent;
            private double Price;
            private double OriginalPrice;
            /**
             * An absent IsImportant reads as 0, the same as an explicit 0 in the reply.
             */
            private int IsImportant;

            public int getPhysicalProductID() {
                return PhysicalProductID;
            }

            public void setPhysicalProductID(int PhysicalProductID) {
                this.PhysicalProductID = PhysicalProductID;
            }

            public String getPhysicalProductName() {
                return PhysicalProductName;
            }

            public void setPhysicalProductName(String PhysicalProductName) {
                this.PhysicalProductName = PhysicalProductName;
            }

            public String getProducTypeName() {
                return ProducTypeName;
            }

            public void setProducTypeName(String ProducTypeName) {
                this.ProducTypeName = ProducTypeName;
            }

            public String getPhysicalProductImgUrl() {
                return PhysicalProductImgUrl;
            }

            public void setPhysicalProductImgUrl(String PhysicalProductImgUrl) {
                this.PhysicalProductImgUrl = PhysicalProductImgUrl;
            }

            public String getPhysicalProductBrief() {
                return PhysicalProductBrief;
            }

            public void setPhysicalProductBrief(String PhysicalProductBrief) {
                this.PhysicalProductBrief = PhysicalProductBrief;
            }

            public String getPhysicalProductContent() {
                return PhysicalProductContent;
            }

            public void setPhysicalProductContent(String PhysicalProductContent) {
                this.PhysicalProductContent = PhysicalProductContent;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(double OriginalPrice) {
                this.OriginalPrice = OriginalPrice;
            }

            public int getIsImportant() {
                return IsImportant;
            }

            public void setIsImportant(int IsImportant) {
                this.IsImportant = IsImportant;
            }
        }

        /**
         * One member comment on the package. It has the same fields as the comment type in the
         * physiotherapy detail reply but is a distinct class, so instances cannot be assigned
         * between the two.
         */
        public static class PackageCommentsListBean {

            private int CommentID;
            private int MemberID;
            private String MemberName;
            private String MemberHead;
            private String CommentsContent;
            /**
             * Score is stored as given; no range is checked here.
             */
            private int Score;
            /**
             * CreateTime is a long, so values past the int range, such as 1500000000000, fit
             * without overflow; this class does not fix its unit.
             */
            private long CreateTime;
            /**
             * Holds image address strings. It is null when the key is absent, and an empty JSON
             * array gives an empty list.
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

            /**
             * Returns the stored list itself, so a caller that adds or removes entries changes
             * this comment's data.
             */
            public List<String> getCommentsImageList() {
                return CommentsImageList;
            }

            public void setCommentsImageList(List<String> CommentsImageList) {
                this.CommentsImageList = CommentsImageList;
            }
        }
    }

    /**
     * Status block with the same fields as the BasisBean types of the other replies, yet a
     * separate class, so code reading Status here must use the type from this reply.
     */
    public static class BasisBean {

        private String Msg;
        /**
         * Reads 0 when the key is absent.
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

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }
    }
}
