/*
 * Turns a JSON reply into a Basis object (Msg, Sign, Status) plus a Result list of per-item
 * records, using Gson. Each record carries item name and units, a type parameter, a reference
 * value, a score type, three exception fields and four suggestion texts. The outer objectFromData
 * parses a whole reply in one call, and Gson fills the nested beans by reflection. Each nested
 * objectFromData parses a lone fragment of that shape. Gson matches JSON keys to the capitalized
 * field names exactly, so those names are the wire format; the getters and setters only expose the
 * fields.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class RequestProjectDaySuccess {

    /**
     * Filled only from the key spelled exactly Basis; renaming the field leaves it null after
     * parsing, with no error.
     */
    private BasisBean Basis;
    /**
     * Null when the reply has no Result key and an empty list for "Result":[], so callers need a
     * null check before iterating.
     */
    private List<ResultBean> Result;

    /**
     * Makes a new Gson on every call, so calls share no parser state. A null or empty string
     * returns null instead of an object, and malformed JSON throws JsonSyntaxException.
     */
    public static RequestProjectDaySuccess objectFromData(String str) {
        return new Gson().fromJson(str, RequestProjectDaySuccess.class);
    }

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
     * Static so that Gson can create it without an enclosing RequestProjectDaySuccess instance.
     */
    public static class ResultBean {

        private String PhysicalItemName;
        private String PhysicalItemUnits;
        private String TypeParameter;
        private String ReferenceValue;
        /**
         * Int fields stay 0 when the key is absent or null, so 0 cannot be told apart from a
         * missing value; a number outside int range or with a fraction, such as 1.5, makes the
         * whole parse fail.
         */
        private int ScoreTypeID;
        private String ScoreTypeName;
        /**
         * Read as a plain number, not a boolean; a JSON true or false here makes parsing throw.
         */
        private int ExceptionFlag;
        private int ExceptionStatus;
        private String ExceptionContent;
        private String KnowledgeSuggest;
        private String SportSuggest;
        private String DrinkSuggest;
        private String HealthSuggest;

        /**
         * Parses one element of the Result array on its own, with the same null-or-empty and
         * malformed-input behaviour as the outer parser.
         */
        public static ResultBean objectFromData(String str) {
            return new Gson().fromJson(str, ResultBean.class);
        }

        public String getPhysicalItemName() {
            return PhysicalItemName;
        }

        public void setPhysicalItemName(String PhysicalItemName) {
            this.PhysicalItemName = PhysicalItemName;
        }

        public String getPhysicalItemUnits() {
            return PhysicalItemUnits;
        }

        public void setPhysicalItemUnits(String PhysicalItemUnits) {
            this.PhysicalItemUnits = PhysicalItemUnits;
        }

        public String getTypeParameter() {
            return TypeParameter;
        }

        public void setTypeParameter(String TypeParameter) {
            this.TypeParameter = TypeParameter;
        }

        public String getReferenceValue() {
            return ReferenceValue;
        }

        public void setReferenceValue(String ReferenceValue) {
            this.ReferenceValue = ReferenceValue;
        }

        public int getScoreTypeID() {
            return ScoreTypeID;
        }

        public void setScoreTypeID(int ScoreTypeID) {
            this.ScoreTypeID = ScoreTypeID;
        }

        public String getScoreTypeName() {
            return ScoreTypeName;
        }

        public void setScoreTypeName(String ScoreTypeName) {
            this.ScoreTypeName = ScoreTypeName;
        }

        public int getExceptionFlag() {
            return ExceptionFlag;
        }

        public void setExceptionFlag(int ExceptionFlag) {
            this.ExceptionFlag = ExceptionFlag;
        }

        public int getExceptionStatus() {
            return ExceptionStatus;
        }

        public void setExceptionStatus(int ExceptionStatus) {
            this.ExceptionStatus = ExceptionStatus;
        }

        public String getExceptionContent() {
            return ExceptionContent;
        }

        public void setExceptionContent(String ExceptionContent) {
            this.ExceptionContent = ExceptionContent;
        }

        public String getKnowledgeSuggest() {
            return KnowledgeSuggest;
        }

        public void setKnowledgeSuggest(String KnowledgeSuggest) {
            this.KnowledgeSuggest = KnowledgeSuggest;
        }

        public String getSportSuggest() {
            return SportSuggest;
        }

        public void setSportSuggest(String SportSuggest) {
            this.SportSuggest = SportSuggest;
        }

        public String getDrinkSuggest() {
            return DrinkSuggest;
        }

        public void setDrinkSuggest(String DrinkSuggest) {
            this.DrinkSuggest = DrinkSuggest;
        }

        public String getHealthSuggest() {
            return HealthSuggest;
        }

        public void setHealthSuggest(String HealthSuggest) {
            this.HealthSuggest = HealthSuggest;
        }
    }

    /**
     * Its fields are matched by name, so the order of Msg, Sign and Status in the JSON does not
     * matter.
     */
    public static class BasisBean {

        private String Msg;
        private String Sign;
        /**
         * Like the other ints it defaults to 0, so a reply with no Status reads the same as one
         * with "Status":0.
         */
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
