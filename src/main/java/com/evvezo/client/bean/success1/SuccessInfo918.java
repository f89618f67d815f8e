/*
 * Parses a reply whose Result is an array of entries, each holding a title, content and Sort.
 * Unlike SuccessInfo912 this class has no Index or Rows fields, so such keys are dropped if they
 * appear. Keys map to fields by exact name, and missing ones leave 0 or null.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.util.List;

public class SuccessInfo918 {

    private BasisBean Basis;
    /**
     * Returned as stored, not copied. It is null when Result is missing or holds JSON null.
     */
    private List<ResultBean> Result;

    /**
     * Returns null for a null or empty string.
     */
    public static SuccessInfo918 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo918.class);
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

    public static class ResultBean {

        private String PlanDetailTitle;
        private String PlanDetailContent;
        /**
         * Only stored: the list keeps the order of the JSON array, and nothing here reorders it by
         * this value.
         */
        private int Sort;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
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
}
