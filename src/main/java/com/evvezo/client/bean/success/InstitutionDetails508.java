/*
 * Holds a JSON response parsed by Gson into a tree of plain beans: an outer object with a Result
 * and a Basis member, where Result carries one record's details plus a list of product entries.
 * Every level has its own objectFromData, which builds a fresh Gson and maps JSON keys onto fields
 * by exact, case-sensitive field name, so the capitalized field names are the keys read from the
 * JSON. Keys missing from the JSON leave fields at null, 0 or 0.0, and keys with no matching field
 * are ignored. Getters and setters pass references straight through without copying.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

/**
 * Top-level envelope; parse a whole response string with objectFromData here rather than with the
 * nested helpers, which expect only their own inner object.
 */
public class InstitutionDetails508 {

    /**
     * Filled from the JSON key Result; renaming this field changes the key Gson looks for, since
     * no name annotation is present.
     */
    private ResultBean Result;
    private BasisBean Basis;

    /**
     * Returns null when str is null; malformed JSON, or a value whose type cannot fit a field such
     * as text for an int, makes Gson throw JsonSyntaxException.
     */
    public static InstitutionDetails508 objectFromData(String str) {

        return new Gson().fromJson(str, InstitutionDetails508.class);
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
     * Nested type for the Result object; its objectFromData expects that inner object alone, so
     * passing the whole envelope yields a bean with every field at its default because the outer
     * keys match nothing here.
     */
    public static class ResultBean {

        private int ChamberID;
        private int AgencyId;
        private String ChamberName;
        private String Phone;
        private double Score;
        private double Longitude;
        private double Latitude;
        private String Address;
        private String ChamberType;
        private String ChamberIntroduce;
        private String OpenDate;
        private String ConsumerTips;
        private int RegionCode;
        private double Distance;
        private String ImgUrl;
        /**
         * SuitPageIndex, SuitPageSize and SuitTotalCount are stored exactly as given; nothing in
         * this class checks them against the size of ClubSuitProductList.
         */
        private int SuitPageIndex;
        private int SuitPageSize;
        private int SuitTotalCount;
        /**
         * Stays null when the key is absent, so callers must check before iterating; a JSON empty
         * array gives an empty list instead.
         */
        private List<ClubSuitProductListBean> ClubSuitProductList;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public int getSuitPageIndex() {
            return SuitPageIndex;
        }

        public void setSuitPageIndex(int suitPageIndex) {
            this.SuitPageIndex = suitPageIndex;
        }

        public int getSuitPageSize() {
            return SuitPageSize;
        }

        public void setSuitPageSize(int suitPageSize) {
            this.SuitPageSize = suitPageSize;
        }

        public int getSuitTotalCount() {
            return SuitTotalCount;
        }

        public void setSuitTotalCount(int suitTotalCount) {
            this.SuitTotalCount = suitTotalCount;
        }

        public int getChamberID() {
            return ChamberID;
        }

        public void setChamberID(int chamberID) {
            this.ChamberID = chamberID;
        }

        public int getAgencyId() {
            return AgencyId;
        }

        public void setAgencyId(int agencyId) {
            this.AgencyId = agencyId;
        }

        public String getChamberName() {
            return ChamberName;
        }

        public void setChamberName(String chamberName) {
            this.ChamberName = chamberName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            this.Phone = phone;
        }

        public double getScore() {
            return Score;
        }

        public void setScore(double score) {
            this.Score = score;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            this.Longitude = longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            this.Latitude = latitude;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getChamberType() {
            return ChamberType;
        }

        public void setChamberType(String chamberType) {
            this.ChamberType = chamberType;
        }

        public String getChamberIntroduce() {
            return ChamberIntroduce;
        }

        public void setChamberIntroduce(String chamberIntroduce) {
            this.ChamberIntroduce = chamberIntroduce;
        }

        public String getOpenDate() {
            return OpenDate;
        }

        public void setOpenDate(String openDate) {
            this.OpenDate = openDate;
        }

        public String getConsumerTips() {
            return ConsumerTips;
        }

        public void setConsumerTips(String consumerTips) {
            this.ConsumerTips = consumerTips;
        }

        public int getRegionCode() {
            return RegionCode;
        }

        public void setRegionCode(int regionCode) {
            this.RegionCode = regionCode;
        }

        public double getDistance() {
            return Distance;
        }

        public void setDistance(double distance) {
            this.Distance = distance;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.ImgUrl = imgUrl;
        }

        public List<ClubSuitProductListBean> getClubSuitProductList() {
            return ClubSuitProductList;
        }

        /**
         * Keeps the caller's list itself, so later changes to that list show through
         * getClubSuitProductList.
         */
        public void setClubSuitProductList(List<ClubSuitProductListBean> clubSuitProductList) {
            this.ClubSuitProductList = clubSuitProductList;
        }

        /**
         * One entry of ClubSuitProductList, parsed element by element from the JSON array; ImgUrl
         * here is a separate field from the outer ResultBean's ImgUrl and is read from the entry's
         * own key.
         */
        public static class ClubSuitProductListBean {

            private int ProductID;
            private int AgencyID;
            private String ProductName;
            private String ImgUrl;
            /**
             * Price, CounterPrice and Discount are independent values taken from the JSON; none is
             * computed from the others in this class.
             */
            private double Price;
            private double CounterPrice;
            private double Discount;
            /**
             * Whole-number keys: a fractional JSON value for SellNum or RecentlyBookCount makes
             * Gson throw instead of rounding.
             */
            private int SellNum;
            private int RecentlyBookCount;

            public static ClubSuitProductListBean objectFromData(String str) {

                return new Gson().fromJson(str, ClubSuitProductListBean.class);
            }

            public int getProductID() {
                return ProductID;
            }

            public void setProductID(int ProductID) {
                this.ProductID = ProductID;
            }

            public int getAgencyID() {
                return AgencyID;
            }

            public void setAgencyID(int AgencyID) {
                this.AgencyID = AgencyID;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getCounterPrice() {
                return CounterPrice;
            }

            public void setCounterPrice(double CounterPrice) {
                this.CounterPrice = CounterPrice;
            }

            public double getDiscount() {
                return Discount;
            }

            public void setDiscount(double Discount) {
                this.Discount = Discount;
            }

            public int getSellNum() {
                return SellNum;
            }

            public void setSellNum(int SellNum) {
                this.SellNum = SellNum;
            }

            public int getRecentlyBookCount() {
                return RecentlyBookCount;
            }

            public void setRecentlyBookCount(int RecentlyBookCount) {
                this.RecentlyBookCount = RecentlyBookCount;
            }
        }
    }

    /**
     * Status block read from the Basis key; each bean file declares its own BasisBean, so these
     * types are not interchangeable across responses even though their fields match.
     */
    public static class BasisBean {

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
