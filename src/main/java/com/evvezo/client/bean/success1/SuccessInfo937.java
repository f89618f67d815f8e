/*
 * Holds a response made of a Basis status block and a Result list, where each list entry pairs a
 * CreateTime with a FlowValue. Field names copy the JSON keys in the sample exactly, capitals
 * included. So renaming a field changes which key it would match.
 */
package com.evvezo.client.bean.success1;

import java.util.List;

public class SuccessInfo937 {


    /**
     * Basis : {"Msg":"","Sign":"","Status":200}
     * Result : [{"CreateTime":1462958195872,"FlowValue":100},{"CreateTime":1462337191000,"FlowValue":302}]
     */

    private BasisBean Basis;
    /**
     * CreateTime : 1462958195872
     * FlowValue : 100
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
     * Msg and Sign strings plus an int Status, which is 200 in the sample with both strings empty;
     * a separate class from the other Basis blocks in this package.
     */
    public static class BasisBean {
        /**
         * Msg :
         * Sign :
         * Status : 200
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
     * CreateTime must be long because sample values such as 1462958195872 are far above the int
     * limit of 2147483647; FlowValue, 100 or 302 in the sample, fits an int.
     */
    public static class ResultBean {
        /**
         * CreateTime : 1462958195872
         * FlowValue : 100
         */

        private long CreateTime;
        private int FlowValue;

        public int getFlowValue() {
            return FlowValue;
        }

        public void setFlowValue(int FlowValue) {
            this.FlowValue = FlowValue;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
