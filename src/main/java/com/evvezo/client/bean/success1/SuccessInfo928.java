/*
 * Models a decoded JSON reply listing entries that each carry a PatientID, a long AttendanceTime
 * and strings for hospital, type name, picture URL and DepartmentsName, under the Basis block and
 * two top-level ints. No parse method is declared here; the objects are filled through the setters
 * or by a mapper such as Gson reading fields by exact name. Accessors store and return values as
 * they are, with no checks or conversion.
 */
package com.evvezo.client.bean.success1;

import java.util.List;

public class SuccessInfo928 {

    private int Index;
    private int Rows;
    private BasisBean Basis;
    /**
     * The getter returns the stored reference, so a list that was never set or parsed comes back
     * null, and a caller iterating it must test for that.
     */
    private List<ResultBean> Result;

    public int getIndex() {
        return Index;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }

    public int getRows() {
        return Rows;
    }

    public void setRows(int Rows) {
        this.Rows = Rows;
    }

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

    public static class ResultBean {

        private int PatientID;
        /**
         * A long so that large numbers, for instance 1600000000000, fit; an int field would
         * overflow past 2147483647 and fail to parse.
         */
        private long AttendanceTime;
        private String AttendanceHospital;
        private String AttendanceTypeName;
        private String PatientPicUrl;
        private String DepartmentsName;

        public String getDepartmentsName() {
            return DepartmentsName;
        }

        /**
         * The parameter differs from the field only in case, so the bare name on the left refers
         * to the field and the assignment does store the value.
         */
        public void setDepartmentsName(String departmentsName) {
            DepartmentsName = departmentsName;
        }

        public int getPatientID() {
            return PatientID;
        }

        public void setPatientID(int PatientID) {
            this.PatientID = PatientID;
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

        public String getAttendanceTypeName() {
            return AttendanceTypeName;
        }

        public void setAttendanceTypeName(String AttendanceTypeName) {
            this.AttendanceTypeName = AttendanceTypeName;
        }

        public String getPatientPicUrl() {
            return PatientPicUrl;
        }

        public void setPatientPicUrl(String PatientPicUrl) {
            this.PatientPicUrl = PatientPicUrl;
        }
    }
}
