/*
 * Holds one parsed server reply: a status block plus a list of result entries, each with an id, a
 * name, two integer type codes, two image addresses, a text field and an audio address. Callers
 * read getBasis() for status and message, then walk getResult(). Both stay null until set. All
 * three classes implement Serializable, so the object can be serialised whole, provided the list
 * set on it is itself serializable, such as an ArrayList.
 */
package com.evvezo.client.bean.successTree;

import java.io.Serializable;
import java.util.List;

public class SuccessInfo962 implements Serializable {


    /**
     * Capitalised field names are kept as they stand; a reflection-based JSON binder such as Gson
     * matches keys by exact field name, so renaming a field drops that value.
     */
    private BasisBean Basis;
    /**
     * May be null or empty, so check it before iterating.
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

    /**
     * One entry of the result list; any key absent from the reply leaves its field at 0 or null.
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

    /**
     * Status is 0 when its key is missing, so a real 0 cannot be told apart from an absent value.
     */
    public static class BasisBean implements Serializable{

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
