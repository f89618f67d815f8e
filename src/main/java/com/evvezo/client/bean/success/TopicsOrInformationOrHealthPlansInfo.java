/*
 * Pairs a Basis header (message, sign and integer status) with a Result list of id and name pairs,
 * one per type. Both classes are plain holders with getters and setters and no checks, so every
 * value is whatever the reply carried, or the Java default when a key is missing.
 */
package com.evvezo.client.bean.success;

import java.util.List;

/**
 * Reply of the type tabs (908): topic types, news types or plan types, each an id and a name.
 */
public class TopicsOrInformationOrHealthPlansInfo {
    private BasisBean Basis;
    /**
     * Null when the reply has no Result key, since nothing here creates a list.
     */
    private List<ResultBean> Result;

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
        /**
         * An int, so it reads as 0 when the reply omits Status; it is never null.
         */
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
         * An int, so a missing id reads as 0 and cannot be told apart from a real id of 0.
         */
        private int TypeID;
        private String TypeName;

        public int getTypeID() {
            return TypeID;
        }

        public void setTypeID(int TypeID) {
            this.TypeID = TypeID;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }
    }
}
