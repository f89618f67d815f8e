/*
 * Models the reply to uploading check results, which carries only a Basis block of message, sign
 * and int status and no Result payload. Getters and setters pass values through unchanged, and an
 * unset Status reads 0.
 */
package com.evvezo.client.bean.successMeasure;

/**
 * 上传体检结果数据后的返回结果数据
 */

public class MeasureSucces813 {

    /**
     * Basis : {"Msg":"成功","Sign":"BAEBF7D838654B21C652DAB95A205845","Status":1}
     */

    private BasisBean Basis;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    /**
     * Declared separately from the same-shaped BasisBean types in sibling classes, so instances do
     * not interchange.
     */
    public static class BasisBean {
        /**
         * Msg : 成功
         * Sign : BAEBF7D838654B21C652DAB95A205845
         * Status : 1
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
