/*
 * Parses a JSON string with Gson into a record whose Result block holds three strings, a long time
 * and an integer status, beside a Basis block of status, message and sign. The outer
 * objectFromData reads a full record, while each nested objectFromData reads only its own block.
 * Every one of them creates a new Gson per call and matches keys to the exact field names.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

public class ZongjianInfo {

    private ResultBean Result;
    private BasisBean Basis;

    public static ZongjianInfo objectFromData(String str) {

        return new Gson().fromJson(str, ZongjianInfo.class);
    }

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

    /**
     * This block named Result also contains a String field named Result, so a full record nests as
     * {"Result":{"Result":"text"}}. Calling getResult() on the outer class returns this block,
     * while calling getResult() on the block returns the string.
     */
    public static class ResultBean {
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        private String Result;
        private String Suggest;
        private String Auditor;
        /**
         * Because this is a long, values past 2147483647 parse without overflow. A fractional JSON
         * number such as 1.5 makes Gson throw instead.
         */
        private long AuditTime;
        private int AuditStatus;

        public String getResult() {
            return Result;
        }

        public void setResult(String result) {
            Result = result;
        }

        public String getSuggest() {
            return Suggest;
        }

        public void setSuggest(String suggest) {
            Suggest = suggest;
        }

        public String getAuditor() {
            return Auditor;
        }

        public void setAuditor(String auditor) {
            Auditor = auditor;
        }

        public long getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(long auditTime) {
            AuditTime = auditTime;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            AuditStatus = auditStatus;
        }
    }

    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

        public static BasisBean objectFromData(String str) {

            return new Gson().fromJson(str, BasisBean.class);
        }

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
}
