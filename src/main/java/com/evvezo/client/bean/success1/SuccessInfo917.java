/*
 * Parses a reply in which Result is a single object. That object carries the current entry's
 * title, content, Sort and status, plus two arrays: PlanDetailList, whose items hold a title,
 * content and Sort, and PlanDetailCatalogueList, whose items hold a day and a status. Gson matches
 * keys to field names exactly and ignores keys it has no field for. None of these classes
 * implement Serializable, so unlike SuccessInfo916 they cannot be written with Java serialization.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.util.List;

public class SuccessInfo917 {

    /**
     * An array under this key makes fromJson throw JsonSyntaxException, because the field holds
     * one object.
     */
    private ResultBean Result;
    private BasisBean Basis;

    public static SuccessInfo917 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo917.class);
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

        private String PlanTitle;
        /**
         * PlanDetailID and Sort appear both at this level and inside each list item. They are
         * filled from separate keys at each level, and nothing in this class checks that they
         * agree.
         */
        private int PlanDetailID;
        private String CurrentTitle;
        private String CurrentContent;
        private int Sort;
        private int PlanDetailStatus;
        /**
         * Null when the key is missing. An empty JSON array gives an empty list instead.
         */
        private List<PlanDetailListBean> PlanDetailList;
        /**
         * Its items have the same four int fields as SuccessInfo916's PlanHealthDetailListBean,
         * but the two are distinct types and cannot be mixed.
         */
        private List<PlanDetailCatalogueListBean> PlanDetailCatalogueList;

        /**
         * Parses just the Result object, which is useful when that fragment is held apart from its
         * wrapper.
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public String getPlanTitle() {
            return PlanTitle;
        }

        public void setPlanTitle(String PlanTitle) {
            this.PlanTitle = PlanTitle;
        }

        public int getPlanDetailID() {
            return PlanDetailID;
        }

        public void setPlanDetailID(int PlanDetailID) {
            this.PlanDetailID = PlanDetailID;
        }

        public String getCurrentTitle() {
            return CurrentTitle;
        }

        public void setCurrentTitle(String CurrentTitle) {
            this.CurrentTitle = CurrentTitle;
        }

        public String getCurrentContent() {
            return CurrentContent;
        }

        public void setCurrentContent(String CurrentContent) {
            this.CurrentContent = CurrentContent;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public int getPlanDetailStatus() {
            return PlanDetailStatus;
        }

        public void setPlanDetailStatus(int PlanDetailStatus) {
            this.PlanDetailStatus = PlanDetailStatus;
        }

        public List<PlanDetailListBean> getPlanDetailList() {
            return PlanDetailList;
        }

        public void setPlanDetailList(List<PlanDetailListBean> PlanDetailList) {
            this.PlanDetailList = PlanDetailList;
        }

        public List<PlanDetailCatalogueListBean> getPlanDetailCatalogueList() {
            return PlanDetailCatalogueList;
        }

        public void setPlanDetailCatalogueList(List<PlanDetailCatalogueListBean> PlanDetailCatalogueList) {
            this.PlanDetailCatalogueList = PlanDetailCatalogueList;
        }

        /**
         * Has the same title, content and Sort fields as SuccessInfo918's ResultBean, plus
         * PlanDetailID. Items keep the order of the JSON array and are not sorted by Sort.
         */
        public static class PlanDetailListBean {

            private int PlanDetailID;
            private String PlanDetailTitle;
            private String PlanDetailContent;
            private int Sort;

            /**
             * Returns null for a null or empty string and throws JsonSyntaxException for malformed
             * text.
             */
            public static PlanDetailListBean objectFromData(String str) {

                return new Gson().fromJson(str, PlanDetailListBean.class);
            }

            public int getPlanDetailID() {
                return PlanDetailID;
            }

            public void setPlanDetailID(int PlanDetailID) {
                this.PlanDetailID = PlanDetailID;
            }

            public String getPlanDetailTitle() {
                return PlanDetailTitle;
            }

            public void setPlanDetailTitle(String PlanDetailTitle) {
                this.PlanDetailTitle = PlanDetailTitle;
            }

            public String getPlanDetailContent() {
                return PlanDetailContent;
            }

            public void setPlanDetailContent(String PlanDetailContent) {
                this.PlanDetailContent = PlanDetailContent;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }
        }

        /**
         * Holds ints only. A key that is absent or null leaves its field at 0, so 0 cannot be told
         * apart from a missing value.
         */
        public static class PlanDetailCatalogueListBean {

            private int PlanDetailID;
            private int Sort;
            private int CurrentDay;
            private int PlanDetailStatus;

            public static PlanDetailCatalogueListBean objectFromData(String str) {

                return new Gson().fromJson(str, PlanDetailCatalogueListBean.class);
            }

            public int getPlanDetailID() {
                return PlanDetailID;
            }

            public void setPlanDetailID(int PlanDetailID) {
                this.PlanDetailID = PlanDetailID;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getCurrentDay() {
                return CurrentDay;
            }

            public void setCurrentDay(int CurrentDay) {
                this.CurrentDay = CurrentDay;
            }

            public int getPlanDetailStatus() {
                return PlanDetailStatus;
            }

            public void setPlanDetailStatus(int PlanDetailStatus) {
                this.PlanDetailStatus = PlanDetailStatus;
            }
        }
    }

    /**
     * Filled from the Basis key. Nothing here reads Status or Msg, so any check on them falls to
     * the caller.
     */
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
