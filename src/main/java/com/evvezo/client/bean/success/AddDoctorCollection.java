/*
 * Holds the reply to a doctor-collection request as a plain object: an outer wrapper with one
 * nested Basis carrying message, sign and status. No parsing happens here; values arrive only
 * through the setters.
 */
package com.evvezo.client.bean.success;

public class AddDoctorCollection {


    /**
     * Basis : {"Msg":"收藏成功：0；删除收藏成功：1","Sign":"aggregation/AddDoctorCollection","Status":200}
     */

    private BasisBean Basis;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public static class BasisBean {
        /**
         * Msg : 收藏成功：0；删除收藏成功：1
         * Sign : aggregation/AddDoctorCollection
         * Status : 200
         */

        private String Msg;
        private String Sign;
        /**
         * Status is a primitive int, so an unset value reads 0 rather than null; the sample reply
         * uses 200.
         */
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
