/*
 * Turns a JSON reply into a typed object tree with Gson. objectFromData parses the whole text and
 * fills Index, Rows, a BasisBean and a list of ResultBean from the keys of the same names. Gson
 * matches each key to a field name exactly, case included, so renaming a field silently stops it
 * from being filled. Missing keys leave ints at 0 and references at null, so callers should check
 * Basis and Result before using them. The getters and setters only read and write the fields.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.util.List;

public class SuccessInfo912 {

    private int Index;
    private int Rows;
    private BasisBean Basis;
    /**
     * Gson builds this list from a JSON array. getResult returns this same list, so changes made
     * through it show up in the bean.
     */
    private List<ResultBean> Result;

    /**
     * Returns null when str is null or empty, and throws JsonSyntaxException when str is not
     * well-formed JSON.
     */
    public static SuccessInfo912 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo912.class);
    }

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

    /**
     * One element of the Result array. If one of its int keys is absent or holds JSON null, the
     * field stays 0, so a real 0 cannot be told apart from a missing value.
     */
    public static class ResultBean {

        private int MemPlanID;
        private int PlanMainID;
        private String PlanTitle;
        private String LogoImg;
        private int PlanStatus;
        private int JoinCount;
        private int ResultID;

        /**
         * Parses a single element on its own, without the outer wrapper around it.
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getMemPlanID() {
            return MemPlanID;
        }

        public void setMemPlanID(int MemPlanID) {
            this.MemPlanID = MemPlanID;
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

        public int getResultID() {
            return ResultID;
        }

        public void setResultID(int ResultID) {
            this.ResultID = ResultID;
        }
    }
}
