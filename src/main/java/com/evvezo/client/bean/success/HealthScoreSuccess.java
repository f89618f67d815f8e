/*
 * Stores a score response: a Basis header of Msg, Sign and Status, and a Result holding several
 * int scores, a test time, a ranking, an exception count and a list of named exception items.
 * Values are only stored and returned. No method computes a score or checks one field against
 * another.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class HealthScoreSuccess {

    private ResultBean Result;
    private BasisBean Basis;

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
         * The int fields read 0 on a new instance until set, so an unset score cannot be told
         * apart from a real 0.
         */
        private int SelfTestScore;
        private int ActionFactorScore;
        /**
         * TotalScore is stored as given. Nothing here sums SelfTestScore, ActionFactorScore and
         * DetectionScore into it, so changing one part leaves TotalScore as it was.
         */
        private int TotalScore;
        private int DetectionScore;
        /**
         * TestTime and Ranking are strings kept exactly as set. They are never parsed into a date
         * or a number here.
         */
        private String TestTime;
        private String Ranking;
        /**
         * Nothing here keeps ExceptionCount equal to the size of ExceptionItemList. Callers must
         * pick one of them as the source for a count.
         */
        private int ExceptionCount;
        private List<ExceptionItemListBean> ExceptionItemList;

        public int getDetectionScore() {
            return DetectionScore;
        }

        public void setDetectionScore(int detectionScore) {
            DetectionScore = detectionScore;
        }

        public int getSelfTestScore() {
            return SelfTestScore;
        }

        public void setSelfTestScore(int SelfTestScore) {
            this.SelfTestScore = SelfTestScore;
        }

        public int getActionFactorScore() {
            return ActionFactorScore;
        }

        public void setActionFactorScore(int ActionFactorScore) {
            this.ActionFactorScore = ActionFactorScore;
        }

        public int getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(int TotalScore) {
            this.TotalScore = TotalScore;
        }

        public String getTestTime() {
            return TestTime;
        }

        public void setTestTime(String TestTime) {
            this.TestTime = TestTime;
        }

        public String getRanking() {
            return Ranking;
        }

        public void setRanking(String Ranking) {
            this.Ranking = Ranking;
        }

        public int getExceptionCount() {
            return ExceptionCount;
        }

        public void setExceptionCount(int ExceptionCount) {
            this.ExceptionCount = ExceptionCount;
        }

        /**
         * Returns the stored list itself, or null when none was set. Changes a caller makes to
         * that list are visible through this bean.
         */
        public List<ExceptionItemListBean> getExceptionItemList() {
            return ExceptionItemList;
        }

        public void setExceptionItemList(List<ExceptionItemListBean> ExceptionItemList) {
            this.ExceptionItemList = ExceptionItemList;
        }

        /**
         * Each item carries only a name string, so the list holds no score or status per item.
         */
        public static class ExceptionItemListBean {

            private String ExceptionItemName;

            public String getExceptionItemName() {
                return ExceptionItemName;
            }

            public void setExceptionItemName(String ExceptionItemName) {
                this.ExceptionItemName = ExceptionItemName;
            }
        }
    }

    /**
     * Has the same three header fields as the BasisBean types in the other beans of this package,
     * but it is its own type and not interchangeable with them.
     */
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
}
