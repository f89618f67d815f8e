/*
 * Models the reply to uploading body-fat results: a Basis status block and a list of Result
 * entries, one per body-composition parameter. Each entry carries a parameter name, a String
 * reference value, two int status codes, an int item id, a nullable unit, a string identifier and
 * an optional suggestion list. The sample shows that the list can hold entries with more than one
 * item id. It also shows the same ParameterName appearing twice with different identifiers, so the
 * list is not keyed by name. Every class implements Serializable, and every accessor passes values
 * through.
 */
package com.evvezo.client.bean.successMeasure;

import java.io.Serializable;
import java.util.List;

/**
 * 上传体脂结果返回数据
 */

public class MeasureSucces835 implements Serializable{

    /**
     * Result : [{"ParameterName":"内脏脂肪","ReferenceValue":"0","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":3,"Unit":null,"PhysicalItemIdentifier":"380fc06d-3e26-4e6e-b605-4bc1ccdfb384","SuggestList":[{"SportSuggest":"333","DrinkSuggest":"333","HealthSuggest":"333","KnowledgeSuggest":"333"}]},{"ParameterName":"身体年龄","ReferenceValue":"0","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":3,"Unit":null,"PhysicalItemIdentifier":"51f50d17-508f-442c-b45b-858f8fb3b8bc","SuggestList":null},{"ParameterName":"骨骼肌","ReferenceValue":"0","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":3,"Unit":null,"PhysicalItemIdentifier":"7c0ca7ac-aa91-4665-89ba-73e12b4415d6","SuggestList":[{"SportSuggest":"444","DrinkSuggest":"444","HealthSuggest":"444","KnowledgeSuggest":"444"}]},{"ParameterName":"身高","ReferenceValue":"0","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":2,"Unit":null,"PhysicalItemIdentifier":"86e99c04-1403-4d85-9281-06b35b6abef1","SuggestList":null},{"ParameterName":"基础代谢","ReferenceValue":"0","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":3,"Unit":null,"PhysicalItemIdentifier":"c1d54017-5174-43de-93ef-30932a9e1950","SuggestList":null},{"ParameterName":"体重","ReferenceValue":"0","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":2,"Unit":null,"PhysicalItemIdentifier":"ea93af9f-9d98-47b9-b98d-fa22d6d4e673","SuggestList":null},{"ParameterName":"身体水分","ReferenceValue":"0","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":3,"Unit":null,"PhysicalItemIdentifier":"f063a6c0-a410-42d1-8130-7433d0cee395","SuggestList":[{"SportSuggest":"222","DrinkSuggest":"222","HealthSuggest":"222","KnowledgeSuggest":"222"}]},{"ParameterName":"BMI","ReferenceValue":"0","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":3,"Unit":null,"PhysicalItemIdentifier":"f6eae25b-3535-4390-a01e-90f9ac8c9263","SuggestList":[{"SportSuggest":"222","DrinkSuggest":"222","HealthSuggest":"222","KnowledgeSuggest":"222"}]},{"ParameterName":"内脏脂肪","ReferenceValue":"0","ExStatus":0,"ParameterStatus":1,"PhysicalItemID":3,"Unit":null,"PhysicalItemIdentifier":"f9c79ca4-b10a-4fc0-aa13-784e01e6779f","SuggestList":[{"SportSuggest":"333","DrinkSuggest":"333","HealthSuggest":"333","KnowledgeSuggest":"333"}]}]
     * Basis : {"Msg":"成功","Sign":"DF9BE0C7915D677B17A466D13B08B932","Status":1}
     */

    private BasisBean Basis;
    /**
     * Entries keep the order of the list set here. To find one parameter, iterate and match; when
     * names repeat, as in the sample, PhysicalItemIdentifier is the field that tells the entries
     * apart.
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
     * Serializable so it can be written together with the outer reply; like every class here, it
     * declares no serialVersionUID.
     */
    public static class BasisBean implements Serializable {
        /**
         * Msg : 成功
         * Sign : DF9BE0C7915D677B17A466D13B08B932
         * Status : 1
         */

        private String Msg;
        private String Sign;
        /**
         * An unset Status reads 0.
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

    /**
     * A separate nested type from the ResultBean of other classes even where the fields match, so
     * converting between replies needs a field-by-field copy.
     */
    public static class ResultBean implements Serializable {
        /**
         * ParameterName : 内脏脂肪
         * ReferenceValue : 0
         * ExStatus : 0
         * ParameterStatus : 1
         * PhysicalItemID : 3
         * Unit : null
         * PhysicalItemIdentifier : 380fc06d-3e26-4e6e-b605-4bc1ccdfb384
         * SuggestList : [{"SportSuggest":"333","DrinkSuggest":"333","HealthSuggest":"333","KnowledgeSuggest":"333"}]
         */

        private String ParameterName;
        private String ReferenceValue;
        /**
         * ExStatus and ParameterStatus are independent int codes. Every sample entry has 0 and 1,
         * so the sample alone does not show what other values mean.
         */
        private int ExStatus;
        private int ParameterStatus;
        /**
         * PhysicalItemID differs between entries in the sample, so one reply can mix items; filter
         * on it if only one item's entries are wanted.
         */
        private int PhysicalItemID;
        /**
         * Unit is null in every sample entry, so treat it as optional.
         */
        private String Unit;
        /**
         * The per-entry identifier string; in the sample it is the only field that separates the
         * two entries sharing a ParameterName.
         */
        private String PhysicalItemIdentifier;
        /**
         * Null for some sample entries and a list for others, so iteration must check for null
         * first.
         */
        private List<SuggestListBean> SuggestList;

        public String getParameterName() {
            return ParameterName;
        }

        public void setParameterName(String ParameterName) {
            this.ParameterName = ParameterName;
        }

        public String getReferenceValue() {
            return ReferenceValue;
        }

        public void setReferenceValue(String ReferenceValue) {
            this.ReferenceValue = ReferenceValue;
        }

        public int getExStatus() {
            return ExStatus;
        }

        public void setExStatus(int ExStatus) {
            this.ExStatus = ExStatus;
        }

        public int getParameterStatus() {
            return ParameterStatus;
        }

        public void setParameterStatus(int ParameterStatus) {
            this.ParameterStatus = ParameterStatus;
        }

        public int getPhysicalItemID() {
            return PhysicalItemID;
        }

        public void setPhysicalItemID(int PhysicalItemID) {
            this.PhysicalItemID = PhysicalItemID;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getPhysicalItemIdentifier() {
            return PhysicalItemIdentifier;
        }

        public void setPhysicalItemIdentifier(String PhysicalItemIdentifier) {
            this.PhysicalItemIdentifier = PhysicalItemIdentifier;
        }

        public List<SuggestListBean> getSuggestList() {
            return SuggestList;
        }

        public void setSuggestList(List<SuggestListBean> SuggestList) {
            this.SuggestList = SuggestList;
        }

        /**
         * Has the same four String fields as the suggestion types of sibling classes. The sample
         * puts numbers like 333 in all four, so none can be assumed to hold prose.
         */
        public static class SuggestListBean implements Serializable {
            /**
             * SportSuggest : 333
             * DrinkSuggest : 333
             * HealthSuggest : 333
             * KnowledgeSuggest : 333
             */

            private String SportSuggest;
            private String DrinkSuggest;
            private String HealthSuggest;
            private String KnowledgeSuggest;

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

            public String getKnowledgeSuggest() {
                return KnowledgeSuggest;
            }

            public void setKnowledgeSuggest(String KnowledgeSuggest) {
                this.KnowledgeSuggest = KnowledgeSuggest;
            }
        }
    }
}
