/*
 * Holds the response listing the relationship choices offered when a family member is added: a
 * Basis status block and a list of dictionary entries, each an ID with a display name.
 * AddFamilyMemberAdapter receives the Result list and binds one row per entry.
 */
package com.example.healthmonitoring.bean;

import java.util.List;

/**
 * 健康管家 - 我的家人 - 添加家人页面接口
 */
public class RequestAddFamilyConnection {

    /**
     * Basis : {"Msg":"OK","Sign":"<sign>","Status":0}
     * Result : [{"DictionaryID":60,"DictionaryName":"丈夫"},{"DictionaryID":61,"DictionaryName":"妻子"},{"DictionaryID":62,"DictionaryName":"儿子"},{"DictionaryID":63,"DictionaryName":"女儿"},{"DictionaryID":64,"DictionaryName":"父亲"},{"DictionaryID":65,"DictionaryName":"母亲"},{"DictionaryID":66,"DictionaryName":"爷爷"},{"DictionaryID":67,"DictionaryName":"奶奶"},{"DictionaryID":68,"DictionaryName":"外公"},{"DictionaryID":69,"DictionaryName":"外婆"},{"DictionaryID":70,"DictionaryName":"亲戚"},{"DictionaryID":71,"DictionaryName":"朋友"}]
     */

    private BasisBean Basis;
    /**
     * Field names match the keys of the sample response letter for letter, including the leading
     * capitals.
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
     * Status block of this response, declared here as its own nested type. It is a different type
     * from the same-named classes in the other responses, even though the fields are the same.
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
     * One relationship choice; the sample lists twelve of them with consecutive IDs.
     */
    public static class ResultBean {
        /**
         * DictionaryID : 60
         * DictionaryName : 丈夫
         */

        private int DictionaryID;
        private String DictionaryName;

        /**
         * This is the only constructor, so there is no no-argument constructor, and an entry built
         * in code always needs both an ID and a name.
         */
        public ResultBean(int DictionaryID, String DictionaryName){

            this.DictionaryID = DictionaryID;
            this.DictionaryName = DictionaryName;
        }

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
