/*
 * Maps a trend reply into nested holders. ResultBean pairs one PhysicalSuggestEntityBean with a
 * list of PhysicalTendencyListBean rows. The entity names up to two measured items with units and
 * holds a status, an item id and four advice texts. Each row holds a TestTime string plus up to
 * two Float values with int statuses. Every class has a static objectFromData that parses a JSON
 * string into that class with Gson, so the whole reply or any fragment can be parsed alone. Gson
 * binds by field name here: keys without a field are ignored and fields without a key keep their
 * default.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class TendencyDetailsSuccess {

    /**
     * Result : {"PhysicalTendencyList":[{"TestTime":"2018-04-25","ValueOne":91.5}],"PhysicalSuggestEntity":{"PhysicalItemNameOne":"血压","PhysicalItemUnitOne":"mmHg","Status":1,"SportSuggest":"sdfsdf","DrinkSuggest":"sdfsdf","HealthSuggest":"sdfsdfsd","KnowledgeSuggest":"sdfsdfs"}}
     * Basis : {"Status":1,"Msg":"操作完成","Sign":"TendencyList"}
     */

    private ResultBean Result;
    /**
     * Stays null when the parsed reply has no Result or Basis key, so both need a null check after
     * parsing.
     */
    private BasisBean Basis;

    /**
     * Builds a fresh Gson instance on every call and parses the whole reply. It returns null for a
     * null or empty string. It throws JsonSyntaxException when the text is not valid JSON or a
     * value cannot be converted, such as text where an int Status is expected.
     */
    public static TendencyDetailsSuccess objectFromData(String str) {

        return new Gson().fromJson(str, TendencyDetailsSuccess.class);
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

    public static class ResultBean {
        /**
         * PhysicalTendencyList : [{"TestTime":"2018-04-25","ValueOne":91.5}]
         * PhysicalSuggestEntity : {"PhysicalItemNameOne":"血压","PhysicalItemUnitOne":"mmHg","Status":1,"SportSuggest":"sdfsdf","DrinkSuggest":"sdfsdf","HealthSuggest":"sdfsdfsd","KnowledgeSuggest":"sdfsdfs"}
         */

        private PhysicalSuggestEntityBean PhysicalSuggestEntity;
        private List<PhysicalTendencyListBean> PhysicalTendencyList;

        /**
         * Parses only a Result object, for input that already holds just that fragment; the null
         * and exception rules of the top-level objectFromData apply here too.
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public PhysicalSuggestEntityBean getPhysicalSuggestEntity() {
            return PhysicalSuggestEntity;
        }

        public void setPhysicalSuggestEntity(PhysicalSuggestEntityBean PhysicalSuggestEntity) {
            this.PhysicalSuggestEntity = PhysicalSuggestEntity;
        }

        public List<PhysicalTendencyListBean> getPhysicalTendencyList() {
            return PhysicalTendencyList;
        }

        public void setPhysicalTendencyList(List<PhysicalTendencyListBean> PhysicalTendencyList) {
            this.PhysicalTendencyList = PhysicalTendencyList;
        }

        /**
         * The sample lists only the first item's name and unit. PhysicalItemNameTwo and
         * PhysicalItemUnitTwo stay null unless the reply sends them, so code showing a second item
         * must handle null.
         */
        public static class PhysicalSuggestEntityBean {
            /**
             * PhysicalItemNameOne : 血压
             * PhysicalItemUnitOne : mmHg
             * Status : 1
             * SportSuggest : sdfsdf
             * DrinkSuggest : sdfsdf
             * HealthSuggest : sdfsdfsd
             * KnowledgeSuggest : sdfsdfs
             */

            private String PhysicalItemNameOne;
            private String PhysicalItemUnitOne;
            private String PhysicalItemNameTwo;
            private String PhysicalItemUnitTwo;
            private int Status;
            /**
             * PhysicalItemParmID is an int absent from this sample, so parsing such a reply leaves
             * it at 0.
             */
            private int PhysicalItemParmID;
            private String SportSuggest;
            private String DrinkSuggest;
            private String HealthSuggest;
            private String KnowledgeSuggest;

            public static PhysicalSuggestEntityBean objectFromData(String str) {

                return new Gson().fromJson(str, PhysicalSuggestEntityBean.class);
            }

            public String getPhysicalItemNameOne() {
                return PhysicalItemNameOne;
            }

            public void setPhysicalItemNameOne(String PhysicalItemNameOne) {
                this.PhysicalItemNameOne = PhysicalItemNameOne;
            }

            public String getPhysicalItemNameTwo() {
                return PhysicalItemNameTwo;
            }

            public void setPhysicalItemNameTwo(String PhysicalItemNameTwo) {
                this.PhysicalItemNameTwo = PhysicalItemNameTwo;
            }

            public String getPhysicalItemUnitTwo() {
                return PhysicalItemUnitTwo;
            }

            public void setPhysicalItemUnitTwo(String physicalItemUnitTwo) {
                PhysicalItemUnitTwo = physicalItemUnitTwo;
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

            public void setPhysicalItemParmID(int physicalItemParmID) {
                PhysicalItemParmID = physicalItemParmID;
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
        }

        /**
         * One point of the trend series; the sample row carries only TestTime and ValueOne.
         */
        public static class PhysicalTendencyListBean {
            /**
             * TestTime : 2018-04-25
             * ValueOne : 91.5
             */

            private String TestTime;
            /**
             * ValueOne and ValueTwo are boxed Float, so a missing key leaves null rather than 0.
             * ValueTwo is absent in the sample, so getValueTwo returns null, and unboxing that
             * into a float throws NullPointerException. A whole number such as 123 still parses
             * into a Float as 123.0.
             */
            private Float ValueOne;
            private Float ValueTwo;
            /**
             * OneStatus and TwoStatus are primitive ints and read 0 whenever the reply omits them,
             * as the sample row does.
             */
            private int OneStatus;
            private int TwoStatus;

            public static PhysicalTendencyListBean objectFromData(String str) {

                return new Gson().fromJson(str, PhysicalTendencyListBean.class);
            }

            public Float getValueOne() {
                return ValueOne;
            }

            public void setValueOne(Float ValueOne) {
                this.ValueOne = ValueOne;
            }

            public Float getValueTwo() {
                return ValueTwo;
            }

            public void setValueTwo(Float valueTwo) {
                ValueTwo = valueTwo;
            }

            /**
             * TestTime stays in the reply's text form and nothing here turns it into a date, so
             * any date arithmetic needs a parse step first.
             */
            public String getTestTime() {
                return TestTime;
            }

            public void setTestTime(String TestTime) {
                this.TestTime = TestTime;
            }

            public int getOneStatus() {
                return OneStatus;
            }

            public void setOneStatus(int oneStatus) {
                OneStatus = oneStatus;
            }

            public int getTwoStatus() {
                return TwoStatus;
            }

            public void setTwoStatus(int twoStatus) {
                TwoStatus = twoStatus;
            }
        }
    }

    /**
     * Its Status is separate from PhysicalSuggestEntityBean's Status, though the sample sets both
     * to 1. objectFromData here parses only a Basis fragment.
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

        public static BasisBean objectFromData(String str) {

            return new Gson().fromJson(str, BasisBean.class);
        }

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
