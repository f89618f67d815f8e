/*
 * Holds a parsed server reply with the same status block and entry fields as SuccessInfo962, but
 * with a single result entry instead of a list. Callers check getBasis() before using getResult(),
 * and each is null until set. The outer and both nested classes implement Serializable, so the
 * object can be serialised whole.
 */
package com.evvezo.client.bean.successTree;

import java.io.Serializable;

public class SuccessInfo964 implements Serializable {


    /**
     * A single object rather than a list: choose this class or SuccessInfo962 according to whether
     * the reply carries one entry or an array.
     */
    private ResultBean Result;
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

    /**
     * A separate type from SuccessInfo962.BasisBean despite identical fields, so instances of the
     * two cannot be assigned to each other.
     */
    public static class BasisBean implements Serializable {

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
     * Entry of the reply; absent keys leave int fields at 0 and strings null, so an EaseID of 0
     * may mean no id was sent.
     */
    public static class ResultBean implements Serializable {

        private int EaseID;
        private String EaseName;
        private int EaseType;
        private int MindfulnessType;
        private String TitleImgUrl;
        private String BgImgUrl;
        private String Solutions;
        private String MusicUrl;

        public int getEaseID() {
            return EaseID;
        }

        public void setEaseID(int EaseID) {
            this.EaseID = EaseID;
        }

        public String getEaseName() {
            return EaseName;
        }

        public void setEaseName(String EaseName) {
            this.EaseName = EaseName;
        }

        public int getEaseType() {
            return EaseType;
        }

        public void setEaseType(int EaseType) {
            this.EaseType = EaseType;
        }

        public int getMindfulnessType() {
            return MindfulnessType;
        }

        public void setMindfulnessType(int MindfulnessType) {
            this.MindfulnessType = MindfulnessType;
        }

        public String getTitleImgUrl() {
            return TitleImgUrl;
        }

        public void setTitleImgUrl(String TitleImgUrl) {
            this.TitleImgUrl = TitleImgUrl;
        }

        public String getBgImgUrl() {
            return BgImgUrl;
        }

        public void setBgImgUrl(String BgImgUrl) {
            this.BgImgUrl = BgImgUrl;
        }

        public String getSolutions() {
            return Solutions;
        }

        public void setSolutions(String Solutions) {
            this.Solutions = Solutions;
        }

        public String getMusicUrl() {
            return MusicUrl;
        }

        public void setMusicUrl(String MusicUrl) {
            this.MusicUrl = MusicUrl;
        }
    }
}
