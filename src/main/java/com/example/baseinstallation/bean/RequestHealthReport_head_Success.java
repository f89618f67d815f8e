/*
 * Bean for a reply that lists family members. Basis holds message, sign and integer status, and
 * Result holds a list of ResultBean entries, each filled from the reply keys of the same names. Of
 * the nested types only ResultBean is Serializable, so the entries can go into an Intent while the
 * reply wrapper cannot.
 */
package com.example.baseinstallation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the family member list (326): the member and his family members, each with id, name,
 * age, sex and head image URL.
 */
public class RequestHealthReport_head_Success {
    private BasisBean Basis;
    /**
     * Null, not an empty list, when the reply has no Result key, so check it before iterating.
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
         * A primitive int, so a reply without Status reads as 0.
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

    /**
     * Serializable because the list is passed as the Intent extra "list".
     */
    public static class ResultBean implements Serializable {
        /**
         * The numeric fields here are primitives, so any key missing from the reply reads as 0.
         */
        private int FamilyMemberID;
        private String FamilyName;
        private int Age;
        private int Sex;
        /**
         * Holds the string exactly as the reply sent it.
         */
        private String HeadImg;

        public int getFamilyMemberID() {
            return FamilyMemberID;
        }

        public void setFamilyMemberID(int FamilyMemberID) {
            this.FamilyMemberID = FamilyMemberID;
        }

        public String getFamilyName() {
            return FamilyName;
        }

        public void setFamilyName(String FamilyName) {
            this.FamilyName = FamilyName;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }
    }
}
