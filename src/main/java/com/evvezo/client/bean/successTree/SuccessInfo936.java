/*
 * Pairs a BasisBean header, which has two strings and an int status, with a single ResultBean
 * rather than a list. The result holds a double KValue, three ints (HealthShieldNum, TaskStatus
 * and ReceiveStatus) and a list of IndexUnfinishedTaskListBean entries, each with a title and
 * three int ids. Values go in through setters and come back unchanged through getters; unset
 * numbers read 0 and unset strings or lists read null.
 */
package com.evvezo.client.bean.successTree;

import java.util.List;

public class SuccessInfo936 {
    private BasisBean Basis;
    private ResultBean Result;
    public ResultBean getResult() {
        return Result;
    }

    /**
     * The parameter is lowercase, so the bare field name on the left means the field. Renaming the
     * parameter to Result without adding this. would turn this line into a self-assignment that
     * leaves the field unchanged.
     */
    public void setResult(ResultBean result) {
        Result = result;
    }

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean basis) {
        Basis = basis;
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
         * KValue is a double here, while SuccessInfo939 declares an int field of the same name.
         * Copying from this class into that one needs an explicit cast that drops the fraction;
         * for example, 12.7 becomes 12.
         */
        private double KValue;
        private int HealthShieldNum;
        private int TaskStatus;
        private int ReceiveStatus;
        private List<IndexUnfinishedTaskListBean> IndexUnfinishedTaskList;

        public int getReceiveStatus() {
            return ReceiveStatus;
        }

        public void setReceiveStatus(int receiveStatus) {
            ReceiveStatus = receiveStatus;
        }

        public int getTaskStatus() {
            return TaskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            TaskStatus = taskStatus;
        }

        public double getKValue() {
            return KValue;
        }

        public void setKValue(double KValue) {
            this.KValue = KValue;
        }

        public int getHealthShieldNum() {
            return HealthShieldNum;
        }

        public void setHealthShieldNum(int HealthShieldNum) {
            this.HealthShieldNum = HealthShieldNum;
        }

        public List<IndexUnfinishedTaskListBean> getIndexUnfinishedTaskList() {
            return IndexUnfinishedTaskList;
        }

        public void setIndexUnfinishedTaskList(List<IndexUnfinishedTaskListBean> IndexUnfinishedTaskList) {
            this.IndexUnfinishedTaskList = IndexUnfinishedTaskList;
        }

        /**
         * Nested inside ResultBean, so code outside refers to it as
         * SuccessInfo936.ResultBean.IndexUnfinishedTaskListBean. Being static, it needs no
         * ResultBean instance to be created.
         */
        public static class IndexUnfinishedTaskListBean {

            private String TaskTitle;
            private int TaskID;
            private int TaskType;
            private int TaskMainID;

            public int getTaskMainID() {
                return TaskMainID;
            }

            public void setTaskMainID(int taskMainID) {
                TaskMainID = taskMainID;
            }

            public int getTaskType() {
                return TaskType;
            }

            public void setTaskType(int taskType) {
                TaskType = taskType;
            }

            public int getTaskID() {
                return TaskID;
            }

            public void setTaskID(int TaskID) {
                this.TaskID = TaskID;
            }

            public String getTaskTitle() {
                return TaskTitle;
            }

            public void setTaskTitle(String TaskTitle) {
                this.TaskTitle = TaskTitle;
            }
        }
    }
}
