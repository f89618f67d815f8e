/*
 * Models the detail reply for one chamber and builds it from JSON with Gson through the static
 * objectFromData methods on each class. The outer object holds a single Result describing the
 * chamber (address, intro text, coordinates, phone, score and a list of pictures) beside a Basis
 * status block. Gson fills fields by exact, case-sensitive name, leaves missing ones at their
 * defaults and ignores extra keys.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

/**
 * 舱详情
 */

public class ChamberInfo {


    /**
     * Basis : {"Msg":"OK","Sign":"delivery/GetChamberInfo","Status":200}
     */

    private ResultBean Result;
    /**
     * Basis and Result are filled independently; a reply that carries a status block without a
     * Result key leaves getResult() returning null.
     */
    private BasisBean Basis;

    public static ChamberInfo objectFromData(String str) {

        // Malformed JSON throws JsonSyntaxException; a null input returns null instead of an
        // object.
        return new Gson().fromJson(str, ChamberInfo.class);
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

    public static class ResultBean {
        /**
         * ChamberID : 1
         * ChamberIntroduce : 舱简介
         * ChamberName : 测试仓库
         * Score : 0
         */

        private int ChamberID;
        private String Address;
        private String ChamberIntroduce;
        private String ChamberName;
        /**
         * Coordinates are doubles that default to 0.0 when absent, so a missing position and a
         * real 0.0, 0.0 look the same to readers.
         */
        private double Latitude;
        private double Longitude;
        /**
         * Phone is kept as text, so leading zeros, plus signs and separators survive unchanged.
         */
        private String Phone;
        /**
         * Score is an int: a JSON value like 4.5 fails the parse instead of being rounded, and an
         * absent score reads 0.
         */
        private int Score;
        /**
         * Null when absent and empty for an empty array; the order follows the JSON array.
         */
        private List<ChamberPicturesBean> ChamberPictures;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getChamberID() {
            return ChamberID;
        }

        public void setChamberID(int ChamberID) {
            this.ChamberID = ChamberID;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getChamberIntroduce() {
            return ChamberIntroduce;
        }

        public void setChamberIntroduce(String ChamberIntroduce) {
            this.ChamberIntroduce = ChamberIntroduce;
        }

        public String getChamberName() {
            return ChamberName;
        }

        public void setChamberName(String ChamberName) {
            this.ChamberName = ChamberName;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public List<ChamberPicturesBean> getChamberPictures() {
            return ChamberPictures;
        }

        public void setChamberPictures(List<ChamberPicturesBean> ChamberPictures) {
            this.ChamberPictures = ChamberPictures;
        }

        /**
         * Picture entries carry an ID, URL, name and browse count in their own class, so they
         * cannot be passed where the list reply's chamber class is expected even though the fields
         * match.
         */
        public static class ChamberPicturesBean {
            /**
             * ChamberID : 0
             * ChamberName : 测试仓库
             * BrowseCount : 0
             */

            private int ChamberID;
            /**
             * In the sample entry PictureUrl is absent while the other three keys are present, so
             * it may be null.
             */
            private String PictureUrl;
            private String ChamberName;
            private int BrowseCount;

            public static ChamberPicturesBean objectFromData(String str) {

                // Parses a single picture object; its ChamberID is read from the entry itself and
                // is not checked against the enclosing ResultBean's ChamberID.
                return new Gson().fromJson(str, ChamberPicturesBean.class);
            }

            public int getChamberID() {
                return ChamberID;
            }

            public void setChamberID(int ChamberID) {
                this.ChamberID = ChamberID;
            }

            public String getPictureUrl() {
                return PictureUrl;
            }

            public void setPictureUrl(String PictureUrl) {
                this.PictureUrl = PictureUrl;
            }

            public String getChamberName() {
                return ChamberName;
            }

            public void setChamberName(String ChamberName) {
                this.ChamberName = ChamberName;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }
        }
    }

    public static class BasisBean {
        /**
         * Msg : OK
         * Sign : delivery/GetChamberInfo
         * Status : 200
         */

        private String Msg;
        private String Sign;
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
