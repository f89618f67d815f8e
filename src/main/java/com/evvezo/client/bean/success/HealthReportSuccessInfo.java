/*
 * Models the combined report reply as a Basis status block plus one Result carrying an upload
 * flag, the test time and three lists. Blood-pressure rows hold only a value and a status, other
 * items add an identifier and a name, and device entries hold only a class number. No list is
 * created here, so each may be null until set.
 */
package com.evvezo.client.bean.success;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the PC300 combined report (806 upload, 807 latest readings). XyList holds the
 * blood-pressure rows (systolic, diastolic, pulse), List the other items, DeviceList the devices
 * that measure each item. TestTime is epoch milliseconds.
 */
public class HealthReportSuccessInfo {
    private BasisBean Basis;
    private ResultBean Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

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

    public static class ResultBean {
        /**
         * Int flag that reads 0 when never set.
         */
        private int IsUpload;
        /**
         * A long because epoch milliseconds overflow an int: 1,000,000,000,000 ms is far above the
         * int maximum of 2,147,483,647.
         */
        private long TestTime;
        /**
         * A field named List sits beside the type java.util.List because Java resolves type and
         * variable names separately; the declared type here is still the imported java.util.List.
         */
        private List<ListBean> List;
        /**
         * Rows carry no item name, so what each row measures is given only by its place in the
         * list.
         */
        private List<XyListBean> XyList;
        private List<DeviceListBean> DeviceList;

        public int getIsUpload() {
            return IsUpload;
        }

        public void setIsUpload(int IsUpload) {
            this.IsUpload = IsUpload;
        }

        public long getTestTime() {
            return TestTime;
        }

        public void setTestTime(long TestTime) {
            this.TestTime = TestTime;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public List<XyListBean> getXyList() {
            return XyList;
        }

        public void setXyList(List<XyListBean> XyList) {
            this.XyList = XyList;
        }

        public List<DeviceListBean> getDeviceList() {
            return DeviceList;
        }

        public void setDeviceList(List<DeviceListBean> DeviceList) {
            this.DeviceList = DeviceList;
        }

        public static class ListBean {
            private String PhysicalItemIdentifier;
            private String ItemName;
            /**
             * Kept as text, so a decimal reading must be parsed before it can be compared or
             * charted.
             */
            private String ItemValue;
            /**
             * Status code for this reading; its values are not defined in this class, and it reads
             * 0 when never set.
             */
            private int ParameterStatus;

            public String getPhysicalItemIdentifier() {
                return PhysicalItemIdentifier;
            }

            public void setPhysicalItemIdentifier(String PhysicalItemIdentifier) {
                this.PhysicalItemIdentifier = PhysicalItemIdentifier;
            }

            public String getItemName() {
                return ItemName;
            }

            public void setItemName(String ItemName) {
                this.ItemName = ItemName;
            }

            public String getItemValue() {
                return ItemValue;
            }

            public void setItemValue(String ItemValue) {
                this.ItemValue = ItemValue;
            }

            public int getParameterStatus() {
                return ParameterStatus;
            }

            public void setParameterStatus(int ParameterStatus) {
                this.ParameterStatus = ParameterStatus;
            }
        }

        public static class XyListBean {
            /**
             * Same value and status pair as ListBean, but without an identifier or a name.
             */
            private String ItemValue;
            private int ParameterStatus;

            public String getItemValue() {
                return ItemValue;
            }

            public void setItemValue(String ItemValue) {
                this.ItemValue = ItemValue;
            }

            public int getParameterStatus() {
                return ParameterStatus;
            }

            public void setParameterStatus(int ParameterStatus) {
                this.ParameterStatus = ParameterStatus;
            }
        }

        /**
         * DeviceClass: 1 blood pressure, 2 heart rate, 3 temperature, 4 blood oxygen, 5 blood sugar.
         * Serializable because an entry is passed as the Intent extra "814".
         */
        public static class DeviceListBean implements Serializable {
            /**
             * Only the class is kept, so an entry names a kind of device rather than a particular
             * unit.
             */
            private int DeviceClass;

            public int getDeviceClass() {
                return DeviceClass;
            }

            public void setDeviceClass(int DeviceClass) {
                this.DeviceClass = DeviceClass;
            }
        }
    }
}
