/*
 * Turns a report JSON string into a tree of plain beans through Gson. The outer objectFromData
 * parses the whole document, and each nested type has its own objectFromData for a fragment of the
 * same shape. Result holds several int counters and three sections: JC with a list of physical
 * items, ZC with two separate lists TestYes and TestNo, and XW with a ScoreHealth block of four
 * int values. Basis carries Msg, Sign and Status. No method here checks or combines fields, so
 * every value reaches callers exactly as Gson mapped it.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class HealthReportSuccess {

    /**
     * Gson's default naming matches JSON keys to field names exactly, case included, so this field
     * reads the key Result. Renaming it to result would leave it null after parsing, even though
     * the getter and setter would still compile.
     */
    private ResultBean Result;
    private BasisBean Basis;

    /**
     * Builds a fresh Gson on each call and uses it once, with no custom adapters, so mapping rests
     * only on field names and types. A null input returns null, and malformed JSON makes fromJson
     * throw JsonSyntaxException. Example: {"Basis":{"Status":1}} gives getBasis().getStatus() == 1
     * and getResult() == null, because the Result key is missing.
     */
    public static HealthReportSuccess objectFromData(String str) {

        return new Gson().fromJson(str, HealthReportSuccess.class);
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
     * Declared static so Gson can create it without an enclosing HealthReportSuccess instance. A
     * non-static inner class would need that outer reference, which Gson does not supply when it
     * deserializes.
     */
    public static class ResultBean {

        /**
         * Each int counter in this class falls back to 0 when its key is absent. A missing value
         * and an explicit 0 therefore look the same to callers.
         */
        private int RecordCompleteStatus;
        private int SeeReportStatus;
        /**
         * JC, ZC and XW stay null when their keys are missing. A chain such as
         * getJC().getPhysicalList() then throws NullPointerException at the first absent level.
         */
        private JCBean JC;
        private ZCBean ZC;
        private XWBean XW;
        private int SetSelfCount;
        private int ShareStatus;

        /**
         * Parses a JSON object that holds only the Result content, without the outer Result/Basis
         * wrapper. The outer objectFromData never calls this method, because Gson builds nested
         * beans by reflection over their fields.
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getRecordCompleteStatus() {
            return RecordCompleteStatus;
        }

        public void setRecordCompleteStatus(int RecordCompleteStatus) {
            this.RecordCompleteStatus = RecordCompleteStatus;
        }

        public int getSeeReportStatus() {
            return SeeReportStatus;
        }

        public void setSeeReportStatus(int SeeReportStatus) {
            this.SeeReportStatus = SeeReportStatus;
        }

        public JCBean getJC() {
            return JC;
        }

        public void setJC(JCBean JC) {
            this.JC = JC;
        }

        public ZCBean getZC() {
            return ZC;
        }

        public void setZC(ZCBean ZC) {
            this.ZC = ZC;
        }

        public XWBean getXW() {
            return XW;
        }

        public void setXW(XWBean XW) {
            this.XW = XW;
        }

        public int getSetSelfCount() {
            return SetSelfCount;
        }

        public void setSetSelfCount(int SetSelfCount) {
            this.SetSelfCount = SetSelfCount;
        }

        public int getShareStatus() {
            return ShareStatus;
        }

        public void setShareStatus(int ShareStatus) {
            this.ShareStatus = ShareStatus;
        }

        public static class JCBean {

            /**
             * Gson fills this as an ArrayList with one PhysicalListBean per array element, in
             * array order. A JSON null or a missing key leaves the field null rather than an empty
             * list.
             */
            private List<PhysicalListBean> PhysicalList;

            public static JCBean objectFromData(String str) {

                return new Gson().fromJson(str, JCBean.class);
            }

            public List<PhysicalListBean> getPhysicalList() {
                return PhysicalList;
            }

            public void setPhysicalList(List<PhysicalListBean> PhysicalList) {
                this.PhysicalList = PhysicalList;
            }

            /**
             * Each entry keeps its units, reference value and type parameter as raw strings.
             * Nothing here parses them into numbers or compares a value against ReferenceValue.
             */
            public static class PhysicalListBean {

                private String PhysicalItemName;
                private String PhysicalItemUnits;
                private String TypeParameter;
                private String ReferenceValue;
                /**
                 * ExceptionFlag is an int. A JSON number with a fraction, such as 1.5, makes Gson
                 * throw during parsing rather than round it.
                 */
                private int ExceptionFlag;

                public static PhysicalListBean objectFromData(String str) {

                    return new Gson().fromJson(str, PhysicalListBean.class);
                }

                public String getPhysicalItemName() {
                    return PhysicalItemName;
                }

                public void setPhysicalItemName(String PhysicalItemName) {
                    this.PhysicalItemName = PhysicalItemName;
                }

                public String getPhysicalItemUnits() {
                    return PhysicalItemUnits;
                }

                public void setPhysicalItemUnits(String PhysicalItemUnits) {
                    this.PhysicalItemUnits = PhysicalItemUnits;
                }

                public String getTypeParameter() {
                    return TypeParameter;
                }

                public void setTypeParameter(String TypeParameter) {
                    this.TypeParameter = TypeParameter;
                }

                public String getReferenceValue() {
                    return ReferenceValue;
                }

                public void setReferenceValue(String ReferenceValue) {
                    this.ReferenceValue = ReferenceValue;
                }

                public int getExceptionFlag() {
                    return ExceptionFlag;
                }

                public void setExceptionFlag(int ExceptionFlag) {
                    this.ExceptionFlag = ExceptionFlag;
                }
            }
        }

        public static class ZCBean {
            /**
             * TestYes and TestNo have separate element types, even though both share
             * SetCategoryId, RecommendType, SetCategoryName, SetImgUrl, IsCorporeity and
             * BrowseCount. An entry cannot move from one list to the other without copying those
             * fields by hand.
             */
            private List<TestYesBean> TestYes;
            private List<TestNoBean> TestNo;

            public static ZCBean objectFromData(String str) {

                return new Gson().fromJson(str, ZCBean.class);
            }

            public List<TestYesBean> getTestYes() {
                return TestYes;
            }

            public void setTestYes(List<TestYesBean> TestYes) {
                this.TestYes = TestYes;
            }

            public List<TestNoBean> getTestNo() {
                return TestNo;
            }

            public void setTestNo(List<TestNoBean> TestNo) {
                this.TestNo = TestNo;
            }

            public static class TestYesBean {
                /**
                 * Only TestYesBean has AnswerContent and Title, while TestNoBean has SetContent
                 * instead. Gson skips JSON keys that match no field in the target type without
                 * raising an error, so a key sent to the wrong list simply vanishes.
                 */
                private String AnswerContent;
                private int RecommendType;
                private String SetCategoryName;
                private String SetImgUrl;
                private int SetCategoryId;
                private String Title;
                private int IsCorporeity;
                private int BrowseCount;

                public static TestYesBean objectFromData(String str) {

                    return new Gson().fromJson(str, TestYesBean.class);
                }

                public int getSetCategoryId() {
                    return SetCategoryId;
                }

                public void setSetCategoryId(int SetCategoryId) {
                    this.SetCategoryId = SetCategoryId;
                }

                public int getRecommendType() {
                    return RecommendType;
                }

                public void setRecommendType(int RecommendType) {
                    this.RecommendType = RecommendType;
                }

                public String getSetCategoryName() {
                    return SetCategoryName;
                }

                public void setSetCategoryName(String SetCategoryName) {
                    this.SetCategoryName = SetCategoryName;
                }

                public String getSetImgUrl() {
                    return SetImgUrl;
                }

                public void setSetImgUrl(String SetImgUrl) {
                    this.SetImgUrl = SetImgUrl;
                }

                public int getIsCorporeity() {
                    return IsCorporeity;
                }

                public void setIsCorporeity(int IsCorporeity) {
                    this.IsCorporeity = IsCorporeity;
                }

                public int getBrowseCount() {
                    return BrowseCount;
                }

                public void setBrowseCount(int BrowseCount) {
                    this.BrowseCount = BrowseCount;
                }

                public String getTitle() {
                    return Title;
                }

                /**
                 * The parameter differs from the field only in case, so the bare assignment still
                 * writes the field. Gson never calls these setters, since it writes fields
                 * directly, and renaming a setter has no effect on parsing.
                 */
                public void setTitle(String title) {
                    Title = title;
                }

                public String getAnswerContent() {
                    return AnswerContent;
                }

                public void setAnswerContent(String answerContent) {
                    AnswerContent = answerContent;
                }
            }

            /**
             * TestNoBean repeats most of TestYesBean's fields but is not a subtype of it. Code
             * that handles both lists has to treat each type on its own.
             */
            public static class TestNoBean {
                private int SetCategoryId;
                private int RecommendType;
                private String SetCategoryName;
                private String SetImgUrl;
                private int IsCorporeity;
                private int BrowseCount;
                private String SetContent;

                public static TestNoBean objectFromData(String str) {

                    return new Gson().fromJson(str, TestNoBean.class);
                }

                public int getSetCategoryId() {
                    return SetCategoryId;
                }

                public void setSetCategoryId(int SetCategoryId) {
                    this.SetCategoryId = SetCategoryId;
                }

                public int getRecommendType() {
                    return RecommendType;
                }

                public void setRecommendType(int RecommendType) {
                    this.RecommendType = RecommendType;
                }

                public String getSetCategoryName() {
                    return SetCategoryName;
                }

                public void setSetCategoryName(String SetCategoryName) {
                    this.SetCategoryName = SetCategoryName;
                }

                public String getSetImgUrl() {
                    return SetImgUrl;
                }

                public void setSetImgUrl(String SetImgUrl) {
                    this.SetImgUrl = SetImgUrl;
                }

                public int getIsCorporeity() {
                    return IsCorporeity;
                }

                public void setIsCorporeity(int IsCorporeity) {
                    this.IsCorporeity = IsCorporeity;
                }

                public int getBrowseCount() {
                    return BrowseCount;
                }

                public void setBrowseCount(int BrowseCount) {
                    this.BrowseCount = BrowseCount;
                }

                public String getSetContent() {
                    return SetContent;
                }

                public void setSetContent(String SetContent) {
                    this.SetContent = SetContent;
                }
            }
        }

        public static class XWBean {
            /**
             * ScoreHealth is the only content of XW. It stays null when the XW object carries no
             * ScoreHealth key, even when XW itself is present.
             */
            private ScoreHealthBean ScoreHealth;
            public static XWBean objectFromData(String str) {

                return new Gson().fromJson(str, XWBean.class);
            }

            public void setScoreHealth(ScoreHealthBean scoreHealth) {
                ScoreHealth = scoreHealth;
            }

            public ScoreHealthBean getScoreHealth() {
                return ScoreHealth;
            }

            /**
             * Holds two step values and two drink values, each an int that defaults to 0 when
             * absent. The Surplus and Record values are stored independently, and nothing here
             * derives one from the other or checks that they add up.
             */
            public static class ScoreHealthBean {
                private int StepSurplusValue;
                private int StepRecordValue;
                private int DrinkSurplusValue;
                private int DrinkRecordValue;
                public static ScoreHealthBean objectFromData(String str) {

                    return new Gson().fromJson(str, ScoreHealthBean.class);
                }

                public void setStepSurplusValue(int stepSurplusValue) {
                    StepSurplusValue = stepSurplusValue;
                }

                public void setStepRecordValue(int stepRecordValue) {
                    StepRecordValue = stepRecordValue;
                }

                public void setDrinkSurplusValue(int drinkSurplusValue) {
                    DrinkSurplusValue = drinkSurplusValue;
                }

                public void setDrinkRecordValue(int drinkRecordValue) {
                    DrinkRecordValue = drinkRecordValue;
                }

                public int getStepSurplusValue() {
                    return StepSurplusValue;
                }

                public int getStepRecordValue() {
                    return StepRecordValue;
                }

                public int getDrinkSurplusValue() {
                    return DrinkSurplusValue;
                }

                public int getDrinkRecordValue() {
                    return DrinkRecordValue;
                }
            }

        }

    }

    /**
     * This BasisBean is a distinct type from the BasisBean classes nested in the other response
     * beans of this package. An instance from one response cannot be passed where another
     * response's BasisBean is expected, even though the fields match.
     */
    public static class BasisBean {

        private String Msg;
        private String Sign;
        /**
         * Status defaults to 0 when the key is absent. A check on Status alone therefore cannot
         * tell a missing value from a 0 the server sent.
         */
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
