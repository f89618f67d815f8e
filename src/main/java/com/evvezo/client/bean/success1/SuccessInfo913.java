/*
 * Maps a JSON reply to objects through Gson. objectFromData reads the top-level keys Index, Rows,
 * Basis and Result into the fields with exactly the same names. The JSON shape matches
 * SuccessInfo912, but every nested type here is separate, so results from the two classes cannot
 * be assigned to each other. Absent keys give 0 for ints and null for objects and lists.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.util.List;

public class SuccessInfo913 {

    private int Index;
    private int Rows;
    private BasisBean Basis;
    /**
     * An empty JSON array yields an empty list, while a missing key or a JSON null leaves this
     * null. Callers must tell these two cases apart before iterating.
     */
    private List<ResultBean> Result;

    /**
     * A null or empty str gives null instead of an object. Malformed JSON throws
     * JsonSyntaxException.
     */
    public static SuccessInfo913 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo913.class);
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

    /**
     * Status, Msg and Sign are only filled from the JSON. Nothing in this class checks or
     * interprets them.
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

    /**
     * A Result element with five int fields and two String fields. If an int key is missing or
     * null, its field stays 0.
     */
    public static class ResultBean {

        private int MemPlanID;
        private int PlanMainID;
        private String PlanTitle;
        private String LogoImg;
        private int PlanStatus;
        private int JoinCount;
        private int ResultID;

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
