/*
 * Holds the response for the check-items screen of the examination center: the paging fields Index
 * and Rows, a Basis status block, and a Result with two lists. HomeInspectionList names each
 * device and carries a bind flag. PhysicalDetailList gives, for the same devices, units, parameter
 * names, a minimum and maximum, a reading kept as text, a flag and a test time. In the sample both
 * lists hold one row for each DeviceID from 1 to 5, so a caller can pair the rows by DeviceID.
 * Nothing in this class parses or checks the values it stores.
 */
package com.example.healthmonitoring.bean;

import java.util.List;

/**
 * 体检中心--检查项目
 */

public class RequestHealthCcareSuccess {

    /**
     * Index : 2
     * Rows : 10
     * Result : {"HomeInspectionList":[{"DeviceID":1,"PhysicalItemName":"体脂秤","IsBind":1},{"DeviceID":2,"PhysicalItemName":"体温计","IsBind":1},{"DeviceID":3,"PhysicalItemName":"血氧仪","IsBind":1},{"DeviceID":4,"PhysicalItemName":"血糖仪","IsBind":1},{"DeviceID":5,"PhysicalItemName":"血压仪","IsBind":1}],"PhysicalDetailList":[{"PhysicalItemID":1,"PhysicalItemName":"体脂秤","PhysicalItemUnits":"","TypeParameter":"","ExceptionFlag":0,"ParameterName":"","ReferenceValue":"","MinValue":0,"MaxValue":0,"PhysicalItemIdentifier":"","TestTime":0,"IsBind":1,"DeviceID":1},{"PhysicalItemID":2,"PhysicalItemName":"体温计","PhysicalItemUnits":"℃","TypeParameter":"0.1","ExceptionFlag":1,"ParameterName":"体温","ReferenceValue":"","MinValue":36,"MaxValue":37,"PhysicalItemIdentifier":"39","TestTime":1586252713000,"IsBind":1,"DeviceID":2},{"PhysicalItemID":3,"PhysicalItemName":"血氧仪","PhysicalItemUnits":"mmHg","TypeParameter":"血氧饱和度,脉搏","ExceptionFlag":1,"ParameterName":"血氧饱和度,脉搏","ReferenceValue":"","MinValue":123,"MaxValue":46,"PhysicalItemIdentifier":"111,22","TestTime":1598602843000,"IsBind":1,"DeviceID":3},{"PhysicalItemID":4,"PhysicalItemName":"血糖仪","PhysicalItemUnits":"℃","TypeParameter":"饭前血糖值,突发  持续","ExceptionFlag":1,"ParameterName":"体温数值","ReferenceValue":"","MinValue":32,"MaxValue":60,"PhysicalItemIdentifier":"","TestTime":1574062200000,"IsBind":1,"DeviceID":4},{"PhysicalItemID":5,"PhysicalItemName":"血压仪","PhysicalItemUnits":"mmHg","TypeParameter":"高压,低压,脉率","ExceptionFlag":1,"ParameterName":"高压,低压,脉率","ReferenceValue":"","MinValue":124,"MaxValue":80,"PhysicalItemIdentifier":"180,90,60","TestTime":1596348483000,"IsBind":1,"DeviceID":5}]}
     * Basis : {"Msg":"OK","Sign":"<sign>","Status":0}
     */

    private int Index;
    /**
     * Index and Rows are paging fields; the sample has Index 2 and Rows 10. Nothing in this class
     * reads them.
     */
    private int Rows;
    /**
     * A single object holding both lists, unlike the list-typed Result of the history response.
     */
    private ResultBean Result;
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
     * Groups the two lists; each stays null until it is set.
     */
    public static class ResultBean {
        private List<HomeInspectionListBean> HomeInspectionList;
        private List<PhysicalDetailListBean> PhysicalDetailList;

        public List<HomeInspectionListBean> getHomeInspectionList() {
            return HomeInspectionList;
        }

        public void setHomeInspectionList(List<HomeInspectionListBean> HomeInspectionList) {
            this.HomeInspectionList = HomeInspectionList;
        }

        public List<PhysicalDetailListBean> getPhysicalDetailList() {
            return PhysicalDetailList;
        }

        public void setPhysicalDetailList(List<PhysicalDetailListBean> PhysicalDetailList) {
            this.PhysicalDetailList = PhysicalDetailList;
        }

        /**
         * One device on the home-inspection list. Every row in the sample has IsBind 1, so the
         * sample shows no other value.
         */
        public static class HomeInspectionListBean {
            /**
             * DeviceID : 1
             * PhysicalItemName : 体脂秤
             * IsBind : 1
             */

            private int DeviceID;
            private String PhysicalItemName;
            /**
             * An int flag rather than a boolean, so code that tests it must compare the number.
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

            public int getIsBind() {
                return IsBind;
            }

            public void setIsBind(int IsBind) {
                this.IsBind = IsBind;
            }
        }

        /**
         * One check item with its latest reading. In the sample, an item that measures several
         * things keeps comma-separated names in ParameterName and TypeParameter and the same
         * number of comma-separated readings in PhysicalItemIdentifier. The DeviceID 5 row, for
         * example, has three names and three readings.
         */
        public static class PhysicalDetailListBean {
            /**
             * PhysicalItemID : 1
             * PhysicalItemName : 体脂秤
             * PhysicalItemUnits : 无
             * TypeParameter : kg
             * ExceptionFlag : 0
             * ParameterName : 1
             * ReferenceValue : 5
             * MinValue : 0
             * MaxValue : 20
             * PhysicalItemIdentifier : 手动测量
             * TestTime : 0
             * IsBind : 1
             * DeviceID : 1
             */

            private int PhysicalItemID;
            private String PhysicalItemName;
            private String PhysicalItemUnits;
            private String TypeParameter;
            /**
             * In the sample this is 0 for the item that has no reading and 1 for every other item.
             */
            private int ExceptionFlag;
            private String ParameterName;
            private String ReferenceValue;
            /**
             * MinValue and MaxValue are doubles, so the whole numbers in the sample, such as 36
             * and 37, are held as 36.0 and 37.0.
             */
            private double MinValue;
            private double MaxValue;
            /**
             * The reading is kept as text, empty when there is none. A multi-value reading keeps
             * its commas, so callers must split it themselves.
             */
            private String PhysicalItemIdentifier;
            /**
             * Held as a long, like the TestTime fields of the other responses. In the sample, 0
             * goes with the item that has no reading and empty strings.
             */
            private long TestTime;
            private int IsBind;
            /**
             * The same DeviceID also appears on the matching home-inspection row, which is how the
             * two lists line up in the sample.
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
    }

    /**
     * Status block, declared once more as this response's own nested type.
     */
    public static class BasisBean {
        /**
         * Msg : OK
         * Sign : <sign>
         * Status : 0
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
}
