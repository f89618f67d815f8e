/*
 * Holds a parsed health summary response: a status block, and a result with daily activity
 * counters, a list of measurement rows and a list of home devices. Every class is a plain holder
 * with getters and setters and no logic, so range checks, grouping and labels are left to callers.
 * Unset fields keep Java defaults: 0 for numbers and null for strings, lists and nested beans. For
 * numeric fields, a missing key therefore looks the same as a sent 0.
 */
package com.evvezo.client.bean;

import java.util.List;

public class RequestHealthEplusSuccess {

    /**
     * Basis : {"Sign":"","Status":1,"Msg":""}
     * Result : {"BasicInfo":{"StepCount":5230,"DrinkWater":1338,"WorkTime":120,"RestTime":120,"StepLastTime":1561873529,"DrinkWaterLastTime":1561908449,"WorkRestLastTime":1561873529},"PhysicalList":[{"PhysicalItemID":1,"PhysicalItemName":"血压","PhysicalItemUnits":"mmHg","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"收缩压","ReferenceValue":"90-139mmHg","MinValue":90,"MaxValue":139,"PhysicalItemIdentifier":"100/80","TestTime":"1561606735"},{"PhysicalItemID":1,"PhysicalItemName":"血压","PhysicalItemUnits":"mmHg","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"舒张压","ReferenceValue":"60-89mmHg","MinValue":60,"MaxValue":89,"PhysicalItemIdentifier":"100/80","TestTime":"1561606735"},{"PhysicalItemID":1,"PhysicalItemName":"血压","PhysicalItemUnits":"mmHg","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"脉率","ReferenceValue":"60-100次/分","MinValue":60,"MaxValue":100,"PhysicalItemIdentifier":"100/80","TestTime":"1561606735"},{"PhysicalItemID":3,"PhysicalItemName":"血氧","PhysicalItemUnits":"%","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"96-100%","MinValue":96,"MaxValue":100,"PhysicalItemIdentifier":"90","TestTime":"1561606866"},{"PhysicalItemID":3,"PhysicalItemName":"血氧","PhysicalItemUnits":"%","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"60-90bpm","MinValue":60,"MaxValue":90,"PhysicalItemIdentifier":"90","TestTime":"1561606866"},{"PhysicalItemID":4,"PhysicalItemName":"心电","PhysicalItemUnits":"bpm","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"60-100bpm","MinValue":60,"MaxValue":100,"PhysicalItemIdentifier":"80","TestTime":"1561606947"},{"PhysicalItemID":5,"PhysicalItemName":"脂胖","PhysicalItemUnits":"%","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"30%以内","MinValue":0,"MaxValue":30,"PhysicalItemIdentifier":"30","TestTime":"1561606576"},{"PhysicalItemID":6,"PhysicalItemName":"体重","PhysicalItemUnits":"kg","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"50-80kg","MinValue":50,"MaxValue":80,"PhysicalItemIdentifier":"55","TestTime":"1561606576"},{"PhysicalItemID":7,"PhysicalItemName":"肌肉","PhysicalItemUnits":"kg","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"45-70kg","MinValue":45,"MaxValue":70,"PhysicalItemIdentifier":"50","TestTime":"1561606576"}],"HomeInspectionList":[{"DeviceID":1,"PhysicalItemName":"血压"},{"DeviceID":3,"PhysicalItemName":"血氧"},{"DeviceID":4,"PhysicalItemName":"心电"},{"DeviceID":5,"PhysicalItemName":"脂胖"},{"DeviceID":6,"PhysicalItemName":"体重"},{"DeviceID":7,"PhysicalItemName":"肌肉"}]}
     */

    private BasisBean Basis;
    /**
     * Basis and Result are read independently. Their getters return the held objects themselves,
     * and either may be null when absent.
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
     * BasisBean has the same fields as ProduceItemInfo.BasisBean but is a separate type, so one
     * cannot be passed where the other is expected.
     */
    public static class BasisBean {
        /**
         * Sign :
         * Status : 1
         * Msg :
         */

        private String Msg;
        private String Sign;
        private int Status;

        /**
         * Status is an int, so an absent Status reads as 0; the sample sends 1. No method here
         * maps Status to an outcome.
         */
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
     * ResultBean groups the three sections. The lists are held and returned as given, so changes
     * made through getPhysicalList or getHomeInspectionList alter this bean.
     */
    public static class ResultBean {
        /**
         * BasicInfo : {"StepCount":5230,"DrinkWater":1338,"WorkTime":120,"RestTime":120,"StepLastTime":1561873529,"DrinkWaterLastTime":1561908449,"WorkRestLastTime":1561873529}
         * PhysicalList : [{"PhysicalItemID":1,"PhysicalItemName":"血压","PhysicalItemUnits":"mmHg","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"收缩压","ReferenceValue":"90-139mmHg","MinValue":90,"MaxValue":139,"PhysicalItemIdentifier":"100/80","TestTime":"1561606735"},{"PhysicalItemID":1,"PhysicalItemName":"血压","PhysicalItemUnits":"mmHg","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"舒张压","ReferenceValue":"60-89mmHg","MinValue":60,"MaxValue":89,"PhysicalItemIdentifier":"100/80","TestTime":"1561606735"},{"PhysicalItemID":1,"PhysicalItemName":"血压","PhysicalItemUnits":"mmHg","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"脉率","ReferenceValue":"60-100次/分","MinValue":60,"MaxValue":100,"PhysicalItemIdentifier":"100/80","TestTime":"1561606735"},{"PhysicalItemID":3,"PhysicalItemName":"血氧","PhysicalItemUnits":"%","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"96-100%","MinValue":96,"MaxValue":100,"PhysicalItemIdentifier":"90","TestTime":"1561606866"},{"PhysicalItemID":3,"PhysicalItemName":"血氧","PhysicalItemUnits":"%","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"60-90bpm","MinValue":60,"MaxValue":90,"PhysicalItemIdentifier":"90","TestTime":"1561606866"},{"PhysicalItemID":4,"PhysicalItemName":"心电","PhysicalItemUnits":"bpm","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"60-100bpm","MinValue":60,"MaxValue":100,"PhysicalItemIdentifier":"80","TestTime":"1561606947"},{"PhysicalItemID":5,"PhysicalItemName":"脂胖","PhysicalItemUnits":"%","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"30%以内","MinValue":0,"MaxValue":30,"PhysicalItemIdentifier":"30","TestTime":"1561606576"},{"PhysicalItemID":6,"PhysicalItemName":"体重","PhysicalItemUnits":"kg","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"50-80kg","MinValue":50,"MaxValue":80,"PhysicalItemIdentifier":"55","TestTime":"1561606576"},{"PhysicalItemID":7,"PhysicalItemName":"肌肉","PhysicalItemUnits":"kg","TypeParameter":"屏","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"45-70kg","MinValue":45,"MaxValue":70,"PhysicalItemIdentifier":"50","TestTime":"1561606576"}]
         * HomeInspectionList : [{"DeviceID":1,"PhysicalItemName":"血压"},{"DeviceID":3,"PhysicalItemName":"血氧"},{"DeviceID":4,"PhysicalItemName":"心电"},{"DeviceID":5,"PhysicalItemName":"脂胖"},{"DeviceID":6,"PhysicalItemName":"体重"},{"DeviceID":7,"PhysicalItemName":"肌肉"}]
         */

        private BasicInfoBean BasicInfo;
        /**
         * PhysicalList is not one row per item. In the sample, three rows share PhysicalItemID 1,
         * TestTime and PhysicalItemIdentifier, and differ only in ParameterName and range. Code
         * keyed only by PhysicalItemID would merge them.
         */
        private List<PhysicalListBean> PhysicalList;
        /**
         * In the sample, each HomeInspectionList DeviceID (1, 3, 4, 5, 6, 7) equals a
         * PhysicalItemID found in PhysicalList. Nothing here enforces or looks up that pairing.
         */
        private List<HomeInspectionListBean> HomeInspectionList;

        public BasicInfoBean getBasicInfo() {
            return BasicInfo;
        }

        public void setBasicInfo(BasicInfoBean BasicInfo) {
            this.BasicInfo = BasicInfo;
        }

        /**
         * This returns null when the payload has no PhysicalList key. The sample has nine rows
         * over six item IDs: three for ID 1, two for ID 3 and one each for IDs 4 to 7.
         */
        public List<PhysicalListBean> getPhysicalList() {
            return PhysicalList;
        }

        public void setPhysicalList(List<PhysicalListBean> PhysicalList) {
            this.PhysicalList = PhysicalList;
        }

        public List<HomeInspectionListBean> getHomeInspectionList() {
            return HomeInspectionList;
        }

        public void setHomeInspectionList(List<HomeInspectionListBean> HomeInspectionList) {
            this.HomeInspectionList = HomeInspectionList;
        }

        /**
         * BasicInfoBean keeps the daily counters as ints and their last-update times as longs. The
         * class comment shows counters like 5230.0, but these fields hold only whole numbers, as
         * in the payload sample value 5230.
         */
        public static class BasicInfoBean {
            /**
             * StepCount : 5230.0
             * DrinkWater : 1338.0
             * WorkTime : 120.0
             * RestTime : 120.0
             * StepLastTime : 1561873529.0
             * DrinkWaterLastTime : 1561908449.0
             * WorkRestLastTime : 1561873529.0
             */

            private int StepCount;
            private int DrinkWater;
            /**
             * WorkTime and RestTime are separate counters that share one timestamp,
             * WorkRestLastTime, rather than one each; in the sample both are 120.
             */
            private int WorkTime;
            private int RestTime;
            /**
             * The three last-time fields follow no order rule between them. In the sample,
             * StepLastTime equals WorkRestLastTime while DrinkWaterLastTime is larger, so read
             * each on its own.
             */
            private long StepLastTime;
            private long DrinkWaterLastTime;
            private long WorkRestLastTime;

            public int getStepCount() {
                return StepCount;
            }

            public void setStepCount(int StepCount) {
                this.StepCount = StepCount;
            }

            public int getDrinkWater() {
                return DrinkWater;
            }

            public void setDrinkWater(int DrinkWater) {
                this.DrinkWater = DrinkWater;
            }

            public int getWorkTime() {
                return WorkTime;
            }

            public void setWorkTime(int WorkTime) {
                this.WorkTime = WorkTime;
            }

            public int getRestTime() {
                return RestTime;
            }

            public void setRestTime(int RestTime) {
                this.RestTime = RestTime;
            }

            public long getStepLastTime() {
                return StepLastTime;
            }

            public void setStepLastTime(long StepLastTime) {
                this.StepLastTime = StepLastTime;
            }

            public long getDrinkWaterLastTime() {
                return DrinkWaterLastTime;
            }

            public void setDrinkWaterLastTime(long DrinkWaterLastTime) {
                this.DrinkWaterLastTime = DrinkWaterLastTime;
            }

            public long getWorkRestLastTime() {
                return WorkRestLastTime;
            }

            public void setWorkRestLastTime(long WorkRestLastTime) {
                this.WorkRestLastTime = WorkRestLastTime;
            }
        }

        /**
         * PhysicalListBean is one measured parameter. ReferenceValue is display text for the same
         * range as MinValue and MaxValue: in the sample, 90-139mmHg pairs with MinValue 90 and
         * MaxValue 139. Nothing here keeps the text and the numbers in step.
         */
        public static class PhysicalListBean {
            /**
             * PhysicalItemID : 1
             * PhysicalItemName : 血压
             * PhysicalItemUnits : mmHg
             * TypeParameter : 屏
             * ExceptionFlag : 0
             * ParameterName : 收缩压
             * ReferenceValue : 90-139mmHg
             * MinValue : 90.0
             * MaxValue : 139.0
             * PhysicalItemIdentifier : 100/80
             * TestTime : 1561606735
             */

            private int PhysicalItemID;
            private String PhysicalItemName;
            private String PhysicalItemUnits;
            private String TypeParameter;
            /**
             * ExceptionFlag is taken as sent and never derived here from the bounds. A caller that
             * needs an out-of-range test must compare the reading against MinValue and MaxValue
             * itself.
             */
            private int ExceptionFlag;
            private String ParameterName;
            private String ReferenceValue;
            /**
             * MinValue and MaxValue are doubles and default to 0 when absent, so a row sent
             * without bounds reads as the range 0 to 0.
             */
            private double MinValue;
            private double MaxValue;
            /**
             * PhysicalItemIdentifier is text, not a number. In the sample it is 100/80 on every
             * row with PhysicalItemID 1, whatever the row's ParameterName, so it cannot be parsed
             * as one number there.
             */
            private String PhysicalItemIdentifier;
            /**
             * TestTime is a long, while the sample sends it as quoted digits such as 1561606735.
             * Reading that payload into this field relies on the parser turning numeric text into
             * a number.
             */
            private long TestTime;
            /**
             * IsBind : 0
             * DeviceID : 1
             */

            private int IsBind;
            /**
             * IsBind and DeviceID are not in the sample rows, so for that payload both stay 0.
             * They are separate from the DeviceID and IsBind in HomeInspectionListBean, and
             * nothing copies one to the other.
             */
            private int DeviceID;

            public int getPhysicalItemID() {
                return PhysicalItemID;
            }

            public void setPhysicalItemID(int PhysicalItemID) {
                this.PhysicalItemID = PhysicalItemID;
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

            public int getExceptionFlag() {
                return ExceptionFlag;
            }

            public void setExceptionFlag(int ExceptionFlag) {
                this.ExceptionFlag = ExceptionFlag;
            }

            public String getParameterName() {
                return ParameterName;
            }

            public void setParameterName(String ParameterName) {
                this.ParameterName = ParameterName;
            }

            public String getReferenceValue() {
                return ReferenceValue;
            }

            public void setReferenceValue(String ReferenceValue) {
                this.ReferenceValue = ReferenceValue;
            }

            public double getMinValue() {
                return MinValue;
            }

            public void setMinValue(double MinValue) {
                this.MinValue = MinValue;
            }

            public double getMaxValue() {
                return MaxValue;
            }

            public void setMaxValue(double MaxValue) {
                this.MaxValue = MaxValue;
            }

            public String getPhysicalItemIdentifier() {
                return PhysicalItemIdentifier;
            }

            public void setPhysicalItemIdentifier(String PhysicalItemIdentifier) {
                this.PhysicalItemIdentifier = PhysicalItemIdentifier;
            }

            public long getTestTime() {
                return TestTime;
            }

            public void setTestTime(long TestTime) {
                this.TestTime = TestTime;
            }

            public int getIsBind() {
                return IsBind;
            }

            public void setIsBind(int IsBind) {
                this.IsBind = IsBind;
            }

            public int getDeviceID() {
                return DeviceID;
            }

            public void setDeviceID(int DeviceID) {
                this.DeviceID = DeviceID;
            }
        }

        /**
         * HomeInspectionListBean is one device entry keyed by DeviceID, with a name and a bind
         * flag. No method here finds its matching PhysicalList rows.
         */
        public static class HomeInspectionListBean {
            /**
             * DeviceID : 1
             * PhysicalItemName : 血压
             */

            private int DeviceID;
            private String PhysicalItemName;
            /**
             * IsBind : 1
             */

            private int IsBind;

            public int getDeviceID() {
                return DeviceID;
            }

            public void setDeviceID(int DeviceID) {
                this.DeviceID = DeviceID;
            }

            public String getPhysicalItemName() {
                return PhysicalItemName;
            }

            public void setPhysicalItemName(String PhysicalItemName) {
                this.PhysicalItemName = PhysicalItemName;
            }

            /**
             * This returns the raw int. The payload sample has no IsBind key, so its entries read
             * 0 here, and a caller treating 0 as a state cannot tell that from a missing key.
             */
            public int getIsBind() {
                return IsBind;
            }

            public void setIsBind(int IsBind) {
                this.IsBind = IsBind;
            }
        }
    }
}
