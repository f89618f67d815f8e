/*
 * Holds a response whose Basis block carries Msg, Sign and Status and whose Result nests one
 * HealthData object and three lists: HealthPlanList, SelfSetList and HotTopicList. Each nested
 * static class mirrors one JSON object shape from the sample above. Field names copy the JSON keys
 * exactly, including capitals and spellings such as CurrrentDays and ReplyScount, so renaming a
 * field changes the key it binds to. The classes hold no logic: every getter returns the stored
 * reference and every setter replaces it, so a list handed out by a getter is the same object the
 * bean holds.
 */
package com.evvezo.client.bean.success1;

import java.util.List;

public class SuccessInfo944 {


    /**
     * Basis : {"Msg":"","Sign":"","Status":200}
     * Result : {"HealthData":{"CurrentGrade":"长期亚健康","KCurrency":3,"KValue":49,"Ranking":12,"DrinkWaterCount":3,"MedicineRemind":"","StepCount":0},"HealthPlanList":[],"SelfSetList":[{"SetCategoryId":94,"SetCategoryName":"测试数据1","SetImgUrl":"","IsCollect":0,"CollectCount":52,"TestCount":52,"SetContent":"测试内容","RecommendType":1},{"SetCategoryId":95,"SetCategoryName":"测试数据2","SetImgUrl":"","IsCollect":0,"CollectCount":51,"TestCount":51,"SetContent":"测试内容2","RecommendType":1},{"SetCategoryId":107,"SetCategoryName":"测试数据3","SetImgUrl":"","IsCollect":0,"CollectCount":63,"TestCount":63,"SetContent":"测试内容3","RecommendType":1}],"HotTopicList":[{"TopicID":370,"TopicTypeName":"","TopicContent":"多产品热点测试","CreateTime":1459330885013,"ReplyScount":559,"PraiseScount":0,"IsPraise":0},{"TopicID":344,"TopicTypeName":"","TopicContent":"测试内容","CreateTime":1455760635307,"ReplyScount":19654,"PraiseScount":0,"IsPraise":0}]}
     */

    private BasisBean Basis;

    /**
     * A single object, unlike the Result list in SuccessInfo937; it is null until set.
     */
    private ResultBean Result;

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
     * Same Msg, Sign and Status shape as the other Basis blocks in this package, but its own
     * class, so a change here does not reach them.
     */
    public static class BasisBean {
        /**
         * Msg :
         * Sign :
         * Status : 200
         */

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

    /**
     * Groups HealthData with the three lists; a list can arrive empty, as HealthPlanList is [] in
     * the sample, so callers meet both size zero and null.
     */
    public static class ResultBean {
        /**
         * HealthData : {"CurrentGrade":"长期亚健康","KCurrency":3,"KValue":49,"Ranking":12,"DrinkWaterCount":3,"MedicineRemind":"","StepCount":0}
         * HealthPlanList : []
         * SelfSetList : [{"SetCategoryId":94,"SetCategoryName":"测试数据1","SetImgUrl":"","IsCollect":0,"CollectCount":52,"TestCount":52,"SetContent":"测试内容","RecommendType":1},{"SetCategoryId":95,"SetCategoryName":"测试数据2","SetImgUrl":"","IsCollect":0,"CollectCount":51,"TestCount":51,"SetContent":"测试内容2","RecommendType":1},{"SetCategoryId":107,"SetCategoryName":"测试数据3","SetImgUrl":"","IsCollect":0,"CollectCount":63,"TestCount":63,"SetContent":"测试内容3","RecommendType":1}]
         * HotTopicList : [{"TopicID":370,"TopicTypeName":"","TopicContent":"多产品热点测试","CreateTime":1459330885013,"ReplyScount":559,"PraiseScount":0,"IsPraise":0},{"TopicID":344,"TopicTypeName":"","TopicContent":"测试内容","CreateTime":1455760635307,"ReplyScount":19654,"PraiseScount":0,"IsPraise":0}]
         */

        private HealthDataBean HealthData;
        /**
         * The element type HealthPlanListBean describes keys such as PlanMainID and PlanTitle that
         * the empty sample list cannot show.
         */
        private List<HealthPlanListBean> HealthPlanList;
        private List<SelfSetListBean> SelfSetList;

        public List<SelfSetListBean> getSelfSetList() {
            return SelfSetList;
        }

        /**
         * The parameter is named selfSetLists, so the bare field name on the left reaches the
         * field; setters whose parameter keeps the field's exact name need this. or they would
         * assign the parameter to itself.
         */
        public void setSelfSetList(List<SelfSetListBean> selfSetLists) {
            SelfSetList = selfSetLists;
        }

        /**
         * The sample holds two topics, with TopicID 370 and 344, each bound to a HotTopicListBean.
         */
        private List<HotTopicListBean> HotTopicList;

        public HealthDataBean getHealthData() {
            return HealthData;
        }

        public void setHealthData(HealthDataBean HealthData) {
            this.HealthData = HealthData;
        }

        public List<HealthPlanListBean> getHealthPlanList() {
            return HealthPlanList;
        }

        public void setHealthPlanList(List<HealthPlanListBean> HealthPlanList) {
            this.HealthPlanList = HealthPlanList;
        }


        public List<HotTopicListBean> getHotTopicList() {
            return HotTopicList;
        }

        public void setHotTopicList(List<HotTopicListBean> HotTopicList) {
            this.HotTopicList = HotTopicList;
        }

        /**
         * A flat block of counters and text for the HealthData object; counts are int and start at
         * 0, strings start at null, so a value never set reads the same as an explicit 0.
         */
        public static class HealthDataBean {
            /**
             * CurrentGrade : 长期亚健康
             * KCurrency : 3
             * KValue : 49
             * Ranking : 12
             * DrinkWaterCount : 3
             * MedicineRemind :
             * StepCount : 0
             */

            private String CurrentGrade;
            /**
             * KCurrency and KValue are separate ints, 3 and 49 in the sample; nothing here derives
             * one from the other.
             */
            private int KCurrency;
            private int KValue;
            /**
             * Ranking is stored as received, 12 in the sample, with no bounds check.
             */
            private int Ranking;
            private int DrinkWaterCount;
            /**
             * MedicineRemind is a String, empty in the sample, while the count fields around it
             * are ints.
             */
            private String MedicineRemind;
            private int StepCount;
            /**
             * GradeLogo has no key in the sample above; if nothing sets it, it stays null.
             */
            private String GradeLogo;

            public String getGradeLogo() {
                return GradeLogo;
            }

            /**
             * Relies on the lower-case parameter name to reach the field without this., the same
             * as setSelfSetList.
             */
            public void setGradeLogo(String gradeLogo) {
                GradeLogo = gradeLogo;
            }

            public String getCurrentGrade() {
                return CurrentGrade;
            }

            public void setCurrentGrade(String CurrentGrade) {
                this.CurrentGrade = CurrentGrade;
            }

            public int getKCurrency() {
                return KCurrency;
            }

            public void setKCurrency(int KCurrency) {
                this.KCurrency = KCurrency;
            }

            public int getKValue() {
                return KValue;
            }

            public void setKValue(int KValue) {
                this.KValue = KValue;
            }

            public int getRanking() {
                return Ranking;
            }

            public void setRanking(int Ranking) {
                this.Ranking = Ranking;
            }

            public int getDrinkWaterCount() {
                return DrinkWaterCount;
            }

            public void setDrinkWaterCount(int DrinkWaterCount) {
                this.DrinkWaterCount = DrinkWaterCount;
            }

            public String getMedicineRemind() {
                return MedicineRemind;
            }

            public void setMedicineRemind(String MedicineRemind) {
                this.MedicineRemind = MedicineRemind;
            }

            public int getStepCount() {
                return StepCount;
            }

            public void setStepCount(int StepCount) {
                this.StepCount = StepCount;
            }
        }



        /**
         * One entry of SelfSetList; the sample has three, with SetCategoryId 94, 95 and 107, so an
         * id is not consecutive and cannot serve as a list index.
         */
        public static class SelfSetListBean {
            /**
             * SetCategoryId : 94
             * SetCategoryName : 测试数据1
             * SetImgUrl :
             * IsCollect : 0
             * CollectCount : 52
             * TestCount : 52
             * SetContent : 测试内容
             * RecommendType : 1
             */


            private int SetCategoryId;
            private String SetCategoryName;
            private String SetImgUrl;
            /**
             * IsCollect is an int, 0 in every sample entry; the bean does not tie it to
             * CollectCount.
             */
            private int IsCollect;
            private int CollectCount;
            /**
             * TestCount equals CollectCount in each sample entry (52, 51 and 63), but they are
             * separate fields and nothing keeps them equal.
             */
            private int TestCount;
            private String SetContent;
            /**
             * RecommendType is 1 in every sample entry and is stored as given.
             */
            private int RecommendType;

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

            public int getIsCollect() {
                return IsCollect;
            }

            public void setIsCollect(int IsCollect) {
                this.IsCollect = IsCollect;
            }

            public int getCollectCount() {
                return CollectCount;
            }

            public void setCollectCount(int CollectCount) {
                this.CollectCount = CollectCount;
            }

            public int getTestCount() {
                return TestCount;
            }

            public void setTestCount(int TestCount) {
                this.TestCount = TestCount;
            }

            public String getSetContent() {
                return SetContent;
            }

            public void setSetContent(String SetContent) {
                this.SetContent = SetContent;
            }
        }

        /**
         * One entry of HotTopicList; PublishFlag, TopicImgUrl and TopicVideoUrl have no key in the
         * sample and stay 0 or null if nothing sets them.
         */
        public static class HotTopicListBean {
            /**
             * TopicID : 370
             * TopicTypeName :
             * TopicContent : 多产品热点测试
             * CreateTime : 1459330885013
             * ReplyScount : 559
             * PraiseScount : 0
             * IsPraise : 0
             */

            private int PublishFlag;
            private String TopicImgUrl;
            private String TopicVideoUrl;

            private int TopicID;
            private String TopicTypeName;
            private String TopicContent;
            /**
             * CreateTime needs long: 1459330885013 is far above the int limit of 2147483647, so an
             * int field could not hold it.
             */
            private long CreateTime;
            /**
             * ReplyScount reaches 19654 in the sample, well inside int range; PraiseScount and
             * IsPraise are 0 in both entries.
             */
            private int ReplyScount;
            private int PraiseScount;
            private int IsPraise;

            public int getPublishFlag() {
                return PublishFlag;
            }

            /**
             * The setters for the three fields declared first assign without this. and depend on
             * the parameter's lower-case first letter to reach the field.
             */
            public void setPublishFlag(int publishFlag) {
                PublishFlag = publishFlag;
            }

            public String getTopicImgUrl() {
                return TopicImgUrl;
            }

            public void setTopicImgUrl(String topicImgUrl) {
                TopicImgUrl = topicImgUrl;
            }

            public String getTopicVideoUrl() {
                return TopicVideoUrl;
            }

            public void setTopicVideoUrl(String topicVideoUrl) {
                TopicVideoUrl = topicVideoUrl;
            }

            public int getTopicID() {
                return TopicID;
            }

            public void setTopicID(int TopicID) {
                this.TopicID = TopicID;
            }

            public String getTopicTypeName() {
                return TopicTypeName;
            }

            public void setTopicTypeName(String TopicTypeName) {
                this.TopicTypeName = TopicTypeName;
            }

            public String getTopicContent() {
                return TopicContent;
            }

            public void setTopicContent(String TopicContent) {
                this.TopicContent = TopicContent;
            }

            public long getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(long CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getReplyScount() {
                return ReplyScount;
            }

            public void setReplyScount(int ReplyScount) {
                this.ReplyScount = ReplyScount;
            }

            public int getPraiseScount() {
                return PraiseScount;
            }

            public void setPraiseScount(int PraiseScount) {
                this.PraiseScount = PraiseScount;
            }

            public int getIsPraise() {
                return IsPraise;
            }

            public void setIsPraise(int IsPraise) {
                this.IsPraise = IsPraise;
            }
        }

        /**
         * One entry of HealthPlanList; the sample comment lists PlanMainID, PlanTitle,
         * CurrrentDays and TodayContent, while the other fields declared here have no sample
         * values.
         */
        public static class HealthPlanListBean {


            /**
             * PlanMainID : 3
             * PlanTitle : 减脂计划
             * CurrrentDays : 2
             * TodayContent : 节食一顿，每天坚持走步两千米
             */


            private String PlanBGM;
            /**
             * PlanCompletePercent is a plain int; its setter stores whatever it gets, with no
             * clamp to a range.
             */
            private int PlanCompletePercent;
            private int MemPlanID;
            private int IsCurrentComplete;
            private int PlanTypeID;

            public int getIsCurrentComplete() {
                return IsCurrentComplete;
            }

            public void setIsCurrentComplete(int isCurrentComplete) {
                IsCurrentComplete = isCurrentComplete;
            }

            public int getPlanTypeID() {
                return PlanTypeID;
            }

            public void setPlanTypeID(int planTypeID) {
                PlanTypeID = planTypeID;
            }

            public int getMemPlanID() {
                return MemPlanID;
            }

            public void setMemPlanID(int memPlanID) {
                MemPlanID = memPlanID;
            }

            public String getPlanBGM() {
                return PlanBGM;
            }

            public void setPlanBGM(String planBGM) {
                PlanBGM = planBGM;
            }

            public int getPlanCompletePercent() {
                return PlanCompletePercent;
            }

            public void setPlanCompletePercent(int planCompletePercent) {
                PlanCompletePercent = planCompletePercent;
            }

            /**
             * These fields come after the first accessors; Java resolves fields by name, so their
             * position inside the class does not matter.
             */
            private int PlanMainID;
            private String PlanLogo;
            private String PlanTitle;
            /**
             * CurrrentDays keeps the triple r of the sample key in the field and in both accessor
             * names; changing the spelling anywhere would stop it matching that key.
             */
            private int CurrrentDays;
            private String TodayContent;

            public int getPlanMainID() {
                return PlanMainID;
            }

            public void setPlanMainID(int PlanMainID) {
                this.PlanMainID = PlanMainID;
            }

            public String getPlanLogo() {
                return PlanLogo;
            }

            public void setPlanLogo(String PlanLogo) {
                this.PlanLogo = PlanLogo;
            }

            public String getPlanTitle() {
                return PlanTitle;
            }

            public void setPlanTitle(String PlanTitle) {
                this.PlanTitle = PlanTitle;
            }

            public int getCurrrentDays() {
                return CurrrentDays;
            }

            public void setCurrrentDays(int CurrrentDays) {
                this.CurrrentDays = CurrrentDays;
            }

            public String getTodayContent() {
                return TodayContent;
            }

            public void setTodayContent(String TodayContent) {
                this.TodayContent = TodayContent;
            }
        }
    }
}
