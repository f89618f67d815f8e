/*
 * Holds a reply of the kind TendencyDetailsSuccess also models (both samples carry Sign
 * TendencyList), in a narrower form. ResultBean pairs one PhysicalSuggestEntityBean with a list of
 * PhysicalTendencyListBean rows. The entity has a single item name and unit, an item id, a
 * reference range string, a status and four advice texts. Each row has a TestTime string, one
 * primitive float value and its int status. There is no parse helper; the classes are plain
 * mutable holders whose field names copy the sample's JSON keys, so a field-name mapper fills them
 * directly.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class TendencyDetailsSuccessNew {
    /**
     * Result : {"PhysicalTendencyList":[{"TestTime":"2018-09-28","ValueOne":123,"OneStatus":0},{"TestTime":"2018-09-28","ValueOne":123,"OneStatus":0}],"PhysicalSuggestEntity":{"PhysicalItemNameOne":"血压","PhysicalItemUnitOne":"mmHg","PhysicalItemParmID":2,"ReferenceValue":"80-120/60-90","Status":1,"SportSuggest":"sadf","DrinkSuggest":"sdaf","HealthSuggest":"sadf","KnowledgeSuggest":"sdfasdf;适当运动，每周2-3次为宜,食材搭配：调整饮食结构，多吃粗粮；低脂饮食，多食用新鲜蔬菜及水；营养充足，如维生素。混合膳食，了解营养成分；保持定期饮食及排便习惯。"}}
     * Basis : {"Status":1,"Msg":"操作完成","Sign":"TendencyList"}
     */

    private ResultBean Result;
    /**
     * Result and Basis are null until set, so each needs a check before nested values are read.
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
         * PhysicalTendencyList : [{"TestTime":"2018-09-28","ValueOne":123,"OneStatus":0},{"TestTime":"2018-09-28","ValueOne":123,"OneStatus":0}]
         * PhysicalSuggestEntity : {"PhysicalItemNameOne":"血压","PhysicalItemUnitOne":"mmHg","PhysicalItemParmID":2,"ReferenceValue":"80-120/60-90","Status":1,"SportSuggest":"sadf","DrinkSuggest":"sdaf","HealthSuggest":"sadf","KnowledgeSuggest":"sdfasdf;适当运动，每周2-3次为宜,食材搭配：调整饮食结构，多吃粗粮；低脂饮食，多食用新鲜蔬菜及水；营养充足，如维生素。混合膳食，了解营养成分；保持定期饮食及排便习惯。"}
         */

        private PhysicalSuggestEntityBean PhysicalSuggestEntity;
        private List<PhysicalTendencyListBean> PhysicalTendencyList;

        public PhysicalSuggestEntityBean getPhysicalSuggestEntity() {
            return PhysicalSuggestEntity;
        }

        public void setPhysicalSuggestEntity(PhysicalSuggestEntityBean PhysicalSuggestEntity) {
            this.PhysicalSuggestEntity = PhysicalSuggestEntity;
        }

        /**
         * Returns the stored list, not a copy. The sample holds two rows with the same time, value
         * and status, and nothing here removes such duplicates.
         */
        public List<PhysicalTendencyListBean> getPhysicalTendencyList() {
            return PhysicalTendencyList;
        }

        public void setPhysicalTendencyList(List<PhysicalTendencyListBean> PhysicalTendencyList) {
            this.PhysicalTendencyList = PhysicalTendencyList;
        }

        /**
         * Unlike TendencyDetailsSuccess.PhysicalSuggestEntityBean, this class has no second name
         * or unit field and adds ReferenceValue. Keys such as PhysicalItemNameTwo have no field
         * here, so Gson in its default setup would skip them.
         */
        public static class PhysicalSuggestEntityBean {
            /**
             * PhysicalItemNameOne : 血压
             * PhysicalItemUnitOne : mmHg
             * PhysicalItemParmID : 2
             * ReferenceValue : 80-120/60-90
             * Status : 1
             * SportSuggest : sadf
             * DrinkSuggest : sdaf
             * HealthSuggest : sadf
             * KnowledgeSuggest : sdfasdf;适当运动，每周2-3次为宜,食材搭配：调整饮食结构，多吃粗粮；低脂饮食，多食用新鲜蔬菜及水；营养充足，如维生素。混合膳食，了解营养成分；保持定期饮食及排便习惯。
             */

            private String PhysicalItemNameOne;
            private String PhysicalItemUnitOne;
            /**
             * PhysicalItemParmID (2 in the sample) and Status (1 in the sample) are ints that read
             * 0 when never set.
             */
            private int PhysicalItemParmID;
            /**
             * Raw text that can hold two ranges at once. The sample '80-120/60-90' splits on '/'
             * into '80-120' and '60-90', and each part then splits on '-' into its bounds, 80 to
             * 120 and 60 to 90.
             */
            private String ReferenceValue;
            private int Status;
            private String SportSuggest;
            private String DrinkSuggest;
            private String HealthSuggest;
            private String KnowledgeSuggest;

            public String getPhysicalItemNameOne() {
                return PhysicalItemNameOne;
            }

            public void setPhysicalItemNameOne(String PhysicalItemNameOne) {
                this.PhysicalItemNameOne = PhysicalItemNameOne;
            }

            public String getPhysicalItemUnitOne() {
                return PhysicalItemUnitOne;
            }

            public void setPhysicalItemUnitOne(String PhysicalItemUnitOne) {
                this.PhysicalItemUnitOne = PhysicalItemUnitOne;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getPhysicalItemParmID() {
                return PhysicalItemParmID;
            }

            public void setPhysicalItemParmID(int PhysicalItemParmID) {
                this.PhysicalItemParmID = PhysicalItemParmID;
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

            public String getKnowledgeSuggest() {
                return KnowledgeSuggest;
            }

            public void setKnowledgeSuggest(String KnowledgeSuggest) {
                this.KnowledgeSuggest = KnowledgeSuggest;
            }

            public String getReferenceValue() {
                return ReferenceValue;
            }

            public void setReferenceValue(String referenceValue) {
                ReferenceValue = referenceValue;
            }
        }

        /**
         * One point of the trend series with a single value, unlike the two-value rows of
         * TendencyDetailsSuccess.
         */
        public static class PhysicalTendencyListBean {
            /**
             * TestTime : 2018-09-28
             * ValueOne : 123.0
             * OneStatus : 0
             */

            private String TestTime;
            /**
             * ValueOne is a primitive float, so an absent value reads 0.0 instead of null, and a
             * real reading of 0 looks the same as a missing one. The sample's 123 becomes 123.0f.
             */
            private float ValueOne;
            /**
             * OneStatus starts at 0 and is also 0 in both sample rows, so a sent 0 and an omitted
             * status read the same.
             */
            private int OneStatus;

            public String getTestTime() {
                return TestTime;
            }

            public void setTestTime(String TestTime) {
                this.TestTime = TestTime;
            }

            public float getValueOne() {
                return ValueOne;
            }

            public void setValueOne(float ValueOne) {
                this.ValueOne = ValueOne;
            }

            public int getOneStatus() {
                return OneStatus;
            }

            public void setOneStatus(int OneStatus) {
                this.OneStatus = OneStatus;
            }
        }
    }

    /**
     * A separate type from the other holders' BasisBean classes, so values cannot be passed
     * between them; the sample's Sign matches the one in TendencyDetailsSuccess.
     */
    public static class BasisBean {
        /**
         * Status : 1
         * Msg : 操作完成
         * Sign : TendencyList
         */

        private int Status;
        private String Msg;
        private String Sign;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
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
    }
}
