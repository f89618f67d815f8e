/*
 * Holds lists of id-and-name entries grouped by category, plus the same Msg, Sign and Status
 * envelope as SuccessInfo300. ResultBean has one list field per category, from residence type to
 * long-term medicine. Each list's element type is its own nested class holding just an int
 * DictionaryID and a String DictionaryName. Those nested classes share that shape but are separate
 * types, so an element of one list cannot go into another without copying its two values. Every
 * member is a plain field with a getter and setter, and nothing here sorts, looks up or checks
 * entries.
 */
package com.example.healthfile.bean;

import java.util.List;

public class SuccessInfo309 {

    /**
     * Null until setResult runs, so a reader has to handle a null here before any list inside it.
     */
    private ResultBean Result;
    /**
     * Has the same three fields as SuccessInfo300.BasisBean but is a distinct type, so the two are
     * not interchangeable.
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

    /**
     * Seventeen category lists. Each getter returns the stored reference and each setter keeps the
     * caller's list as it is, so later edits to that list show here. A category that was never set
     * reads as null rather than as an empty list.
     */
    public static class ResultBean {
        /**
         * Entries stay in whatever order the list was built in. Nothing here sorts them or removes
         * duplicate ids.
         */
        private List<ResidenceTypeBean> ResidenceType;
        private List<NationListBean> NationList;
        private List<MaritalStatusBean> MaritalStatus;
        private List<EducationLevelBean> EducationLevel;
        private List<MedicalPaymentBean> MedicalPayment;
        /**
         * A list of entries here, whereas SuccessInfo300.ResultBean stores BloodType as a single
         * int.
         */
        private List<BloodTypeBean> BloodType;
        private List<PastHistoryBean> PastHistory;
        private List<FuelTypeBean> FuelType;
        private List<ExhaustMeasuresBean> ExhaustMeasures;
        private List<DrinkingWaterBean> DrinkingWater;
        private List<ToiletBean> Toilet;
        /**
         * SmokingStatus and DrinkingStatus entries have the same int-plus-name shape as the
         * SmokingStatusID and SmokingStatusName pair in SuccessInfo300.ResultBean.
         */
        private List<SmokingStatusBean> SmokingStatus;
        private List<DrinkingStatusBean> DrinkingStatus;
        private List<OperationTraumaBean> OperationTrauma;
        private List<AllergyDrugBean> AllergyDrug;
        private List<FoodAllergyBean> FoodAllergy;
        private List<LongTermMedicineBean> LongTermMedicine;

        public List<ResidenceTypeBean> getResidenceType() {
            return ResidenceType;
        }

        /**
         * Stores the given reference without copying it. Passing null makes getResidenceType
         * return null again.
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

        /**
         * Like the other setters, this replaces the whole list. Nothing here appends to or merges
         * with the entries already held.
         */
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

        public List<DrinkingStatusBean> getDrinkingStatus() {
            return DrinkingStatus;
        }

        public void setDrinkingStatus(List<DrinkingStatusBean> DrinkingStatus) {
            this.DrinkingStatus = DrinkingStatus;
        }

        public List<OperationTraumaBean> getOperationTrauma() {
            return OperationTrauma;
        }

        public void setOperationTrauma(List<OperationTraumaBean> OperationTrauma) {
            this.OperationTrauma = OperationTrauma;
        }

        public List<AllergyDrugBean> getAllergyDrug() {
            return AllergyDrug;
        }

        public void setAllergyDrug(List<AllergyDrugBean> AllergyDrug) {
            this.AllergyDrug = AllergyDrug;
        }

        public List<FoodAllergyBean> getFoodAllergy() {
            return FoodAllergy;
        }

        public void setFoodAllergy(List<FoodAllergyBean> FoodAllergy) {
            this.FoodAllergy = FoodAllergy;
        }

        /**
         * Returns the same list object that was stored, so a caller adding to it changes this
         * holder's contents too.
         */
        public List<LongTermMedicineBean> getLongTermMedicine() {
            return LongTermMedicine;
        }

        public void setLongTermMedicine(List<LongTermMedicineBean> LongTermMedicine) {
            this.LongTermMedicine = LongTermMedicine;
        }

        /**
         * One residence type entry. DictionaryID reads 0 and DictionaryName reads null until set,
         * and because the two are set separately, an entry can carry an id with no name.
         */
        public static class ResidenceTypeBean {

            private int DictionaryID;
            private String DictionaryName;

            public int getDictionaryID() {
                return DictionaryID;
            }

            /**
             * Any int is accepted, including 0 and negatives. No uniqueness check is made against
             * other entries in the same list.
             */
            public void setDictionaryID(int DictionaryID) {
                this.DictionaryID = DictionaryID;
            }

            public String getDictionaryName() {
                return DictionaryName;
            }

            /**
             * Stored as given, so null or an empty string pass through unchanged to whoever
             * displays the entry.
             */
            public void setDictionaryName(String DictionaryName) {
                this.DictionaryName = DictionaryName;
            }
        }

        /**
         * Same two-field shape as ResidenceTypeBean. Finding an entry by id means scanning the
         * list, since nothing here indexes entries.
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
         * Marital status entry. It is a separate class from the other entry types even though its
         * fields are identical, so code written for one type does not accept another.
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
         * Education level entry with the same int id and name pair. A new category needs both a
         * new nested class like this one and a new list field in ResultBean.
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
         * Medical payment entry. Its getters return the stored values directly, with no defaulting
         * beyond Java's 0 and null.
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
         * Blood type entry, the element of the BloodType list. It holds the same id and name pair
         * as every other category here.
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
         * Past history entry. SuccessInfo300.ResultBean holds past history as two strings, text
         * and an id list, rather than as entries of this type.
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
         * Fuel type entry. It has no counterpart field in SuccessInfo300.ResultBean.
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
         * Exhaust measures entry, shaped like the others. Duplicate DictionaryID values within one
         * list are kept as separate entries.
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
         * Drinking water entry. Both fields change only through their setters.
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
         * Toilet entry. An entry whose fields were never set reads as id 0 with a null name.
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
         * Smoking status entry, pairing an int id with a name in the same way the SmokingStatusID
         * and SmokingStatusName fields do in SuccessInfo300.ResultBean.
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
         * Drinking status entry, matching in shape the DrinkingStatusID and DrinkingStatusName
         * pair in SuccessInfo300.ResultBean.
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
         * Operation and trauma entry. It is the element type of the OperationTrauma list, while
         * SuccessInfo300.ResultBean keeps operation data as ProjectOperation and
         * ProjectOperationNo strings.
         */
        public static class OperationTraumaBean {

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
         * Allergy drug entry. In SuccessInfo300.ResultBean the same topic is held as AllergyDrug
         * and AllergyDrugNo strings, not as entries of this type.
         */
        public static class AllergyDrugBean {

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
         * Food allergy entry. Like every entry type, it takes no part in equality or hashing
         * beyond Object's defaults, so two entries with equal fields are still different objects.
         */
        public static class FoodAllergyBean {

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
         * Long-term medicine entry, the element of the last category list. It is shaped like all
         * the others.
         */
        public static class LongTermMedicineBean {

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
     * Status envelope for this response. Status reads 0, and Msg and Sign read null, until their
     * setters run, and this class keeps no link to the Result data.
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
