/*
 * Models a decoded JSON reply whose Result is one detailed record: department, doctor and member
 * names, reason and result texts, hospital, a long AttendanceTime, an int type, member and patient
 * ids, a type name and a list of pictures. Each picture entry in PicList holds an ID, a PicUrl and
 * an int PicStatus. No parse method is declared; objects come from the setters or from a mapper
 * such as Gson, which matches JSON keys to field names exactly, case included, and leaves absent
 * fields at 0 or null.
 */
package com.evvezo.client.bean.success1;

import java.util.List;

public class SuccessInfo930 {

    /**
     * A single object, not a list as in SuccessInfo928, so getResult() is null when the reply
     * omits Result.
     */
    private ResultBean Result;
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

    public static class ResultBean {

        private String DepartmentsName;
        private String DoctorName;
        private String AttendanceReason;
        private String AttendanceResult;
        private long AttendanceTime;
        private String AttendanceHospital;
        /**
         * AttendanceType and AttendanceTypeName are separate keys read independently; nothing in
         * this class keeps them consistent with each other.
         */
        private int AttendanceType;
        private int MemberID;
        private String MemberName;
        private int PatientID;
        private String AttendanceTypeName;
        /**
         * Null when the JSON has no PicList key and empty for an empty array; the setter keeps the
         * caller's list reference.
         */
        private List<PicListBean> PicList;

        public String getAttendanceTypeName() {
            return AttendanceTypeName;
        }

        /**
         * Assigns through the field's own name because the parameter starts in lower case, so no
         * this prefix is needed.
         */
        public void setAttendanceTypeName(String attendanceTypeName) {
            AttendanceTypeName = attendanceTypeName;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public String getMemberName() {
            return MemberName;
        }

        public void setMemberName(String MemberName) {
            this.MemberName = MemberName;
        }

        public int getPatientID() {
            return PatientID;
        }

        public void setPatientID(int PatientID) {
            this.PatientID = PatientID;
        }

        public int getAttendanceType() {
            return AttendanceType;
        }

        public void setAttendanceType(int AttendanceType) {
            this.AttendanceType = AttendanceType;
        }

        public long getAttendanceTime() {
            return AttendanceTime;
        }

        public void setAttendanceTime(long AttendanceTime) {
            this.AttendanceTime = AttendanceTime;
        }

        public String getAttendanceHospital() {
            return AttendanceHospital;
        }

        public void setAttendanceHospital(String AttendanceHospital) {
            this.AttendanceHospital = AttendanceHospital;
        }

        public String getDepartmentsName() {
            return DepartmentsName;
        }

        public void setDepartmentsName(String DepartmentsName) {
            this.DepartmentsName = DepartmentsName;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public void setDoctorName(String DoctorName) {
            this.DoctorName = DoctorName;
        }

        public String getAttendanceReason() {
            return AttendanceReason;
        }

        public void setAttendanceReason(String AttendanceReason) {
            this.AttendanceReason = AttendanceReason;
        }

        public String getAttendanceResult() {
            return AttendanceResult;
        }

        public void setAttendanceResult(String AttendanceResult) {
            this.AttendanceResult = AttendanceResult;
        }

        public List<PicListBean> getPicList() {
            return PicList;
        }

        public void setPicList(List<PicListBean> PicList) {
            this.PicList = PicList;
        }

        public static class PicListBean {

            private int ID;
            private String PicUrl;
            /**
             * An int read straight from the JSON with no range check; whatever number the JSON
             * holds is kept as is.
             */
            private int PicStatus;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getPicUrl() {
                return PicUrl;
            }

            public void setPicUrl(String PicUrl) {
                this.PicUrl = PicUrl;
            }

            public int getPicStatus() {
                return PicStatus;
            }

            public void setPicStatus(int PicStatus) {
                this.PicStatus = PicStatus;
            }
        }
    }

    /**
     * The same Msg, Sign and Status shape as in the other replies, declared again here as its own
     * nested type, so the types aren't interchangeable across classes.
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
}
