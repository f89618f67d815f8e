/*
 * Models a response that carries one Result object, not a list, holding thirteen lists of
 * dictionary entries alongside a Basis status block. Each list has its own entry class, yet all
 * thirteen entry classes declare the same two fields, an int DictionaryID and a String
 * DictionaryName, with plain getters and setters. Setters store the given references without
 * copying. Nothing indexes, sorts or validates entries, so finding a name for an id means scanning
 * the matching list.
 */
package com.evvezo.client.bean.success;

import java.util.List;

/**
 * Reading one category takes two steps, getResult and then the category's getter. Either step can
 * return null because no field starts with a value.
 */
public class ReportVocabularySuccess {
    /**
     * This Result is a single object, unlike the List-typed Result in
     * RegionalClassificationSuccess204 and RequestFamilyMemberSuccess.
     */
    private ResultBean Result;
    /**
     * Independent of Result, so either may be set while the other stays null.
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

    public static class ResultBean {
        /**
         * Each of the thirteen category lists is null until its setter runs. An empty list passed
         * in is kept as empty.
         */
        private List<ResidenceTypeBean> ResidenceType;

        private List<NationListBean> NationList;
        private List<MaritalStatusBean> MaritalStatus;
        private List<EducationLevelBean> EducationLevel;
        private List<MedicalPaymentBean> MedicalPayment;
        private List<BloodTypeBean> BloodType;
        private List<PastHistoryBean> PastHistory;
        private List<FuelTypeBean> FuelType;
        private List<ExhaustMeasuresBean> ExhaustMeasures;
        private List<DrinkingWaterBean> DrinkingWater;
        private List<ToiletBean> Toilet;
        private List<SmokingStatusBean> SmokingStatus;
        private List<DrinkingStatusBean> DrinkingStatus;

        public List<ResidenceTypeBean> getResidenceType() {
            return ResidenceType;
        }

        /**
         * Each setter takes only its own entry type; for example, setFuelType accepts only
         * List<FuelTypeBean>. A list of another entry class with identical fields will not compile
         * there, so entries must be copied field by field to move between categories.
         */
        public void setResidenceType(List<ResidenceTypeBean> ResidenceType) {
            this.ResidenceType = ResidenceType;
        }

        public List<NationListBean> getNationList() {
            return NationList;
        }

        public void setNationList(List<NationListBean> NationList) {
            this.NationList = NationList;
        }

        public List<MaritalStatusBean> getMaritalStatus() {
            return MaritalStatus;
        }

        public void setMaritalStatus(List<MaritalStatusBean> MaritalStatus) {
            this.MaritalStatus = MaritalStatus;
        }

        public List<EducationLevelBean> getEducationLevel() {
            return EducationLevel;
        }

        public void setEducationLevel(List<EducationLevelBean> EducationLevel) {
            this.EducationLevel = EducationLevel;
        }

        public List<MedicalPaymentBean> getMedicalPayment() {
            return MedicalPayment;
        }

        public void setMedicalPayment(List<MedicalPaymentBean> MedicalPayment) {
            this.MedicalPayment = MedicalPayment;
        }

        public List<BloodTypeBean> getBloodType() {
            return BloodType;
        }

        public void setBloodType(List<BloodTypeBean> BloodType) {
            this.BloodType = BloodType;
        }

        public List<PastHistoryBean> getPastHistory() {
            return PastHistory;
        }

        public void setPastHistory(List<PastHistoryBean> PastHistory) {
            this.PastHistory = PastHistory;
        }

        public List<FuelTypeBean> getFuelType() {
            return FuelType;
        }

        public void setFuelType(List<FuelTypeBean> FuelType) {
            this.FuelType = FuelType;
        }

        public List<ExhaustMeasuresBean> getExhaustMeasures() {
            return ExhaustMeasures;
        }

        public void setExhaustMeasures(List<ExhaustMeasuresBean> ExhaustMeasures) {
            this.ExhaustMeasures = ExhaustMeasures;
        }

        public List<DrinkingWaterBean> getDrinkingWater() {
            return DrinkingWater;
        }

        public void setDrinkingWater(List<DrinkingWaterBean> DrinkingWater) {
            this.DrinkingWater = DrinkingWater;
        }

        public List<ToiletBean> getToilet() {
            return Toilet;
        }

        public void setToilet(List<ToiletBean> Toilet) {
            this.Toilet = Toilet;
        }

        public List<SmokingStatusBean> getSmokingStatus() {
            return SmokingStatus;
        }

        public void setSmokingStatus(List<SmokingStatusBean> SmokingStatus) {
            this.SmokingStatus = SmokingStatus;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes this
         * ResultBean's contents.
         */
        public List<DrinkingStatusBean> getDrinkingStatus() {
            return DrinkingStatus;
        }

        public void setDrinkingStatus(List<DrinkingStatusBean> DrinkingStatus) {
            this.DrinkingStatus = DrinkingStatus;
        }

        /**
         * Entry of the DrinkingStatus list. DictionaryID is a primitive int, so an entry whose id
         * was never set reads 0, the same as one set to 0.
         */
        public static class DrinkingStatusBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Has the same two fields as DrinkingStatusBean but is a separate class sharing no
         * supertype besides Object. A method written for one entry class therefore can't take
         * another.
         */
        public static class SmokingStatusBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * For example, a ToiletBean built with setDictionaryID(3) and no setDictionaryName call
         * returns 3 from getDictionaryID and null from getDictionaryName.
         */
        public static class ToiletBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Nothing compares DictionaryID values, so two entries in the DrinkingWater list may share
         * an id and both are kept. A caller scanning for that id must decide which of them to use.
         */
        public static class DrinkingWaterBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Entry of the ExhaustMeasures list. The class defines no equals or hashCode, so two
         * entries with the same id and name still count as different objects in collections.
         */
        public static class ExhaustMeasuresBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Entry of the FuelType list. DictionaryName is stored as given, so an empty or null name
         * passes through unchanged to whoever reads it.
         */
        public static class FuelTypeBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Entry of the PastHistory list. Like the other entry classes it has only the implicit
         * no-argument constructor, so each entry is built empty and then filled by its two
         * setters.
         */
        public static class PastHistoryBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Entry of the BloodType list. Its fields are changeable through the setters, so an entry
         * held in two lists shows a change made through either of them.
         */
        public static class BloodTypeBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Entry of the MedicalPayment list. Ids are limited to the int range, and nothing checks
         * that they are positive.
         */
        public static class MedicalPaymentBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Entry of the EducationLevel list. List order is whatever the list passed to
         * setEducationLevel had, since nothing here sorts by DictionaryID or name.
         */
        public static class EducationLevelBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Entry of the MaritalStatus list, with the same id-and-name pair as every other entry
         * class in ResultBean.
         */
        public static class MaritalStatusBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Entry of the NationList list. To show a name for a stored id, a caller walks this list
         * comparing getDictionaryID until it finds a match, since no lookup map exists.
         */
        public static class NationListBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Entry of the ResidenceType list, the first category declared in ResultBean. It has the
         * same two fields as the other twelve entry classes.
         */
        public static class ResidenceTypeBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }
    }

    /**
     * Status block nested in this class, so it is a distinct type from the same-shaped BasisBean
     * of other response classes. Status reads 0 until set.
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
