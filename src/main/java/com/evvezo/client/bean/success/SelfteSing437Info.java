/*
 * Parses with Gson a JSON reply of a Basis object and a single Result object, which nests a
 * SeftTestInfo object. Its fields, nesting and parser methods match SelfTestingSuccessInfo in this
 * package, but the two share no types, so one reply parsed into each gives unrelated objects. The
 * outer objectFromData fills every level in one call, and each nested parser handles a lone
 * fragment. Field names must stay exactly as written, since Gson binds keys to them by name.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

public class SelfteSing437Info {

    /**
     * Null when Result is missing and a thrown JsonSyntaxException when Result holds an array,
     * since the field expects a single object.
     */
    private ResultBean Result;
    private BasisBean Basis;

    /**
     * Builds a new Gson per call; null or empty input returns null instead of an instance.
     */
    public static SelfteSing437Info objectFromData(String str) {

        return new Gson().fromJson(str, SelfteSing437Info.class);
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
         * Long, so values past int range fit; absent means 0.
         */
        private long PostDate;
        private String SetCategoryName;
        private int AnswerID;
        private String Title;
        private String AnswerContent;
        /**
         * Parsed as a number; a JSON boolean here makes the whole parse fail.
         */
        private int IsRecommendProduct;
        private int TestType;
        /**
         * Null if the key is absent; check it before reading category fields through it.
         */
        private SeftTestInfoBean SeftTestInfo;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public long getPostDate() {
            return PostDate;
        }

        public void setPostDate(long PostDate) {
            this.PostDate = PostDate;
        }

        public String getSetCategoryName() {
            return SetCategoryName;
        }

        public void setSetCategoryName(String SetCategoryName) {
            this.SetCategoryName = SetCategoryName;
        }

        public int getAnswerID() {
            return AnswerID;
        }

        public void setAnswerID(int AnswerID) {
            this.AnswerID = AnswerID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getAnswerContent() {
            return AnswerContent;
        }

        public void setAnswerContent(String AnswerContent) {
            this.AnswerContent = AnswerContent;
        }

        public int getIsRecommendProduct() {
            return IsRecommendProduct;
        }

        public void setIsRecommendProduct(int IsRecommendProduct) {
            this.IsRecommendProduct = IsRecommendProduct;
        }

        public int getTestType() {
            return TestType;
        }

        public void setTestType(int TestType) {
            this.TestType = TestType;
        }

        public SeftTestInfoBean getSeftTestInfo() {
            return SeftTestInfo;
        }

        public void setSeftTestInfo(SeftTestInfoBean SeftTestInfo) {
            this.SeftTestInfo = SeftTestInfo;
        }

        /**
         * Static, so Gson creates it directly while filling ResultBean.
         */
        public static class SeftTestInfoBean {
            private int RecommendType;
            private int SetCategoryId;
            /**
             * Independent of ResultBean's SetCategoryName; each is read from its own JSON object.
             */
            private String SetCategoryName;
            private String SetContent;
            private String SetImgUrl;
            private int IsCorporeity;
            private int BrowseCount;

            /**
             * Parses a lone SeftTestInfo fragment; malformed JSON throws JsonSyntaxException.
             */
            public static SeftTestInfoBean objectFromData(String str) {

                return new Gson().fromJson(str, SeftTestInfoBean.class);
            }

            public int getSetCategoryId() {
                return SetCategoryId;
            }

            public void setSetCategoryId(int SetCategoryId) {
                this.SetCategoryId = SetCategoryId;
            }

            public int getRecommendType() {
                return RecommendType;
            }

            public void setRecommendType(int RecommendType) {
                this.RecommendType = RecommendType;
            }

            public String getSetCategoryName() {
                return SetCategoryName;
            }

            public void setSetCategoryName(String SetCategoryName) {
                this.SetCategoryName = SetCategoryName;
            }

            public String getSetImgUrl() {
                return SetImgUrl;
            }

            public void setSetImgUrl(String SetImgUrl) {
                this.SetImgUrl = SetImgUrl;
            }

            public int getIsCorporeity() {
                return IsCorporeity;
            }

            public void setIsCorporeity(int IsCorporeity) {
                this.IsCorporeity = IsCorporeity;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public String getSetContent() {
                return SetContent;
            }

            public void setSetContent(String SetContent) {
                this.SetContent = SetContent;
            }
        }
    }

    /**
     * Bound by key name; absent Msg or Sign give null, and an absent Status gives 0.
     */
    public static class BasisBean {

        private String Msg;
        private String Sign;
        /**
         * Stays 0 when missing, the same as an explicit "Status":0.
         */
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
