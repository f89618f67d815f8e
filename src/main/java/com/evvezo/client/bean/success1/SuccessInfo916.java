/*
 * Parses a reply whose Result is one object, not an array. That object holds a single
 * PlanHealthEntity and a PlanHealthDetailList array, next to a BasisBean. Gson fills fields by
 * exact key name. It drops keys that have no matching field and leaves fields that have no key at
 * 0 or null. ResultBean and both of its nested types implement Serializable, so the Result subtree
 * can go through Java object serialization. SuccessInfo916 and its BasisBean do not implement it.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SuccessInfo916 {

    /**
     * Declared as a single object, so a JSON array under Result makes fromJson throw
     * JsonSyntaxException instead of returning.
     */
    private ResultBean Result;
    private BasisBean Basis;

    /**
     * Returns null for a null or empty string.
     */
    public static SuccessInfo916 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo916.class);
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
     * Every field here is either a Serializable bean or a List of them. Java serialization also
     * needs the List object itself to be serializable: the ArrayList that Gson creates is, but a
     * list passed to setPlanHealthDetailList must be too, or writing throws
     * NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        private PlanHealthEntityBean PlanHealthEntity;
        private List<PlanHealthDetailListBean> PlanHealthDetailList;

        /**
         * Parses only the inner Result object, without the Basis wrapper.
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public PlanHealthEntityBean getPlanHealthEntity() {
            return PlanHealthEntity;
        }

        public void setPlanHealthEntity(PlanHealthEntityBean PlanHealthEntity) {
            this.PlanHealthEntity = PlanHealthEntity;
        }

        /**
         * Returns the stored list itself, not a copy. It is null when the key was absent.
         */
        public List<PlanHealthDetailListBean> getPlanHealthDetailList() {
            return PlanHealthDetailList;
        }

        public void setPlanHealthDetailList(List<PlanHealthDetailListBean> PlanHealthDetailList) {
            this.PlanHealthDetailList = PlanHealthDetailList;
        }

        /**
         * Eleven fields, filled key by key from the PlanHealthEntity object.
         */
        public static class PlanHealthEntityBean implements Serializable {

            private int PlanMainID;
            private String PlanTitle;
            private String PlanContent;
            private int DifficultyRate;
            private String FitPeople;
            /**
             * The JSON key must be spelled NoFitPerple, exactly as the field is, or this stays
             * null.
             */
            private String NoFitPerple;
            private String Expect;
            /**
             * Int fields like this one stay 0 when the key is missing or holds null.
             */
            private int PlanDays;
            private String LogoImg;
            private int PlanStatus;
            private int JoinCount;

            public static PlanHealthEntityBean objectFromData(String str) {

                return new Gson().fromJson(str, PlanHealthEntityBean.class);
            }

            public int getPlanMainID() {
                return PlanMainID;
            }

            public void setPlanMainID(int PlanMainID) {
                this.PlanMainID = PlanMainID;
            }

            public String getPlanTitle() {
                return PlanTitle;
            }

            public void setPlanTitle(String PlanTitle) {
                this.PlanTitle = PlanTitle;
            }

            public String getPlanContent() {
                return PlanContent;
            }

            public void setPlanContent(String PlanContent) {
                this.PlanContent = PlanContent;
            }

            public int getDifficultyRate() {
                return DifficultyRate;
            }

            public void setDifficultyRate(int DifficultyRate) {
                this.DifficultyRate = DifficultyRate;
            }

            public String getFitPeople() {
                return FitPeople;
            }

            public void setFitPeople(String FitPeople) {
                this.FitPeople = FitPeople;
            }

            public String getNoFitPerple() {
                return NoFitPerple;
            }

            public void setNoFitPerple(String NoFitPerple) {
                this.NoFitPerple = NoFitPerple;
            }

            public String getExpect() {
                return Expect;
            }

            public void setExpect(String Expect) {
                this.Expect = Expect;
            }

            public int getPlanDays() {
                return PlanDays;
            }

            public void setPlanDays(int PlanDays) {
                this.PlanDays = PlanDays;
            }

            public String getLogoImg() {
                return LogoImg;
            }

            public void setLogoImg(String LogoImg) {
                this.LogoImg = LogoImg;
            }

            public int getPlanStatus() {
                return PlanStatus;
            }

            public void setPlanStatus(int PlanStatus) {
                this.PlanStatus = PlanStatus;
            }

            public int getJoinCount() {
                return JoinCount;
            }

            public void setJoinCount(int JoinCount) {
                this.JoinCount = JoinCount;
            }
        }

        /**
         * One array element with four int fields, each 0 unless its key has a numeric value. Gson
         * keeps the order of the JSON array, and nothing here reorders the elements by Sort.
         */
        public static class PlanHealthDetailListBean implements Serializable {

            private int PlanDetailID;
            private int Sort;
            private int CurrentDay;
            private int PlanDetailStatus;

            public static PlanHealthDetailListBean objectFromData(String str) {

                return new Gson().fromJson(str, PlanHealthDetailListBean.class);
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
     * Not Serializable, unlike the Result classes. Only the Result subtree can be written with
     * ObjectOutputStream.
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
