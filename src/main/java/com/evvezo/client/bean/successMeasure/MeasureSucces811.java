/*
 * Models the reply to uploading a check result: a single Result object describing the detected
 * item and device, plus a Basis status block with message, sign and int status. Both nested
 * classes are plain holders whose getters and setters pass values through unchanged. Unlike
 * several sibling beans in this package, Result here is one object rather than a list, and none of
 * these classes implements Serializable.
 */
package com.evvezo.client.bean.successMeasure;

/**
 * 上传体检结果数据
 */

public class MeasureSucces811 {

    /**
     * Result : {"Name":"体重","Description":"我们一直以来就都知道体脂称是减肥瘦身的必备工具之一。但大家最初印象里面的体脂体重秤，还只是那种每天早晚站在上面量体重的体重秤。不过随着时代的发展，新的科技被应用在体脂体重秤上，这样体脂体重秤就变成了更高端功能的新一代体脂秤，能够更加科学精准地反馈出我们的体重、脂肪、水分、肌肉等等更全面的指标，是战胜肥胖的得力助手。","DeviceImg":"/upload/device/d6e7f9f7-865d-47db-a8be-5d0241985391.png","DetectionImg":"/upload/detection_item/f6f463ff-ef98-4f7a-ad06-bddb0e19be1b.png","BindID":1,"PhysicalItemID":0,"BluetoothName":"Rinc","ShopUrl":"www.baidu.com"}
     * Basis : {"Msg":"成功","Sign":"3E512BF537E77106D32C311C5C211ADD","Status":1}
     */

    private ResultBean Result;
    /**
     * This Basis block has the same three fields as in the other response beans here but is its
     * own nested type, so a BasisBean from one response class cannot be passed where another
     * class's BasisBean is expected.
     */
    private BasisBean Basis;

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

    public static class ResultBean {
        /**
         * Name : 体重
         * Description : 我们一直以来就都知道体脂称是减肥瘦身的必备工具之一。但大家最初印象里面的体脂体重秤，还只是那种每天早晚站在上面量体重的体重秤。不过随着时代的发展，新的科技被应用在体脂体重秤上，这样体脂体重秤就变成了更高端功能的新一代体脂秤，能够更加科学精准地反馈出我们的体重、脂肪、水分、肌肉等等更全面的指标，是战胜肥胖的得力助手。
         * DeviceImg : /upload/device/d6e7f9f7-865d-47db-a8be-5d0241985391.png
         * DetectionImg : /upload/detection_item/f6f463ff-ef98-4f7a-ad06-bddb0e19be1b.png
         * BindID : 1
         * PhysicalItemID : 0
         * BluetoothName : Rinc
         * ShopUrl : www.baidu.com
         */

        private String Name;
        private String Description;
        private String DeviceImg;
        /**
         * DeviceImg and DetectionImg hold paths as given; both are relative in the sample.
         */
        private String DetectionImg;
        /**
         * BindID and PhysicalItemID are ints, so an unset field reads 0, which is also the
         * PhysicalItemID value in the sample; a caller cannot tell those two cases apart from the
         * value alone.
         */
        private int BindID;
        private int PhysicalItemID;
        private String BluetoothName;
        /**
         * ShopUrl is stored exactly as received, and the sample value has no scheme prefix.
         */
        private String ShopUrl;
        /**
         * DeviceType does not appear in the sample above, so for a reply shaped like it this field
         * stays at 0.
         */
        private int DeviceType;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getDeviceImg() {
            return DeviceImg;
        }

        public void setDeviceImg(String DeviceImg) {
            this.DeviceImg = DeviceImg;
        }

        public String getDetectionImg() {
            return DetectionImg;
        }

        public void setDetectionImg(String DetectionImg) {
            this.DetectionImg = DetectionImg;
        }

        public int getBindID() {
            return BindID;
        }

        public void setBindID(int BindID) {
            this.BindID = BindID;
        }

        public int getPhysicalItemID() {
            return PhysicalItemID;
        }

        public void setPhysicalItemID(int PhysicalItemID) {
            this.PhysicalItemID = PhysicalItemID;
        }

        public String getBluetoothName() {
            return BluetoothName;
        }

        public void setBluetoothName(String BluetoothName) {
            this.BluetoothName = BluetoothName;
        }

        public String getShopUrl() {
            return ShopUrl;
        }

        public void setShopUrl(String ShopUrl) {
            this.ShopUrl = ShopUrl;
        }

        public int getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(int deviceType) {
            DeviceType = deviceType;
        }
    }

    public static class BasisBean {
        /**
         * Msg : 成功
         * Sign : 3E512BF537E77106D32C311C5C211ADD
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
