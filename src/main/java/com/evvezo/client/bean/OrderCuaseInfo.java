/*
 * Holds a reply with a Basis header of Status, Msg and Sign and a Result list of string key and
 * value pairs. It declares no parsing method, so it is filled through its setters or by field
 * mapping.
 */
package com.evvezo.client.bean;

import java.util.List;

public class OrderCuaseInfo {

    private BasisBean Basis;
    /**
     * Pairs stay in list order and duplicate keys are kept; nothing here turns the list into a
     * map.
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

        private int Status;
        private String Msg;
        private String Sign;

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
     * One pair. DictionaryKey and DictionaryValue are both strings and are not checked.
     */
    public static class ResultBean {

        private String DictionaryKey;
        private String DictionaryValue;

        public String getDictionaryKey() {
            return DictionaryKey;
        }

        public void setDictionaryKey(String DictionaryKey) {
            this.DictionaryKey = DictionaryKey;
        }

        public String getDictionaryValue() {
            return DictionaryValue;
        }

        public void setDictionaryValue(String DictionaryValue) {
            this.DictionaryValue = DictionaryValue;
        }
    }
}
