/*
 * Holds a Basis object and a Result list of class entries (SuitClassID, ParentID, SuitClassName).
 * Unlike the other beans, it declares no objectFromData or Gson import, so instances come from the
 * setters or from whatever deserializer the caller applies. Its capitalized field names follow the
 * same key spelling as the Gson-parsed beans.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class ResultSuccess501 {
    private BasisBean Basis;
    /**
     * Null until set or filled; an empty list and a null list mean different things to callers
     * that loop over it.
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

    /**
     * Static nested, so a reflective deserializer can create it without an outer instance.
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

    public static class ResultBean {

        private int SuitClassID;
        /**
         * Stored as a flat int per entry; nothing here links entries into a tree, so callers that
         * group by ParentID do that themselves.
         */
        private int ParentID;
        private String SuitClassName;

        public int getSuitClassID() {
            return SuitClassID;
        }

        public void setSuitClassID(int SuitClassID) {
            this.SuitClassID = SuitClassID;
        }

        public int getParentID() {
            return ParentID;
        }

        public void setParentID(int ParentID) {
            this.ParentID = ParentID;
        }

        public String getSuitClassName() {
            return SuitClassName;
        }

        public void setSuitClassName(String SuitClassName) {
            this.SuitClassName = SuitClassName;
        }
    }
}
