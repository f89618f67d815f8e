/*
 * Models a response that pairs a Basis status block with a list of Result entries, one per
 * product. The outer class only holds the two parts. BasisBean carries a message, a sign string
 * and an int status. Each ResultBean carries ids, a name, an image path, HpptUrl and a Bluetooth
 * name. Only ResultBean is declared Serializable, so a single entry can be written by Java
 * serialization on its own, while the outer object and its Basis cannot.
 */
package com.evvezo.client.bean.successMeasure;

import java.io.Serializable;
import java.util.List;

/**
 * 配对成功后的返回数据
 */
public class MeasureSucces809{

    private BasisBean Basis;
    /**
     * Holds the list as given, and getResult returns that same list, so changes made through it
     * show in this object; null until set.
     */
    private List<ResultBean> Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean basis) {
        Basis = basis;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> result) {
        Result = result;
    }

    public static class BasisBean{
        /**
         * Msg : 成功
         * Sign : 46779AE80D16E5BE7038DF94EC65FD24
         * Status : 1
         */

        private String Msg;
        private String Sign;
        /**
         * An int, so a Status that was never set reads 0.
         */
        private int Status;

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String msg) {
            Msg = msg;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String sign) {
            Sign = sign;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }
    }

    public static class ResultBean implements Serializable{
        /**
         * ProductID : 3
         * DeviceID : 1
         * ProductName : 体脂称
         * ImgUrl : /upload/productcategory/91542753-ad15-4017-a81f-e629d3305315.png
         * HpptUrl : WEIGHT_SCALE_HTTP
         * BluetoothName : VScale 的产品
         */

        private int ProductID;
        private int DeviceID;
        private String ProductName;
        /**
         * ImgUrl is kept exactly as received and is a relative path in the sample, not a full
         * address.
         */
        private String ImgUrl;
        private String HpptUrl;
        private String BluetoothName;

        public int getProductID() {
            return ProductID;
        }

        public void setProductID(int productID) {
            ProductID = productID;
        }

        public int getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(int deviceID) {
            DeviceID = deviceID;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }

        public String getHpptUrl() {
            return HpptUrl;
        }

        public void setHpptUrl(String hpptUrl) {
            HpptUrl = hpptUrl;
        }

        public String getBluetoothName() {
            return BluetoothName;
        }

        public void setBluetoothName(String bluetoothName) {
            BluetoothName = bluetoothName;
        }
    }
}
