/*
 * Holds a personal record response: one ResultBean with profile and history fields, two int
 * counters Index and Rows, and a BasisBean with Status, Msg and Sign. Every type here only stores
 * and returns values, so no field is validated, parsed or cross-checked against another. Many
 * attributes come as a display string paired with an int ID, such as Sex with SexID and Nation
 * with NationID, and the two halves are set and read on their own. Only ResultBean implements
 * Serializable; the outer class and BasisBean do not.
 */
package com.evvezo.client.bean.success;

import java.io.Serializable;

public class PersonalFileSuccessInfo {

    private ResultBean Result;
    /**
     * Index and Rows are plain ints stored next to a single ResultBean. Nothing here uses them to
     * slice or count the result, and both read 0 until set.
     */
    private int Index;
    private int Rows;
    private BasisBean Basis;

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

    /**
     * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
     * shape. Changing its fields or non-private methods changes that value, and instances
     * serialized before the change then fail to deserialize. Every field is a primitive or a
     * String, so serialization needs nothing more.
     */
    public static class ResultBean implements Serializable{

        private int RecordID;
        private String RecordNo;
        private String FullName;
        /**
         * Sex holds the text and SexID the code for the same attribute. Setting one does not
         * update the other, so a change must set both to keep them consistent.
         */
        private String Sex;
        private int SexID;
        /**
         * Birthday is stored as a raw long with no unit or date conversion in this class, and it
         * reads 0 when never set.
         */
        private long Birthday;
        private String IdCard;
        private String HeadImg;
        private String Mobile;
        private String PermanentAddress;
        private String DetailAddress;
        private String BloodType;
        private int BloodTypeID;
        private String ResidenceType;
        private int ResidenceTypeID;
        private String Nation;
        private int NationID;
        /**
         * SleepRule and LongMedication are ints whose meaning is not defined here; whatever fills
         * the bean decides which values they take.
         */
        private int SleepRule;
        private int LongMedication;
        private String EducationLevel;
        private int EducationLevelID;
        private String Occupation;
        private int OccupationID;
        private String MaritalStatus;
        private int MaritalStatusID;
        /**
         * Although named as lists, MedicalPaymentIDList and MedicalPaymentNameList are single
         * Strings. Any separator inside them is neither split nor checked here, and nothing ties
         * the number of IDs to the number of names, so callers must parse and match them
         * themselves.
         */
        private String MedicalPaymentIDList;
        private String MedicalPaymentNameList;
        /**
         * FamilyHistory and PastHistory are text paired with String ID lists, in the same unparsed
         * string form as the medical payment fields.
         */
        private String FamilyHistory;
        private String FamilyHistoryIDList;
        private String PastHistory;
        private String PastHistoryIDList;
        /**
         * The three Project fields are free Strings with no ID counterpart.
         */
        private String ProjectOperation;
        private String ProjectTrauma;
        private String ProjectTransfusion;
        /**
         * LifeEnvironmentID is a String, unlike the int ID fields elsewhere in this class, so
         * comparisons on it must use equals rather than ==.
         */
        private String LifeEnvironmentID;
        private String LifeEnvironmentName;
        /**
         * Smoking and drinking each pair an int status ID with a name. SmokingAge and
         * SmokingAmountDay are plain ints with no range check, so negative values are stored as
         * given.
         */
        private int SmokingStatusID;
        private String SmokingStatusName;
        private int SmokingAge;
        private int SmokingAmountDay;
        private int DrinkingStatusID;
        private String DrinkingStatusName;

        /**
         * Each accessor reads or assigns one field and has no side effects, so the order in which
         * a caller sets fields does not matter.
         */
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

        /**
         * IdCard is kept as a String, so leading zeros or letters survive exactly as given; no
         * format check happens here.
         */
        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        /**
         * DetailAddress and PermanentAddress are independent strings, and neither is built from
         * the other.
         */
        public String getDetailAddress() {
            return DetailAddress;
        }

        public void setDetailAddress(String DetailAddress) {
            this.DetailAddress = DetailAddress;
        }

        /**
         * HeadImg is a String that is neither loaded nor validated here, and it is null until set.
         */
        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public String getResidenceType() {
            return ResidenceType;
        }

        public void setResidenceType(String ResidenceType) {
            this.ResidenceType = ResidenceType;
        }

        public int getResidenceTypeID() {
            return ResidenceTypeID;
        }

        public void setResidenceTypeID(int ResidenceTypeID) {
            this.ResidenceTypeID = ResidenceTypeID;
        }

        public String getNation() {
            return Nation;
        }

        public void setNation(String Nation) {
            this.Nation = Nation;
        }

        public int getNationID() {
            return NationID;
        }

        public void setNationID(int NationID) {
            this.NationID = NationID;
        }

        /**
         * Mobile is a String, so its characters are stored unchanged and no number parsing takes
         * place.
         */
        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getPermanentAddress() {
            return PermanentAddress;
        }

        public void setPermanentAddress(String PermanentAddress) {
            this.PermanentAddress = PermanentAddress;
        }

        public String getBloodType() {
            return BloodType;
        }

        public void setBloodType(String BloodType) {
            this.BloodType = BloodType;
        }

        public int getBloodTypeID() {
            return BloodTypeID;
        }

        public void setBloodTypeID(int BloodTypeID) {
            this.BloodTypeID = BloodTypeID;
        }

        public int getSleepRule() {
            return SleepRule;
        }

        public void setSleepRule(int SleepRule) {
            this.SleepRule = SleepRule;
        }

        public int getLongMedication() {
            return LongMedication;
        }

        public void setLongMedication(int LongMedication) {
            this.LongMedication = LongMedication;
        }

        public String getEducationLevel() {
            return EducationLevel;
        }

        public void setEducationLevel(String EducationLevel) {
            this.EducationLevel = EducationLevel;
        }

        public int getEducationLevelID() {
            return EducationLevelID;
        }

        public void setEducationLevelID(int EducationLevelID) {
            this.EducationLevelID = EducationLevelID;
        }

        public String getOccupation() {
            return Occupation;
        }

        public void setOccupation(String Occupation) {
            this.Occupation = Occupation;
        }

        public int getOccupationID() {
            return OccupationID;
        }

        public void setOccupationID(int OccupationID) {
            this.OccupationID = OccupationID;
        }

        public String getMaritalStatus() {
            return MaritalStatus;
        }

        public void setMaritalStatus(String MaritalStatus) {
            this.MaritalStatus = MaritalStatus;
        }

        public int getMaritalStatusID() {
            return MaritalStatusID;
        }

        public void setMaritalStatusID(int MaritalStatusID) {
            this.MaritalStatusID = MaritalStatusID;
        }

        public String getMedicalPaymentIDList() {
            return MedicalPaymentIDList;
        }

        public void setMedicalPaymentIDList(String MedicalPaymentIDList) {
            this.MedicalPaymentIDList = MedicalPaymentIDList;
        }

        public String getMedicalPaymentNameList() {
            return MedicalPaymentNameList;
        }

        public void setMedicalPaymentNameList(String MedicalPaymentNameList) {
            this.MedicalPaymentNameList = MedicalPaymentNameList;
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

        public String getPastHistoryIDList() {
            return PastHistoryIDList;
        }

        public void setPastHistoryIDList(String PastHistoryIDList) {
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

        public String getProjectTrauma() {
            return ProjectTrauma;
        }

        public void setProjectTrauma(String ProjectTrauma) {
            this.ProjectTrauma = ProjectTrauma;
        }

        public String getProjectTransfusion() {
            return ProjectTransfusion;
        }

        public void setProjectTransfusion(String ProjectTransfusion) {
            this.ProjectTransfusion = ProjectTransfusion;
        }

        public String getLifeEnvironmentID() {
            return LifeEnvironmentID;
        }

        public void setLifeEnvironmentID(String LifeEnvironmentID) {
            this.LifeEnvironmentID = LifeEnvironmentID;
        }

        public String getLifeEnvironmentName() {
            return LifeEnvironmentName;
        }

        public void setLifeEnvironmentName(String LifeEnvironmentName) {
            this.LifeEnvironmentName = LifeEnvironmentName;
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

        public int getSmokingAge() {
            return SmokingAge;
        }

        public void setSmokingAge(int SmokingAge) {
            this.SmokingAge = SmokingAge;
        }

        public int getSmokingAmountDay() {
            return SmokingAmountDay;
        }

        public void setSmokingAmountDay(int SmokingAmountDay) {
            this.SmokingAmountDay = SmokingAmountDay;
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
    }

    /**
     * Has the same fields as the Basis types in the other response classes but is a distinct type,
     * and unlike ResultBean it is not Serializable.
     */
    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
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
    }
}
