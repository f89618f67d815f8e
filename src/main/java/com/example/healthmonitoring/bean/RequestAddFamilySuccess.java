/*
 * Holds the response returned after a family member is added: a Basis status block and a single
 * Result carrying the record ID, the member ID, a name and a head image value. The class only
 * stores values through getters and setters and checks none of them.
 */
package com.example.healthmonitoring.bean;

/**
 * 健康管家 - 我的家人 - 添加家人(页面)
 */
public class RequestAddFamilySuccess {

    /**
     * Basis : {"Msg":"OK","Sign":"<sign>","Status":0}
     * Result : {"FamilyRecordID":1000017,"FamilyMemberID":500028,"FamilyName":null,"HeadImg":""}
     */

    private ResultBean Result;
    /**
     * Result is a single object here, not a list as in the relationship-choice response.
     */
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

    /**
     * A separate nested type from the other responses' BasisBean classes, even though it has the
     * same three fields.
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

    public static class ResultBean {
        /**
         * FamilyRecordID : 1000017
         * FamilyMemberID : 500028
         * FamilyName : null
         * HeadImg :
         */

        private int FamilyRecordID;
        private int FamilyMemberID;
        /**
         * Typed Object, so it accepts whatever value the response holds, including null as in the
         * sample. Callers must check its type before using it as text.
         */
        private Object FamilyName;
        /**
         * Empty in the sample, so callers may receive an empty string as well as a filled one.
         */
        private String HeadImg;

        public int getFamilyMemberID() {
            return FamilyMemberID;
        }

        public void setFamilyMemberID(int FamilyMemberID) {
            this.FamilyMemberID = FamilyMemberID;
        }

        public int getFamilyRecordID() {
            return FamilyRecordID;
        }

        public void setFamilyRecordID(int FamilyRecordID) {
            this.FamilyRecordID = FamilyRecordID;
        }

        public Object getFamilyName() {
            return FamilyName;
        }

        public void setFamilyName(Object FamilyName) {
            this.FamilyName = FamilyName;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }
    }
}
