/*
 * Carries the device catalogue as a Basis header and a Result list with one entry per device type.
 * Only the entries are Serializable, so a single entry can travel inside an Intent while the outer
 * reply and its Basis cannot.
 */
package com.evvezo.client.bean.successMeasure;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the measuring-device catalogue (808): one entry per device type, with its name and
 * title image.
 */
public class MeasureSuccess808 {
    private BasisBean Basis;
    /**
     * Null when the reply has no Result; a caller that indexes into it must check for null and for
     * an empty list.
     */
    private List<ResultBean> Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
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

    /**
     * Serializable because an entry is passed as the Intent extra "811".
     */
    public static class ResultBean implements Serializable {
        /**
         * Both fields are Strings, which keeps the entry serializable; adding a field of a
         * non-serializable type would make putting the entry into an Intent fail.
         */
        private String Name;
        private String DeviceTitleImg;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDeviceTitleImg() {
            return DeviceTitleImg;
        }

        public void setDeviceTitleImg(String DeviceTitleImg) {
            this.DeviceTitleImg = DeviceTitleImg;
        }
    }
}
