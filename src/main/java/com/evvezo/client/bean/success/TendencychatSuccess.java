/*
 * Holds the trend reply as a Basis status block and a list of Result entries. Each entry is a flat
 * set of fourteen double readings: BMI, Weight, MC, TS, Bo, Uc, Glu, Hb, Chol, HDL, LDL, TC, SBP
 * and DBP. Because every reading is a primitive double, an entry gives no sign of which values
 * were actually present; a series is read by taking one field across the list.
 */
package com.evvezo.client.bean.success;

import java.util.List;

/**
 * Reply of the recent values of each body measure (312), one Result entry per measurement.
 */
public class TendencychatSuccess {
    private BasisBean Basis;
    /**
     * Null until set; entries keep the order in which they were received.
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
         * Reads 0 when never set.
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

    public static class ResultBean {
        /**
         * Every field is a primitive that defaults to 0.0, so an absent value cannot be told apart
         * from a real zero; for example, an entry with only BMI set to 22.5 still reports Weight
         * as 0.0.
         */
        private double BMI;
        private double Weight;
        private double MC;
        private double TS;
        private double Bo;
        private double Uc;
        private double Glu;
        private double Hb;
        private double Chol;
        private double HDL;
        private double LDL;
        private double TC;
        /**
         * SBP and DBP are separate doubles; nothing here checks one against the other or requires
         * both to be set.
         */
        private double SBP;
        private double DBP;

        public double getBMI() {
            return BMI;
        }

        public void setBMI(double BMI) {
            this.BMI = BMI;
        }

        public double getWeight() {
            return Weight;
        }

        public void setWeight(double Weight) {
            this.Weight = Weight;
        }

        public double getMC() {
            return MC;
        }

        public void setMC(double MC) {
            this.MC = MC;
        }

        public double getTS() {
            return TS;
        }

        public void setTS(double TS) {
            this.TS = TS;
        }

        public double getBo() {
            return Bo;
        }

        public void setBo(double Bo) {
            this.Bo = Bo;
        }

        public double getUc() {
            return Uc;
        }

        public void setUc(double Uc) {
            this.Uc = Uc;
        }

        public double getGlu() {
            return Glu;
        }

        public void setGlu(double Glu) {
            this.Glu = Glu;
        }

        public double getHb() {
            return Hb;
        }

        public void setHb(double Hb) {
            this.Hb = Hb;
        }

        public double getChol() {
            return Chol;
        }

        public void setChol(double Chol) {
            this.Chol = Chol;
        }

        public double getHDL() {
            return HDL;
        }

        public void setHDL(double HDL) {
            this.HDL = HDL;
        }

        public double getLDL() {
            return LDL;
        }

        public void setLDL(double LDL) {
            this.LDL = LDL;
        }

        public double getTC() {
            return TC;
        }

        public void setTC(double TC) {
            this.TC = TC;
        }

        public double getSBP() {
            return SBP;
        }

        public void setSBP(double SBP) {
            this.SBP = SBP;
        }

        public double getDBP() {
            return DBP;
        }

        public void setDBP(double DBP) {
            this.DBP = DBP;
        }
    }
}
