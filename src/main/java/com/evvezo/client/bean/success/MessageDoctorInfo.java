/*
 * Describes a JSON response as plain beans: a Basis status block and a Result list of per-person
 * records. Unlike sibling beans it has no objectFromData helper, so it is filled through its
 * setters or by a reflective mapper such as Gson, which matches the capitalized field names as
 * exact, case-sensitive keys. Absent keys leave fields null or 0.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class MessageDoctorInfo {

    private BasisBean Basis;

    /**
     * Null when the key is missing, while an empty JSON array gives an empty list, so callers must
     * handle both.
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

    /**
     * Stores the given list reference without copying.
     */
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
     * One element of the Result list; CollectFlag and OnLineStatus are plain ints stored as
     * received, with no checks on their values here.
     */
    public static class ResultBean {
        private int SysDoctorId;
        private String Name;
        private String UserAccount;
        private String DoctorImg;
        private String DoctorType;
        private int CollectFlag;
        private int OnLineStatus;

        public int getSysDoctorId() {
            return SysDoctorId;
        }

        public void setSysDoctorId(int sysDoctorId) {
            this.SysDoctorId = sysDoctorId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getUserAccount() {
            return UserAccount;
        }

        public void setUserAccount(String userAccount) {
            this.UserAccount = userAccount;
        }

        public String getDoctorImg() {
            return DoctorImg;
        }

        public void setDoctorImg(String doctorImg) {
            this.DoctorImg = doctorImg;
        }

        public String getDoctorType() {
            return DoctorType;
        }

        public void setDoctorType(String doctorType) {
            this.DoctorType = doctorType;
        }

        public int getCollectFlag() {
            return CollectFlag;
        }

        public void setCollectFlag(int collectFlag) {
            this.CollectFlag = collectFlag;
        }

        public int getOnLineStatus() {
            return OnLineStatus;
        }

        public void setOnLineStatus(int onLineStatus) {
            this.OnLineStatus = onLineStatus;
        }
    }
}
