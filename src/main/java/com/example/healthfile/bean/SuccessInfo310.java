/*
 * Plain mutable holder for a two-part reply: a ResultBean carrying one flat set of record values
 * and a BasisBean carrying Status, Sign and Msg. Nothing here computes or checks anything. Each
 * getter returns the stored field and each setter overwrites it. A caller builds or fills the
 * outer object with setResult and setBasis, then reads down through getResult or getBasis to the
 * nested getters. Code that maps by field name sees the capitalized names such as RecordID. Code
 * that maps by getter sees the bean property names derived from the get prefix.
 */
package com.example.healthfile.bean;

public class SuccessInfo310 {

    /**
     * Result and Basis both start null and stay null until their setters run, so a chained read
     * such as getResult().getAge() throws NullPointerException on an object whose parts were never
     * filled.
     */
    private ResultBean Result;
    private BasisBean Basis;

    public ResultBean getResult() {
        return Result;
    }

    /**
     * The parameter has exactly the field's name, so the this. prefix is what makes the value
     * reach the field; without it the parameter is assigned to itself and the field keeps its old
     * value.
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
     * Flat value set with no logic; int and long fields default to 0 and reference fields to null,
     * so a 0 Height or Age cannot be told apart from one that was never set.
     */
    public static class ResultBean {

        private int RecordID;
        private String RecordNo;
        private String FullName;
        /**
         * Sex and SexID are stored independently; nothing keeps the text and the number matched,
         * so setting one leaves the other as it was.
         */
        private String Sex;
        private int SexID;
        private long Birthday;
        /**
         * Age is its own field and is not computed from Birthday, so the two can disagree if only
         * one is updated.
         */
        private int Age;
        private String IdCard;
        private String HeadImg;
        /**
         * Height and Weight are int, so only whole numbers can be held; a fractional value must be
         * rounded or truncated by whoever calls the setter.
         */
        private int Height;
        private int Weight;
        private String FamilyHistory;
        private String FamilyHistoryIDList;
        /**
         * Unlike FamilyHistoryIDList, this is typed Object and can hold any value, so readers must
         * check its runtime type with instanceof before casting.
         */
        private Object PastHistoryIDList;
        private String PastHistory;
        private String ProjectOperation;
        /**
         * Typed Object like PastHistoryIDList; its runtime type depends entirely on what was
         * passed to the setter.
         */
        private Object ProjectOperationNo;
        /**
         * Each ID field and its matching Name field below are separate, and nothing here keeps a
         * SmokingStatusID in step with SmokingStatusName or a DrinkingStatusID with
         * DrinkingStatusName.
         */
        private int SmokingStatusID;
        private String SmokingStatusName;
        private int DrinkingStatusID;
        private String DrinkingStatusName;
        private String AllergyDrug;
        /**
         * AllergyDrug and AllergyDrugNo, and likewise the food and medicine pairs, are plain
         * strings set independently; nothing splits, parses or pairs their contents.
         */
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

        public Object getPastHistoryIDList() {
            return PastHistoryIDList;
        }

        public void setPastHistoryIDList(Object PastHistoryIDList) {
            this.PastHistoryIDList = PastHistoryIDList;
        }

        public String getPastHistory() {
            return PastHistory;
        }

        public void setPastHistory(String PastHistory) {
            this.PastHistory = PastHistory;
        }

        public String getProjectOperation() {
            return ProjectOperation;
        }

        public void setProjectOperation(String ProjectOperation) {
            this.ProjectOperation = ProjectOperation;
        }

        public Object getProjectOperationNo() {
            return ProjectOperationNo;
        }

        public void setProjectOperationNo(Object ProjectOperationNo) {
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
     * Status, Sign and Msg are only stored; nothing in this class reads Status to choose a path.
     * An unset Status reads as 0.
     */
    public static class BasisBean {

        private int Status;
        private String Sign;
        private String Msg;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }
}
