/*
 * Holds a two-part result: a ResultBean made of thirteen lists of ID/name pairs plus four untyped
 * Object slots, and a BasisBean with a message, a sign string and an integer status. Every class
 * here is a plain mutable holder with no constructor logic, validation or behaviour beyond getters
 * and setters. Data enters only through the setters and leaves through the getters. No state is
 * shared between instances and no call order is enforced, so a getter called before its setter
 * returns null for object fields and 0 for int fields.
 */
package com.example.healthfile.bean;

import java.util.List;

/**
 * Top-level container whose two parts are independent, and either may be null. Callers must check
 * each part before dereferencing it: for example, getBasis().getStatus() throws
 * NullPointerException when Basis was never set.
 */
public class SuccessInfo903 {

    /**
     * Field names start with a capital letter and match their getter and setter suffixes exactly.
     * Any tooling that maps by field name depends on these spellings, so rename with care.
     */
    private ResultBean Result;
    /**
     * Status holder for the response, described at BasisBean.
     */
    private BasisBean Basis;

    /**
     * Returns the stored reference itself, so changes made through the returned ResultBean are
     * visible to every other holder of this SuccessInfo903.
     */
    public ResultBean getResult() {
        return Result;
    }

    /**
     * Stores the argument as given, null included, and makes no copy.
     */
    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    /**
     * Groups the lookup lists. Each list field has its own element class, but all thirteen element
     * classes carry the same two fields, DictionaryID and DictionaryName.
     */
    public static class ResultBean {

        /**
         * The four fields typed Object carry no declared shape, and whatever is assigned is
         * returned unchanged. Readers must check the runtime type before casting: for example, a
         * cast to List fails with ClassCastException if a String was stored.
         */
        private Object OperationTrauma;
        private Object AllergyDrug;
        private Object FoodAllergy;
        private Object LongTermMedicine;
        /**
         * Each list below is null if never set, or empty if set to an empty list. Code iterating
         * them should handle both cases.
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

        public Object getOperationTrauma() {
            return OperationTrauma;
        }

        public void setOperationTrauma(Object OperationTrauma) {
            this.OperationTrauma = OperationTrauma;
        }

        public Object getAllergyDrug() {
            return AllergyDrug;
        }

        public void setAllergyDrug(Object AllergyDrug) {
            this.AllergyDrug = AllergyDrug;
        }

        public Object getFoodAllergy() {
            return FoodAllergy;
        }

        public void setFoodAllergy(Object FoodAllergy) {
            this.FoodAllergy = FoodAllergy;
        }

        public Object getLongTermMedicine() {
            return LongTermMedicine;
        }

        public void setLongTermMedicine(Object LongTermMedicine) {
            this.LongTermMedicine = LongTermMedicine;
        }

        /**
         * Returns the live list, not a copy, so adding or removing entries through it changes this
         * bean's contents.
         */
        public List<ResidenceTypeBean> getResidenceType() {
            return ResidenceType;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list show up
         * here too. Nothing is deduplicated or checked.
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
         * Like every list getter here, returns null rather than an empty list when the field was
         * never set.
         */
        public List<DrinkingStatusBean> getDrinkingStatus() {
            return DrinkingStatus;
        }

        public void setDrinkingStatus(List<DrinkingStatusBean> DrinkingStatus) {
            this.DrinkingStatus = DrinkingStatus;
        }

        /**
         * Element type for ResidenceType, an ID/name pair whose int DictionaryID reads 0 until
         * set.
         */
        public static class ResidenceTypeBean {

            /**
             * Primitive int, so reading this field alone cannot tell a missing value apart from a
             * real 0.
             */
            private int DictionaryID;
            /**
             * May be null, since no default text is supplied.
             */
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
         * Same two-field shape as ResidenceTypeBean but a distinct class. A List<NationListBean>
         * therefore cannot be passed where a List<ResidenceTypeBean> is expected, even though the
         * contents look alike.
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
         * Another ID/name pair class with its own copy of the fields. Editing it does not affect
         * the other element classes, so a shape change must be repeated in each class that should
         * follow it.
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
         * Element type for BloodType, with the same int ID defaulting to 0 and String name
         * defaulting to null.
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
         * Last of the thirteen element classes. Like the others it has no equals or hashCode, so
         * two instances with the same ID and name are not equal, and a list may hold such
         * duplicates.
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
    }

    /**
     * Carries the response status. Its three fields are independent and unchecked, and nothing
     * here links Status to Msg or Sign.
     */
    public static class BasisBean {

        /**
         * Free text that stays null until set.
         */
        private String Msg;
        /**
         * Stored and returned as an opaque string; this class never reads or verifies it.
         */
        private String Sign;
        /**
         * Primitive int, so it reads 0 both before setStatus is called and after 0 is set
         * explicitly. Callers comparing against a status code cannot tell the two apart.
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

        /**
         * Returns the raw number without interpretation, so any meaning of particular values is up
         * to the callers.
         */
        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
