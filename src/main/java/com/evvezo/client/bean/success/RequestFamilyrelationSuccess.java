/*
 * Models a response of a Basis status block plus a flat list of id-and-name entries. There are
 * plain getters and setters and no logic; setters keep the given references, and unset fields read
 * null or 0.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class RequestFamilyrelationSuccess {

    private BasisBean Basis;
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
     * Each entry pairs an int DictionaryID with a String DictionaryName. There is no lookup by id,
     * so callers scan the list, and duplicate ids are kept as given.
     */
    public static class ResultBean {

        private int DictionaryID;
        private String DictionaryName;

        public int getDictionaryID() {
            return DictionaryID;
        }

        public void setDictionaryID(int DictionaryID) {
            this.DictionaryID = DictionaryID;
        }

        public String getDictionaryName() {
            return DictionaryName;
        }

        public void setDictionaryName(String DictionaryName) {
            this.DictionaryName = DictionaryName;
        }
    }
}
