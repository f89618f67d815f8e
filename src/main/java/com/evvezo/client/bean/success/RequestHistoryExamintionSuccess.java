/*
 * Models a response with Index and Rows ints beside a Basis status block and a list of entries.
 * Each entry has two counts, an IsOverall int, a PhysicalExaminationID and a long TestTime. The
 * class only stores values. Nothing relates Index or Rows to the size of Result, so a caller can't
 * assume the list length equals Rows.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class RequestHistoryExamintionSuccess {

    private int Index;
    private int Rows;
    private BasisBean Basis;
    private List<ResultBean> Result;

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public int getRows() {
        return Rows;
    }

    public void setRows(int rows) {
        Rows = rows;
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

        /**
         * CheckCount and ExceptionCount are independent ints, and nothing enforces ExceptionCount
         * being at most CheckCount.
         */
        private int CheckCount;
        private int ExceptionCount;
        /**
         * IsOverall is an int rather than a boolean, so it can hold any int value and reads 0 when
         * unset.
         */
        private int IsOverall;
        private int PhysicalExaminationID;
        /**
         * TestTime is a long, so it can hold values beyond the int range the other fields are
         * limited to.
         */
        private long TestTime;

        public long getTestTime() {
            return TestTime;
        }

        public void setTestTime(long testTime) {
            TestTime = testTime;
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
