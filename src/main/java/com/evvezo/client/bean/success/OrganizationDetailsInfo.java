/*
 * Turns a JSON response into beans: top-level Index and Rows, a Basis status block, and a single
 * Result object describing one agency with a list of package entries. Every level offers
 * objectFromData, which makes a new Gson and matches keys to the capitalized field names exactly
 * and case-sensitively, so renaming a field changes the key it reads. Unknown keys are skipped and
 * absent ones leave null, 0 or 0.0. Getters return and setters store the same references, so a
 * list obtained from a getter is the bean's own list.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class OrganizationDetailsInfo {

    private int Index;
    private int Rows;
    /**
     * A single object here, not a list; JSON that holds an array under Result makes Gson throw.
     */
    private ResultBean Result;
    private BasisBean Basis;

    /**
     * Returns null for a null string; malformed JSON or a mismatched value type raises
     * JsonSyntaxException.
     */
    public static OrganizationDetailsInfo objectFromData(String str) {

        return new Gson().fromJson(str, OrganizationDetailsInfo.class);
    }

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

    /**
     * Its objectFromData takes only the inner Result object; given the full response, every field
     * stays at its default because the outer keys match none here.
     */
    public static class ResultBean {

        private int AgencyID;
        private String AgencyName;
        /**
         * Unlike the double Score in the institution bean, this is an int, so the JSON must hold a
         * whole number; a fractional score makes Gson throw rather than round.
         */
        private int AgencyScore;
        /**
         * Kept as received text; no time parsing is done here.
         */
        private String PhysicalTime;
        private String AgencyPhone;
        private String AgencyAddress;
        private String ChamberIntroduce;
        private double Longitude;
        private double Latitude;
        /**
         * Longitude, Latitude and Distance are whatever the JSON supplies; the class does no
         * geometry, so Distance is not recomputed from the coordinates.
         */
        private double Distance;
        private String AgencyImg;

        /**
         * Null when the key is absent and empty for a JSON empty array; callers must handle both
         * before iterating.
         */
        private List<AgencyPackageListBean> AgencyPackageList;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public String getAgencyImg() {
            return AgencyImg;
        }

        public void setAgencyImg(String AgencyImg) {
            this.AgencyImg = AgencyImg;
        }

        public int getAgencyID() {
            return AgencyID;
        }

        public void setAgencyID(int AgencyID) {
            this.AgencyID = AgencyID;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public void setAgencyName(String AgencyName) {
            this.AgencyName = AgencyName;
        }

        public int getAgencyScore() {
            return AgencyScore;
        }

        public void setAgencyScore(int AgencyScore) {
            this.AgencyScore = AgencyScore;
        }

        public String getPhysicalTime() {
            return PhysicalTime;
        }

        public void setPhysicalTime(String PhysicalTime) {
            this.PhysicalTime = PhysicalTime;
        }

        public String getAgencyPhone() {
            return AgencyPhone;
        }

        public void setAgencyPhone(String AgencyPhone) {
            this.AgencyPhone = AgencyPhone;
        }

        public String getAgencyAddress() {
            return AgencyAddress;
        }

        public void setAgencyAddress(String AgencyAddress) {
            this.AgencyAddress = AgencyAddress;
        }

        public String getChamberIntroduce() {
            return ChamberIntroduce;
        }

        public void setChamberIntroduce(String ChamberIntroduce) {
            this.ChamberIntroduce = ChamberIntroduce;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public double getDistance() {
            return Distance;
        }

        public void setDistance(double Distance) {
            this.Distance = Distance;
        }

        public List<AgencyPackageListBean> getAgencyPackageList() {
            return AgencyPackageList;
        }

        public void setAgencyPackageList(List<AgencyPackageListBean> AgencyPackageList) {
            this.AgencyPackageList = AgencyPackageList;
        }

        /**
         * One package entry; Price, OriginalPrice and Discount arrive independently and are not
         * derived from each other.
         */
        public static class AgencyPackageListBean {
            private int SuitProductID;
            private String SuitProductName;
            private String SuitImgUrl;
            private double Price;
            private double OriginalPrice;
            /**
             * Whole-number key: a fractional value here makes Gson throw.
             */
            private int AppointmentCount;
            private double Discount;

            public static AgencyPackageListBean objectFromData(String str) {

                return new Gson().fromJson(str, AgencyPackageListBean.class);
            }

            public double getDiscount() {
                return Discount;
            }

            /**
             * The parameter name differs from the field only by case, so the plain assignment
             * writes the field without needing this.
             */
            public void setDiscount(double discount) {
                Discount = discount;
            }

            public int getSuitProductID() {
                return SuitProductID;
            }

            public void setSuitProductID(int SuitProductID) {
                this.SuitProductID = SuitProductID;
            }

            public String getSuitProductName() {
                return SuitProductName;
            }

            public void setSuitProductName(String SuitProductName) {
                this.SuitProductName = SuitProductName;
            }

            public String getSuitImgUrl() {
                return SuitImgUrl;
            }

            public void setSuitImgUrl(String SuitImgUrl) {
                this.SuitImgUrl = SuitImgUrl;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(double OriginalPrice) {
                this.OriginalPrice = OriginalPrice;
            }

            public int getAppointmentCount() {
                return AppointmentCount;
            }

            public void setAppointmentCount(int AppointmentCount) {
                this.AppointmentCount = AppointmentCount;
            }
        }
    }
}
