/*
 * Holds one page of examination history: paging fields, a Basis status block, and a list of past
 * examinations, each with item and abnormal counts, a test time and a flag.
 * HealthTestReportAdapters reads each ResultBean by position to fill one report row, so the
 * counts, time and flag here drive what a row shows.
 */
package com.example.healthmonitoring.bean;

import java.util.List;

/**
 * 体检历史
 */

public class RequestHistoryExamintionSuccess {

    /**
     * Index : 1 第几页
     * Rows : 10 每页几条
     * Basis : {"Msg":"OK","Sign":"<sign>","Status":0}
     * Result : [{"PhysicalExaminationID":1000008,"CheckCount":3,"ExceptionCount":3,"TestTime":1584691200000,"IsOverall":2}]
     */

    private int Index;
    private int Rows;
    private BasisBean Basis;
    /**
     * Null until set. HealthTestReportAdapters calls size() on whatever list it is given, so a
     * null Result must not be passed to it.
     */
    private List<ResultBean> Result;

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
     * Status block, declared as this response's own nested type, separate from the other BasisBean
     * classes.
     */
    public static class BasisBean {
        /**
         * Msg : OK
         * Sign : <sign>
         * Status : 0
         */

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

    /**
     * One past examination as HealthTestReportAdapters shows it. CheckCount and ExceptionCount are
     * printed as counts, and an ExceptionCount above zero switches the count's text color.
     * TestTime is formatted as yyyy-MM-dd, and IsOverall equal to 2 shows the badge.
     */
    public static class ResultBean {
        /**
         * PhysicalExaminationID : 1000008
         * CheckCount : 3   总检查项数
         * ExceptionCount : 3   异常项数
         * TestTime : 1584691200000
         * IsOverall : 2   是否综监
         */

        private int PhysicalExaminationID;
        private int CheckCount;
        private int ExceptionCount;
        /**
         * A long because the sample value does not fit in an int.
         */
        private long TestTime;
        /**
         * An int rather than a boolean. The adapter checks only for 2, so every other value hides
         * the badge, including 0, which is what an unset field holds.
         */
        private int IsOverall;

        public long getTestTime() {
            return TestTime;
        }

        public void setTestTime(long TestTime) {
            this.TestTime = TestTime;
        }

        public int getExceptionCount() {
            return ExceptionCount;
        }

        public void setExceptionCount(int ExceptionCount) {
            this.ExceptionCount = ExceptionCount;
        }

        public int getCheckCount() {
            return CheckCount;
        }

        public void setCheckCount(int CheckCount) {
            this.CheckCount = CheckCount;
        }

        public int getPhysicalExaminationID() {
            return PhysicalExaminationID;
        }

        public void setPhysicalExaminationID(int PhysicalExaminationID) {
            this.PhysicalExaminationID = PhysicalExaminationID;
        }

        public int getIsOverall() {
            return IsOverall;
        }

        public void setIsOverall(int IsOverall) {
            this.IsOverall = IsOverall;
        }
    }
}
