/*
 * Holds a nested data record with no logic of its own: a top-level object with a Basis block
 * (message, sign, integer status) and a Result block that groups a list of item descriptors, a
 * list of timed readings and one suggestion entity. Every class is a mutable holder whose getter
 * returns exactly the reference last passed to its setter, so lists are shared with the caller
 * rather than copied. Nothing here parses or checks values. Object fields start null and primitive
 * fields start at zero until a setter runs, so callers must null-check Result, Basis and each list
 * before walking them.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class TendencySugarDetailsSuccess {

    private BasisBean Basis;

    private ResultBean Result;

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
     * Msg, Sign and Status are stored independently with no rule tying them together, and a Status
     * of 0 is both the default and a value a setter may store, so a reader cannot tell "unset"
     * from "set to 0".
     */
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

    /**
     * The three parts are independent: nothing ties the number of items to the number of readings,
     * so a list of 3 items may sit beside 10 readings, an empty list or null.
     */
    public static class ResultBean {

        /**
         * The underscore is part of the field name and of both accessor names, so the field and
         * its accessors have to be renamed together.
         */
        private List<PhysicalItemListBean> Physical_ItemList;

        /**
         * Readings keep whatever order the setter received; nothing here sorts them by TestTime.
         */
        private List<PhysicalTendencyListBean> PhysicalTendencyList;

        private PhysicalSuggestEntityBean PhysicalSuggestEntity;

        public List<PhysicalItemListBean> getPhysical_ItemList() {
            return Physical_ItemList;
        }

        public void setPhysical_ItemList(List<PhysicalItemListBean> Physical_ItemList) {
            this.Physical_ItemList = Physical_ItemList;
        }

        public List<PhysicalTendencyListBean> getPhysicalTendencyList() {
            return PhysicalTendencyList;
        }

        public void setPhysicalTendencyList(List<PhysicalTendencyListBean> PhysicalTendencyList) {
            this.PhysicalTendencyList = PhysicalTendencyList;
        }

        public PhysicalSuggestEntityBean getPhysicalSuggestEntity() {
            return PhysicalSuggestEntity;
        }

        public void setPhysicalSuggestEntity(PhysicalSuggestEntityBean PhysicalSuggestEntity) {
            this.PhysicalSuggestEntity = PhysicalSuggestEntity;
        }

        public static class PhysicalItemListBean {
            private int PhysicalItemID;
            private String PhysicalItemName;
            private String PhysicalItemIdentifier;

            public int getPhysicalItemID() {
                return PhysicalItemID;
            }

            public void setPhysicalItemID(int PhysicalItemID) {
                this.PhysicalItemID = PhysicalItemID;
            }

            public String getPhysicalItemName() {
                return PhysicalItemName;
            }

            public void setPhysicalItemName(String PhysicalItemName) {
                this.PhysicalItemName = PhysicalItemName;
            }

            public String getPhysicalItemIdentifier() {
                return PhysicalItemIdentifier;
            }

            public void setPhysicalItemIdentifier(String PhysicalItemIdentifier) {
                this.PhysicalItemIdentifier = PhysicalItemIdentifier;
            }
        }

        /**
         * BloodSugar is a double, so fractional values such as 5.6 are kept. TestTime is a long,
         * so it holds values past the int limit of 2147483647 without overflow.
         */
        public static class PhysicalTendencyListBean {
            private double BloodSugar;
            private long TestTime;
            /**
             * This per-reading Status is separate from Basis.Status and from
             * PhysicalSuggestEntityBean.Status; setting one never changes the others.
             */
            private int Status;
            private int BloodType;

            public double getBloodSugar() {
                return BloodSugar;
            }

            public void setBloodSugar(double BloodSugar) {
                this.BloodSugar = BloodSugar;
            }

            public long getTestTime() {
                return TestTime;
            }

            public void setTestTime(long TestTime) {
                this.TestTime = TestTime;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getBloodType() {
                return BloodType;
            }

            public void setBloodType(int BloodType) {
                this.BloodType = BloodType;
            }
        }

        /**
         * The three name/unit pairs are separate fields numbered One to Three rather than a list,
         * so there are exactly three slots, and any of them may be null independently of the
         * others.
         */
        public static class PhysicalSuggestEntityBean {
            private int Status;
            private int PhysicalItemParmID;
            private String SportSuggest;
            private String DrinkSuggest;
            private String HealthSuggest;
            private String KnowledgeSuggest;
            private String PhysicalItemUnitOne;
            private String PhysicalItemUnitTwo;
            private String PhysicalItemUnitThree;
            private String PhysicalItemNameOne;
            private String PhysicalItemNameTwo;
            private String PhysicalItemNameThree;

            public String getPhysicalItemNameOne() {
                return PhysicalItemNameOne;
            }

            /**
             * These six setters take a lower-camel-case parameter and assign without this. The
             * assignment reaches the field only because the names differ in case; renaming the
             * parameter to match the field would turn the line into a self-assignment and leave
             * the field unchanged.
             */
            public void setPhysicalItemNameOne(String physicalItemNameOne) {
                PhysicalItemNameOne = physicalItemNameOne;
            }

            public String getPhysicalItemNameTwo() {
                return PhysicalItemNameTwo;
            }

            public void setPhysicalItemNameTwo(String physicalItemNameTwo) {
                PhysicalItemNameTwo = physicalItemNameTwo;
            }

            public String getPhysicalItemNameThree() {
                return PhysicalItemNameThree;
            }

            public void setPhysicalItemNameThree(String physicalItemNameThree) {
                PhysicalItemNameThree = physicalItemNameThree;
            }

            public String getPhysicalItemUnitOne() {
                return PhysicalItemUnitOne;
            }

            public void setPhysicalItemUnitOne(String physicalItemUnitOne) {
                PhysicalItemUnitOne = physicalItemUnitOne;
            }

            public String getPhysicalItemUnitTwo() {
                return PhysicalItemUnitTwo;
            }

            public void setPhysicalItemUnitTwo(String physicalItemUnitTwo) {
                PhysicalItemUnitTwo = physicalItemUnitTwo;
            }

            public String getPhysicalItemUnitThree() {
                return PhysicalItemUnitThree;
            }

            public void setPhysicalItemUnitThree(String physicalItemUnitThree) {
                PhysicalItemUnitThree = physicalItemUnitThree;
            }

            public int getStatus() {
                return Status;
            }

            /**
             * From here on each setter uses this, because the parameter has the same name as the
             * field.
             */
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
        }
    }
}
