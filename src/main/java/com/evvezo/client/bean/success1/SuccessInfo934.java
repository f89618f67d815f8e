/*
 * Describes a decoded JSON reply with a Basis block, two top-level ints and a list of records.
 * Each record holds a FollowUpID, a Name, a project type name, a result text and two long times,
 * FollowUpTime and NextFollowUpTime. The objectFromData factories build the outer object or either
 * nested type from a JSON string with a fresh Gson on each call, and the accessors then read or
 * replace the values with no checks.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.util.List;

public class SuccessInfo934 {

    private int Index;
    private int Rows;
    private BasisBean Basis;
    /**
     * Null unless the JSON carries a Result array or setResult is called; getResult() returns that
     * same list object.
     */
    private List<ResultBean> Result;

    public static SuccessInfo934 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo934.class);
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

        private String Msg;
        private String Sign;
        private int Status;

        /**
         * Parses only a JSON object whose own top-level keys are Msg, Sign and Status; a
         * non-numeric Status such as "abc" throws a JsonSyntaxException.
         */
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

    public static class ResultBean {

        private String FollowUpProjectResult;
        private String ProjectTypeName;
        private String Name;
        private int FollowUpID;
        private long FollowUpTime;
        /**
         * Both times are long, so a value like 1700000000000 fits where an int tops out at
         * 2147483647; nothing here checks that NextFollowUpTime comes after FollowUpTime.
         */
        private long NextFollowUpTime;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getFollowUpID() {
            return FollowUpID;
        }

        public void setFollowUpID(int FollowUpID) {
            this.FollowUpID = FollowUpID;
        }

        public String getFollowUpProjectResult() {
            return FollowUpProjectResult;
        }

        public void setFollowUpProjectResult(String FollowUpProjectResult) {
            this.FollowUpProjectResult = FollowUpProjectResult;
        }

        public String getProjectTypeName() {
            return ProjectTypeName;
        }

        public void setProjectTypeName(String ProjectTypeName) {
            this.ProjectTypeName = ProjectTypeName;
        }

        public long getFollowUpTime() {
            return FollowUpTime;
        }

        public void setFollowUpTime(long FollowUpTime) {
            this.FollowUpTime = FollowUpTime;
        }

        public long getNextFollowUpTime() {
            return NextFollowUpTime;
        }

        public void setNextFollowUpTime(long NextFollowUpTime) {
            this.NextFollowUpTime = NextFollowUpTime;
        }
    }
}
