/*
 * Models a response made of a Basis status block and a list of entries. Each entry holds a name, a
 * head image string, an ID card, a mobile, a double score, a household relationship string and
 * three identifiers. The classes only store and return values: setters keep the given references
 * and nothing validates or formats them. Unset strings therefore read null, ints read 0 and Score
 * reads 0.0.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class RequestFamilyMemberSuccess {

    private BasisBean Basis;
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

    public static class ResultBean {

        private String Fullname;
        private String HeadImg;
        private String IDCard;
        private String Mobile;
        /**
         * Score is a double, so a fractional value such as 87.5 is kept as given, and nothing
         * bounds its range.
         */
        private double Score;
        private String HouseRelationShip;
        /**
         * MemberID and RecordID are separate ints, with RecordNo as a String beside them. Nothing
         * here keeps the three consistent with one another.
         */
        private int MemberID;
        private int RecordID;
        private String RecordNo;

        public int getRecordID() {
            return RecordID;
        }

        /**
         * The parameter differs from the field only by case, so the bare assignment writes the
         * field. Renaming the parameter to RecordID would make the line assign the parameter to
         * itself and leave the field unchanged.
         */
        public void setRecordID(int recordID) {
            RecordID = recordID;
        }

        public String getRecordNo() {
            return RecordNo;
        }

        public void setRecordNo(String recordNo) {
            RecordNo = recordNo;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String headImg) {
            HeadImg = headImg;
        }

        public String getFullname() {
            return Fullname;
        }

        public void setFullname(String Fullname) {
            this.Fullname = Fullname;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public double getScore() {
            return Score;
        }

        public void setScore(double Score) {
            this.Score = Score;
        }

        public String getHouseRelationShip() {
            return HouseRelationShip;
        }

        public void setHouseRelationShip(String HouseRelationShip) {
            this.HouseRelationShip = HouseRelationShip;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }
    }
}
