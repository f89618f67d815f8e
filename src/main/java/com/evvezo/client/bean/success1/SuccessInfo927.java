/*
 * Carries a decoded JSON reply with a Basis block, two ints and a list of entries, each pairing an
 * int PatientTypeID with a PatientTypeName string. It declares no parse method of its own, so
 * instances come either from the setters or from a JSON mapper such as Gson filling the private
 * fields by name; each class here keeps the implicit no-argument constructor a mapper can use.
 */
package com.evvezo.client.bean.success1;

import java.util.List;

public class SuccessInfo927 {

    private int Index;
    private int Rows;
    private BasisBean Basis;
    /**
     * Null until set or until parsed JSON supplies a Result array; the setter stores the given
     * list itself, not a copy.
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

        /**
         * Left at 0 when an entry lacks this key or gives it as null.
         */
        private int PatientTypeID;
        private String PatientTypeName;

        public int getPatientTypeID() {
            return PatientTypeID;
        }

        public void setPatientTypeID(int PatientTypeID) {
            this.PatientTypeID = PatientTypeID;
        }

        public String getPatientTypeName() {
            return PatientTypeName;
        }

        public void setPatientTypeName(String PatientTypeName) {
            this.PatientTypeName = PatientTypeName;
        }
    }
}
