/*
 * Stores a response made of a Basis header (Msg, Sign, Status) and a list of Result entries, each
 * pairing a PhysicalItemIdentifier with a MedicalExplain text. The types only keep what is set on
 * them, and no method reads across fields or checks a value.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class HealthProjectMSSuccessInfo {

    private BasisBean Basis;
    /**
     * Result is null on a new instance. getResult returns the stored list object itself, not a
     * copy, so any change a caller makes to it shows in this bean.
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

        private String MedicalExplain;
        private String PhysicalItemIdentifier;

        public String getMedicalExplain() {
            return MedicalExplain;
        }

        public void setMedicalExplain(String MedicalExplain) {
            this.MedicalExplain = MedicalExplain;
        }

        public String getPhysicalItemIdentifier() {
            return PhysicalItemIdentifier;
        }

        public void setPhysicalItemIdentifier(String PhysicalItemIdentifier) {
            this.PhysicalItemIdentifier = PhysicalItemIdentifier;
        }
    }
}
