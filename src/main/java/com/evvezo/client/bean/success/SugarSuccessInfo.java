/*
 * Holds one parsed reply made of two parts. A ResultBean carries a measured parameter's name, its
 * reference range as text, two integer status codes and a list of advice entries. A BasisBean
 * carries an integer status, a message and a Sign string. Every class here is a plain mutable
 * holder with no logic: getters hand back the stored reference and setters overwrite it, with no
 * check or copy. Field names copy the JSON keys in the sample notes letter for letter, capital
 * first letter included, so a mapper that binds by field name depends on them staying unchanged.
 */
package com.evvezo.client.bean.success;

import java.util.List;

//血糖返回请求

public class SugarSuccessInfo {
    /**
     * Result : {"ParameterName":"餐后2小时血糖","ReferenceValue":"4.4-6.7","ExStatus":0,"ParameterStatus":0,"SuggestList":[{"SportSuggest":"您的餐后2小时血糖正常，请保持良好的生活习惯。","DrinkSuggest":"建议均衡饮食，避免高糖饮食。","HealthSuggest":"建议每月至少组织相关人员观察指标变化情况一次。","KnowledgeSuggest":"空腹血糖又称空腹血浆葡萄糖，是指清晨禁食12小时以上，次晨空腹时，采集静脉血或毛细血管血测定的血糖值，是教常用的血糖检测项目之一。"}]}
     * Basis : {"Status":1,"Msg":"操作完成","Sign":"Suggest"}
     */

    private ResultBean Result;
    /**
     * Result and Basis are null until set, so a chain such as getResult().getSuggestList() needs a
     * null check at each link.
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

    /**
     * ReferenceValue is kept as raw text. In the sample, '4.4-6.7' must be split on the hyphen
     * into 4.4 and 6.7 before a reading can be compared against it.
     */
    public static class ResultBean {
        /**
         * ParameterName : 餐后2小时血糖
         * ReferenceValue : 4.4-6.7
         * ExStatus : 0
         * ParameterStatus : 0
         * SuggestList : [{"SportSuggest":"您的餐后2小时血糖正常，请保持良好的生活习惯。","DrinkSuggest":"建议均衡饮食，避免高糖饮食。","HealthSuggest":"建议每月至少组织相关人员观察指标变化情况一次。","KnowledgeSuggest":"空腹血糖又称空腹血浆葡萄糖，是指清晨禁食12小时以上，次晨空腹时，采集静脉血或毛细血管血测定的血糖值，是教常用的血糖检测项目之一。"}]
         */

        private String ParameterName;
        private String ReferenceValue;
        /**
         * ExStatus and ParameterStatus are primitive ints that start at 0. A status that was never
         * set therefore cannot be told apart from a sent 0, which is also the sample value.
         */
        private int ExStatus;
        private int ParameterStatus;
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this object. The list is null if never set, and holds one entry in the sample.
         */
        public List<SuggestListBean> getSuggestList() {
            return SuggestList;
        }

        public void setSuggestList(List<SuggestListBean> SuggestList) {
            this.SuggestList = SuggestList;
        }

        /**
         * One advice entry with four independent text fields; any of them stays null when never
         * set.
         */
        public static class SuggestListBean {
            /**
             * SportSuggest : 您的餐后2小时血糖正常，请保持良好的生活习惯。
             * DrinkSuggest : 建议均衡饮食，避免高糖饮食。
             * HealthSuggest : 建议每月至少组织相关人员观察指标变化情况一次。
             * KnowledgeSuggest : 空腹血糖又称空腹血浆葡萄糖，是指清晨禁食12小时以上，次晨空腹时，采集静脉血或毛细血管血测定的血糖值，是教常用的血糖检测项目之一。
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

    /**
     * This is a separate nested type from the BasisBean classes of the other reply holders, so
     * instances cannot be passed between them even though the fields match. In the samples each
     * reply class carries its own Sign value.
     */
    public static class BasisBean {
        /**
         * Status : 1
         * Msg : 操作完成
         * Sign : Suggest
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
