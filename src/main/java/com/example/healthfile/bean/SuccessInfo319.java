/*
 * Holds a nested reply: a ResultBean grouping a PersonalInfoBean, a PhysicalInfoBean with its list
 * of ItemListBean entries, a PatientInfoBean, a MoodID and a list of HealthRecordBean, next to a
 * BasisBean of Status, Sign and Msg. Every class here only stores values: getters return the field
 * as it is and setters overwrite it with no checks. Reading goes top down, getResult first and
 * then the part getter, and any step can yield null when that part was never set. Lists are kept
 * as the references passed in.
 */
package com.example.healthfile.bean;

import java.util.List;

public class SuccessInfo319 {

    /**
     * Both parts start null, so getResult().getPersonalInfo() throws NullPointerException unless
     * setResult ran first; check each level before descending.
     */
    private ResultBean Result;
    private BasisBean Basis;

    public ResultBean getResult() {
        return Result;
    }

    /**
     * The parameter shares the field's name, so this. is needed for the value to reach the field;
     * dropping it turns the line into a self-assignment and the field stays null.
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
     * Its four object parts are independent: any of PersonalInfo, PhysicalInfo, PatientInfo or
     * HealthRecord may be null while the others are filled, so code reading one must not assume
     * the rest exist.
     */
    public static class ResultBean {

        private PersonalInfoBean PersonalInfo;
        private PhysicalInfoBean PhysicalInfo;
        /**
         * MoodID is an int and reads as 0 when never set; no range is enforced.
         */
        private int MoodID;
        private PatientInfoBean PatientInfo;
        /**
         * Null until set, and null is distinct from an empty list; a loop over getHealthRecord()
         * must check for null first or it throws NullPointerException.
         */
        private List<HealthRecordBean> HealthRecord;

        public PersonalInfoBean getPersonalInfo() {
            return PersonalInfo;
        }

        public void setPersonalInfo(PersonalInfoBean PersonalInfo) {
            this.PersonalInfo = PersonalInfo;
        }

        public PhysicalInfoBean getPhysicalInfo() {
            return PhysicalInfo;
        }

        public void setPhysicalInfo(PhysicalInfoBean PhysicalInfo) {
            this.PhysicalInfo = PhysicalInfo;
        }

        public int getMoodID() {
            return MoodID;
        }

        public void setMoodID(int MoodID) {
            this.MoodID = MoodID;
        }

        public PatientInfoBean getPatientInfo() {
            return PatientInfo;
        }

        public void setPatientInfo(PatientInfoBean PatientInfo) {
            this.PatientInfo = PatientInfo;
        }

        /**
         * Returns the stored list object itself, so adding or removing entries through the
         * returned list changes this bean's contents.
         */
        public List<HealthRecordBean> getHealthRecord() {
            return HealthRecord;
        }

        /**
         * Stores the caller's reference rather than a copy, so later changes the caller makes to
         * that list also show through getHealthRecord.
         */
        public void setHealthRecord(List<HealthRecordBean> HealthRecord) {
            this.HealthRecord = HealthRecord;
        }

        /**
         * Carries the same fields as SuccessInfo310.ResultBean plus BloodType, but it is a
         * separate type; a value of one cannot be assigned to the other, and edits to one class do
         * not carry over.
         */
        public static class PersonalInfoBean {

            private int RecordID;
            private String RecordNo;
            private String FullName;
            private String Sex;
            /**
             * Sex and SexID are set independently, and nothing keeps the text and the number
             * consistent.
             */
            private int SexID;
            private long Birthday;
            /**
             * Age is stored, not derived from Birthday, so the two can disagree.
             */
            private int Age;
            private String IdCard;
            private String HeadImg;
            private int Height;
            private int Weight;
            /**
             * BloodType is an int with no mapping to a name in this class; it reads as 0 until
             * set.
             */
            private int BloodType;
            private String FamilyHistory;
            private String FamilyHistoryIDList;
            /**
             * Typed Object, unlike FamilyHistoryIDList; check the runtime type before casting.
             */
            private Object PastHistoryIDList;
            private String PastHistory;
            private String ProjectOperation;
            /**
             * Also typed Object; its runtime type depends on what was passed to the setter.
             */
            private Object ProjectOperationNo;
            /**
             * Each status ID here and the status name after it are separate fields, and nothing
             * keeps them matched.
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
         * Summary of one examination plus its item list; the three counts and the list are set
         * separately and never checked against each other.
         */
        public static class PhysicalInfoBean {

            private int PhysicalExaminationID;
            /**
             * Nothing keeps CheckCount equal to NormalCount plus ExceptionCount or to the size of
             * ItemList; for example 5, 3 and 1 can all be stored side by side, so display code
             * should not assume they add up.
             */
            private int CheckCount;
            private int NormalCount;
            private int ExceptionCount;
            /**
             * TestTime is held as a long with no unit or conversion applied here; it reads as 0
             * until set.
             */
            private long TestTime;
            /**
             * IsOverall is an int rather than a boolean, and any int value is accepted.
             */
            private int IsOverall;
            /**
             * Null until set; getItemList hands back the stored list itself, so changes through it
             * alter this bean.
             */
            private List<ItemListBean> ItemList;

            public long getTestTime() {
                return TestTime;
            }

            /**
             * The parameter differs from the field only in case, so the bare assignment targets
             * the field; renaming the parameter to TestTime would make the line assign the
             * parameter to itself.
             */
            public void setTestTime(long testTime) {
                TestTime = testTime;
            }

            public int getIsOverall() {
                return IsOverall;
            }

            public void setIsOverall(int isOverall) {
                IsOverall = isOverall;
            }

            public int getExceptionCount() {
                return ExceptionCount;
            }

            public void setExceptionCount(int ExceptionCount) {
                this.ExceptionCount = ExceptionCount;
            }

            public int getNormalCount() {
                return NormalCount;
            }

            public void setNormalCount(int NormalCount) {
                this.NormalCount = NormalCount;
            }

            public int getCheckCount() {
                return CheckCount;
            }

            public void setCheckCount(int CheckCount) {
                this.CheckCount = CheckCount;
            }

            public int getPhysicalExaminationID() {
                return PhysicalExaminationID;
            }

            public void setPhysicalExaminationID(int PhysicalExaminationID) {
                this.PhysicalExaminationID = PhysicalExaminationID;
            }

            public List<ItemListBean> getItemList() {
                return ItemList;
            }

            public void setItemList(List<ItemListBean> ItemList) {
                this.ItemList = ItemList;
            }

            /**
             * Four text values per item, stored as given; TypeParameter is a String, so any
             * numeric comparison requires the caller to parse it and handle text that does not
             * parse.
             */
            public static class ItemListBean {

                private String PhysicalItemName;
                private String TypeParameter;
                private String ExceptionContent;
                private String PhysicalItemUnits;

                public String getPhysicalItemName() {
                    return PhysicalItemName;
                }

                public void setPhysicalItemName(String PhysicalItemName) {
                    this.PhysicalItemName = PhysicalItemName;
                }

                public String getTypeParameter() {
                    return TypeParameter;
                }

                public void setTypeParameter(String TypeParameter) {
                    this.TypeParameter = TypeParameter;
                }

                public String getExceptionContent() {
                    return ExceptionContent;
                }

                public void setExceptionContent(String ExceptionContent) {
                    this.ExceptionContent = ExceptionContent;
                }

                public String getPhysicalItemUnits() {
                    return PhysicalItemUnits;
                }

                public void setPhysicalItemUnits(String PhysicalItemUnits) {
                    this.PhysicalItemUnits = PhysicalItemUnits;
                }
            }
        }

        /**
         * Plain value set for one record; PatientID reads as 0 and the strings as null until set.
         */
        public static class PatientInfoBean {

            private int PatientID;
            private String AttendanceType;
            /**
             * AttendanceTime is a long stored as given, with no unit or conversion applied here.
             */
            private long AttendanceTime;
            private String DepartmentsName;
            private String PatientPic;

            public int getPatientID() {
                return PatientID;
            }

            public void setPatientID(int PatientID) {
                this.PatientID = PatientID;
            }

            public String getAttendanceType() {
                return AttendanceType;
            }

            public void setAttendanceType(String AttendanceType) {
                this.AttendanceType = AttendanceType;
            }

            public long getAttendanceTime() {
                return AttendanceTime;
            }

            public void setAttendanceTime(long AttendanceTime) {
                this.AttendanceTime = AttendanceTime;
            }

            public String getDepartmentsName() {
                return DepartmentsName;
            }

            public void setDepartmentsName(String DepartmentsName) {
                this.DepartmentsName = DepartmentsName;
            }

            public String getPatientPic() {
                return PatientPic;
            }

            public void setPatientPic(String PatientPic) {
                this.PatientPic = PatientPic;
            }
        }

        /**
         * One entry of the HealthRecord list; PlanTypeID, PlanMainID and MemPlanID are independent
         * ints, and nothing checks that they refer to each other.
         */
        public static class HealthRecordBean {

            private int PlanTypeID;
            private int PlanMainID;
            private int MemPlanID;
            private String Title;
            private String TitleDetail;
            /**
             * IsOK and RemindType are ints with no range checks; any value passed to their setters
             * is kept.
             */
            private int IsOK;
            private int RemindType;

            public int getPlanTypeID() {
                return PlanTypeID;
            }

            /**
             * As in PhysicalInfoBean, the lower-case parameter name is what lets the bare
             * assignment reach the field; giving it the field's exact name would turn the line
             * into a self-assignment.
             */
            public void setPlanTypeID(int planTypeID) {
                PlanTypeID = planTypeID;
            }

            public int getPlanMainID() {
                return PlanMainID;
            }

            public void setPlanMainID(int planMainID) {
                PlanMainID = planMainID;
            }

            public int getMemPlanID() {
                return MemPlanID;
            }

            public void setMemPlanID(int memPlanID) {
                MemPlanID = memPlanID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getTitleDetail() {
                return TitleDetail;
            }

            public void setTitleDetail(String TitleDetail) {
                this.TitleDetail = TitleDetail;
            }

            public int getIsOK() {
                return IsOK;
            }

            public void setIsOK(int IsOK) {
                this.IsOK = IsOK;
            }

            public int getRemindType() {
                return RemindType;
            }

            public void setRemindType(int RemindType) {
                this.RemindType = RemindType;
            }
        }
    }

    /**
     * Same three fields as the BasisBean of the other reply classes, but a distinct nested type;
     * SuccessInfo319.BasisBean values cannot be passed where another class's BasisBean is
     * expected.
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
