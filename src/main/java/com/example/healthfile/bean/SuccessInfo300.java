/*
 * Holds one record's data in two parts reached through the outer object. A ResultBean carries the
 * record's personal and history fields, and a BasisBean carries a message, a sign string and an
 * integer status. Every member is a private field with a plain getter and setter, so nothing is
 * computed, validated or kept consistent between fields. A caller fills the objects through the
 * setters and reads them back unchanged. Until they are set, object fields read as null and int
 * and long fields read as 0.
 */
package com.example.healthfile.bean;

public class SuccessInfo300 {

    /**
     * Null until setResult is called. getResult hands back the stored instance itself, so changes
     * made through it show in this object.
     */
    private ResultBean Result;
    /**
     * Stored apart from Result and never derived from it, so either one may be null while the
     * other is present.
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
     * A flat set of record fields in which several facts appear twice, as a display string and as
     * an int or a second string (Sex and SexID, SmokingStatusName and SmokingStatusID). Each
     * setter touches only its own field, so the paired values agree only if callers set both.
     */
    public static class ResultBean {

        /**
         * Reads 0 before it is set, which a reader cannot tell apart from an explicit 0.
         */
        private int RecordID;
        private String RecordNo;
        private String FullName;
        private String Sex;
        private int SexID;
        /**
         * Held as a raw long with no unit handling here. Age is a separate field and is not
         * computed from it, so the two can disagree.
         */
        private long Birthday;
        private int Age;
        private String IdCard;
        private String HeadImg;
        /**
         * Height and Weight are whole ints, so any fractional value is lost before it reaches this
         * class.
         */
        private int Height;
        private int Weight;
        /**
         * Stored only as an int code, unlike the smoking and drinking fields below, which carry
         * both an int id and a name string.
         */
        private int BloodType;
        private String FamilyHistory;
        /**
         * A single string, not a list, so any splitting of several ids is left to callers.
         * setFamilyHistory does not check or change this field.
         */
        private String FamilyHistoryIDList;
        private String PastHistory;
        private String PastHistoryIDList;
        /**
         * From here on each text field (ProjectOperation, AllergyDrug, FoodAllergy,
         * LongTermMedicine) has a matching No string. Both halves of each pair are stored exactly
         * as given, with no parsing.
         */
        private String ProjectOperation;
        private String ProjectOperationNo;
        /**
         * Setting this id leaves SmokingStatusName untouched, and the same holds for the drinking
         * pair below.
         */
        private int SmokingStatusID;
        private String SmokingStatusName;
        private int DrinkingStatusID;
        private String DrinkingStatusName;
        private String AllergyDrug;
        private String AllergyDrugNo;
        private String FoodAllergy;
        private String FoodAllergyNo;
        private String LongTermMedicine;
        private String LongTermMedicineNo;

        public int getRecordID() {
            return RecordID;
        }

        public void setRecordID(int RecordID) {
            this.RecordID = RecordID;
        }

        public String getRecordNo() {
            return RecordNo;
        }

        public void setRecordNo(String RecordNo) {
            this.RecordNo = RecordNo;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public int getSexID() {
            return SexID;
        }

        public void setSexID(int SexID) {
            this.SexID = SexID;
        }

        public long getBirthday() {
            return Birthday;
        }

        public void setBirthday(long Birthday) {
            this.Birthday = Birthday;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public int getWeight() {
            return Weight;
        }

        public void setWeight(int Weight) {
            this.Weight = Weight;
        }

        public int getBloodType() {
            return BloodType;
        }

        public void setBloodType(int BloodType) {
            this.BloodType = BloodType;
        }

        public String getFamilyHistory() {
            return FamilyHistory;
        }

        public void setFamilyHistory(String FamilyHistory) {
            this.FamilyHistory = FamilyHistory;
        }

        public String getFamilyHistoryIDList() {
            return FamilyHistoryIDList;
        }

        public void setFamilyHistoryIDList(String FamilyHistoryIDList) {
            this.FamilyHistoryIDList = FamilyHistoryIDList;
        }

        public String getPastHistory() {
            return PastHistory;
        }

        public void setPastHistory(String PastHistory) {
            this.PastHistory = PastHistory;
        }

        public String getPastHistoryIDList() {
            return PastHistoryIDList;
        }

        public void setPastHistoryIDList(String PastHistoryIDList) {
            this.PastHistoryIDList = PastHistoryIDList;
        }

        public String getProjectOperation() {
            return ProjectOperation;
        }

        public void setProjectOperation(String ProjectOperation) {
            this.ProjectOperation = ProjectOperation;
        }

        public String getProjectOperationNo() {
            return ProjectOperationNo;
        }

        public void setProjectOperationNo(String ProjectOperationNo) {
            this.ProjectOperationNo = ProjectOperationNo;
        }

        public int getSmokingStatusID() {
            return SmokingStatusID;
        }

        public void setSmokingStatusID(int SmokingStatusID) {
            this.SmokingStatusID = SmokingStatusID;
        }

        public String getSmokingStatusName() {
            return SmokingStatusName;
        }

        public void setSmokingStatusName(String SmokingStatusName) {
            this.SmokingStatusName = SmokingStatusName;
        }

        public int getDrinkingStatusID() {
            return DrinkingStatusID;
        }

        public void setDrinkingStatusID(int DrinkingStatusID) {
            this.DrinkingStatusID = DrinkingStatusID;
        }

        public String getDrinkingStatusName() {
            return DrinkingStatusName;
        }

        public void setDrinkingStatusName(String DrinkingStatusName) {
            this.DrinkingStatusName = DrinkingStatusName;
        }

        public String getAllergyDrug() {
            return AllergyDrug;
        }

        public void setAllergyDrug(String AllergyDrug) {
            this.AllergyDrug = AllergyDrug;
        }

        public String getAllergyDrugNo() {
            return AllergyDrugNo;
        }

        public void setAllergyDrugNo(String AllergyDrugNo) {
            this.AllergyDrugNo = AllergyDrugNo;
        }

        public String getFoodAllergy() {
            return FoodAllergy;
        }

        public void setFoodAllergy(String FoodAllergy) {
            this.FoodAllergy = FoodAllergy;
        }

        public String getFoodAllergyNo() {
            return FoodAllergyNo;
        }

        public void setFoodAllergyNo(String FoodAllergyNo) {
            this.FoodAllergyNo = FoodAllergyNo;
        }

        public String getLongTermMedicine() {
            return LongTermMedicine;
        }

        public void setLongTermMedicine(String LongTermMedicine) {
            this.LongTermMedicine = LongTermMedicine;
        }

        public String getLongTermMedicineNo() {
            return LongTermMedicineNo;
        }

        public void setLongTermMedicineNo(String LongTermMedicineNo) {
            this.LongTermMedicineNo = LongTermMedicineNo;
        }
    }

    /**
     * A status envelope kept apart from the record data. Status reads 0, and Msg and Sign read
     * null, until their setters run.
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

        /**
         * Any int is accepted, with no range check, so 0 from an unset field and an explicit 0
         * look the same to a reader.
         */
        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
