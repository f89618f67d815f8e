/*
 * Parses a response JSON string through Gson into a top-level object with Index and Rows ints, a
 * Result section and a Basis header. Result pairs one SymptomsInfor object of three strings with a
 * list of PhysiotherapyTypes entries, each an ID and a name. Every nested type also offers
 * objectFromData to parse a fragment of its own shape. The classes hold no logic beyond storing
 * what Gson or the setters put in.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class HealthResulSuccess {

    private ResultBean Result;
    /**
     * Index and Rows sit at the top level beside Result and Basis, not inside Result. Both read 0
     * when their keys are missing.
     */
    private int Index;
    private int Rows;
    private BasisBean Basis;

    /**
     * Uses a fresh default Gson, so JSON keys must match field names exactly, case included.
     * Example: {"Index":2,"Rows":10} gives getIndex() == 2 and getRows() == 10, while Result and
     * Basis stay null. Malformed input throws JsonSyntaxException.
     */
    public static HealthResulSuccess objectFromData(String str) {

        return new Gson().fromJson(str, HealthResulSuccess.class);
    }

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

        /**
         * SymptomsInfor is a single nested object, while PhysiotherapyTypes is a list that Gson
         * fills in array order. Either one is null when its key is absent, so callers reading the
         * list must handle null as well as an empty list.
         */
        private SymptomsInforBean SymptomsInfor;
        private List<PhysiotherapyTypesBean> PhysiotherapyTypes;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public SymptomsInforBean getSymptomsInfor() {
            return SymptomsInfor;
        }

        public void setSymptomsInfor(SymptomsInforBean SymptomsInfor) {
            this.SymptomsInfor = SymptomsInfor;
        }

        public List<PhysiotherapyTypesBean> getPhysiotherapyTypes() {
            return PhysiotherapyTypes;
        }

        public void setPhysiotherapyTypes(List<PhysiotherapyTypesBean> PhysiotherapyTypes) {
            this.PhysiotherapyTypes = PhysiotherapyTypes;
        }

        public static class SymptomsInforBean {

            /**
             * All three symptom fields are plain strings stored as sent. No method here combines
             * Overall, Physique and CorporeityName.
             */
            private String Overall;
            private String Physique;
            private String CorporeityName;

            public static SymptomsInforBean objectFromData(String str) {

                return new Gson().fromJson(str, SymptomsInforBean.class);
            }

            public String getCorporeityName() {
                return CorporeityName;
            }

            public void setCorporeityName(String CorporeityName) {
                this.CorporeityName = CorporeityName;
            }

            public String getOverall() {
                return Overall;
            }

            public void setOverall(String Overall) {
                this.Overall = Overall;
            }

            public String getPhysique() {
                return Physique;
            }

            public void setPhysique(String Physique) {
                this.Physique = Physique;
            }
        }

        public static class PhysiotherapyTypesBean {

            /**
             * The ID is an int and the name a string, each mapped on its own. Nothing here keeps
             * IDs unique across the list, so duplicate entries survive parsing as separate
             * elements.
             */
            private int PhysiotherapyTypeID;
            private String PhysiotherapyTypeName;

            public static PhysiotherapyTypesBean objectFromData(String str) {

                return new Gson().fromJson(str, PhysiotherapyTypesBean.class);
            }

            public int getPhysiotherapyTypeID() {
                return PhysiotherapyTypeID;
            }

            public void setPhysiotherapyTypeID(int PhysiotherapyTypeID) {
                this.PhysiotherapyTypeID = PhysiotherapyTypeID;
            }

            public String getPhysiotherapyTypeName() {
                return PhysiotherapyTypeName;
            }

            public void setPhysiotherapyTypeName(String PhysiotherapyTypeName) {
                this.PhysiotherapyTypeName = PhysiotherapyTypeName;
            }
        }
    }

    /**
     * A separate BasisBean type from the ones in the other response beans, with the same Msg, Sign
     * and Status fields. Status reads 0 when absent.
     */
    public static class BasisBean {

        private String Msg;
        private String Sign;
        private int Status;

        public static BasisBean objectFromData(String str) {

            return new Gson().fromJson(str, BasisBean.class);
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

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
