/*
 * Gson response model with two sections. Result holds account and profile values; Basis holds a
 * message, a sign and a status. objectFromData parses a JSON string straight into either the whole
 * response or only a Basis. Gson matches JSON keys to the capitalised field names exactly as
 * written, so a key with other casing is ignored. ResultBean alone is Serializable, so it can go
 * through Java serialization while its outer and sibling classes cannot.
 */
package com.example.baseinstallation.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class SuccessInfo932 {


    /**
     * Filled from key "Result"; stays null when that key is missing.
     */
    private ResultBean Result;
    private BasisBean Basis;

    /**
     * Builds a new Gson for every call; malformed JSON throws JsonSyntaxException instead of
     * returning an object.
     */
    public static SuccessInfo932 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo932.class);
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

    public static class BasisBean {


        /**
         * Parses JSON whose top level itself holds Msg, Sign and Status, not one wrapped under
         * "Basis".
         */
        public static BasisBean objectFromData(String str) {

            return new Gson().fromJson(str, BasisBean.class);
        }

        private String Msg;
        private String Sign;
        /**
         * Stays 0 when the key is missing, so a missing status reads the same as 0.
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
     * Only this nested class implements Serializable; its fields are all strings and ints, which
     * serialize directly.
     */
    public static class ResultBean implements Serializable {

        private String Token;
        /**
         * Missing numeric keys leave these ids at 0, which cannot be told apart from a real 0.
         */
        private int MemberID;
        private int RecordID;
        private String RecordNo;
        private int SexID;
        private int EasemobRegister;
        private String HeadImg;
        private String Name;
        /**
         * Age is held as text, not as a number.
         */
        private String Age;
        private String Mobile;
        private String UserAccount;


        public String getUserAccount() {
            return UserAccount;
        }

        public void setUserAccount(String userAccount) {
            UserAccount = userAccount;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }


        /**
         * Declared apart from the other fields but mapped the same way, from key "Account"; it is
         * a separate value from UserAccount.
         */
        private String Account;

        public String getAccount() {
            return Account;
        }

        public void setAccount(String account) {
            Account = account;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public int getRecordID() {
            return RecordID;
        }

        public void setRecordID(int RecordID) {
            this.RecordID = RecordID;
        }

        public String getRecordNo() {
            return RecordNo;
        }

        public void setRecordNo(String RecordNo) {
            this.RecordNo = RecordNo;
        }

        public int getSexID() {
            return SexID;
        }

        public void setSexID(int SexID) {
            this.SexID = SexID;
        }

        public int getEasemobRegister() {
            return EasemobRegister;
        }

        public void setEasemobRegister(int EasemobRegister) {
            this.EasemobRegister = EasemobRegister;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }
    }
}
