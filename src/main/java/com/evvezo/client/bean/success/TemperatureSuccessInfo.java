/*
 * Holds one parsed reply for a single measured parameter. A ResultBean carries the parameter name,
 * its reference range as text, two integer statuses and a list of advice entries. A BasisBean
 * carries an integer status, a message and a Sign string. These are plain mutable holders with no
 * logic, and field names match the sample's JSON keys exactly, capitals included, so renaming a
 * field stops a name-based mapper from filling it.
 */
package com.evvezo.client.bean.success;

import java.util.List;

//体温返回请求

public class TemperatureSuccessInfo {
    /**
     * Result : {"ParameterName":"体温","ReferenceValue":"36.6~36.8","ExStatus":0,"ParameterStatus":0,"SuggestList":[{"SportSuggest":"保持良好的生活习惯。","DrinkSuggest":"饮食均衡。","HealthSuggest":"建议每半年至少2次观察指标变化情况。","KnowledgeSuggest":"正常体温：正常人的体温一般37℃上下波动，不同个体的正常体温，上下略有差异。正常人的体温也会随着年龄、性别、昼夜和生活习惯的不同而存在些微的变化，小于1℃。在清晨2-6时体温最低，下午1-6时最高。剧烈运动、情绪激动、进食、环境温度等因素可使体温有所升高。寒冷、感染恢复期也可使体温低于正常值。"}]}
     * Basis : {"Status":1,"Msg":"操作完成","Sign":"Suggest"}
     */

    private ResultBean Result;
    /**
     * Both parts start as null and stay so until set; callers need to check each before reading
     * nested values.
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
     * ReferenceValue is raw text, and in this sample its bounds are separated by a tilde:
     * '36.6~36.8' splits into 36.6 and 36.8. SugarSuccessInfo's sample uses a hyphen instead, so
     * range parsing must handle both separators.
     */
    public static class ResultBean {
        /**
         * ParameterName : 体温
         * ReferenceValue : 36.6~36.8
         * ExStatus : 0
         * ParameterStatus : 0
         * SuggestList : [{"SportSuggest":"保持良好的生活习惯。","DrinkSuggest":"饮食均衡。","HealthSuggest":"建议每半年至少2次观察指标变化情况。","KnowledgeSuggest":"正常体温：正常人的体温一般37℃上下波动，不同个体的正常体温，上下略有差异。正常人的体温也会随着年龄、性别、昼夜和生活习惯的不同而存在些微的变化，小于1℃。在清晨2-6时体温最低，下午1-6时最高。剧烈运动、情绪激动、进食、环境温度等因素可使体温有所升高。寒冷、感染恢复期也可使体温低于正常值。"}]
         */

        private String ParameterName;
        private String ReferenceValue;
        /**
         * Both statuses are primitive ints starting at 0, so an omitted status reads the same as a
         * sent 0, the value shown in the sample.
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
         * Hands back the stored list itself, so changes through it affect this object. It is null
         * when never set.
         */
        public List<SuggestListBean> getSuggestList() {
            return SuggestList;
        }

        public void setSuggestList(List<SuggestListBean> SuggestList) {
            this.SuggestList = SuggestList;
        }

        /**
         * Each of the four texts is independent and null when unset. KnowledgeSuggest can be a
         * long multi-sentence text, as in the sample.
         */
        public static class SuggestListBean {
            /**
             * SportSuggest : 保持良好的生活习惯。
             * DrinkSuggest : 饮食均衡。
             * HealthSuggest : 建议每半年至少2次观察指标变化情况。
             * KnowledgeSuggest : 正常体温：正常人的体温一般37℃上下波动，不同个体的正常体温，上下略有差异。正常人的体温也会随着年龄、性别、昼夜和生活习惯的不同而存在些微的变化，小于1℃。在清晨2-6时体温最低，下午1-6时最高。剧烈运动、情绪激动、进食、环境温度等因素可使体温有所升高。寒冷、感染恢复期也可使体温低于正常值。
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
     * A distinct type from the same-named nested classes in the other reply holders, so it cannot
     * stand in for them despite identical fields.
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
