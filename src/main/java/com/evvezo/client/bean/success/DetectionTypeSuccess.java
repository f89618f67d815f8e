/*
 * Models the detection-result reply and fills it from JSON with Gson: objectFromData on the outer
 * class parses the whole reply, and each nested class offers its own objectFromData for a
 * fragment. Result is a list of measured items; each has an ID, name, units, a type parameter, an
 * exception flag with text, a reference value and a detail flag, plus a ChildList of sub-items.
 * Child entries repeat the item fields but lack DetailFlag and ChildList, so nesting stops at two
 * levels. Field names must match the JSON keys exactly, case included.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class DetectionTypeSuccess {


    /**
     * Basis : {"Status":200,"Msg":"OK","Sign":"analyse/GetDetectionResult"}
     * Result : [{"PhysicalItemID":10,"PhysicalItemName":"体重（kg）","PhysicalItemUnits":"千克","TypeParameter":"","ExceptionFlag":1,"ExceptionContent":"肥胖","ReferenceValue":"17.54-24.63","DetailFlag":0,"ChildList":[{"PhysicalItemID":0,"PhysicalItemName":"","PhysicalItemUnits":"","TypeParameter":"","ExceptionFlag":0,"ExceptionContent":"","ReferenceValue":""}]}]
     */

    private BasisBean Basis;
    /**
     * Null when the reply has no Result key and empty for an empty array; the order follows the
     * JSON array.
     */
    private List<ResultBean> Result;

    public static DetectionTypeSuccess objectFromData(String str) {

        // A new Gson instance per call; malformed text or a type clash, such as a non-numeric
        // string where an int is expected, throws JsonSyntaxException. Keys with no field are
        // skipped, so extra keys in a reply do not break parsing.
        return new Gson().fromJson(str, DetectionTypeSuccess.class);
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

    public static class BasisBean {
        /**
         * Status : 200
         * Msg : OK
         * Sign : analyse/GetDetectionResult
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

    public static class ResultBean {
        /**
         * PhysicalItemID : 10
         * PhysicalItemName : 体重（kg）
         * PhysicalItemUnits : 千克
         * TypeParameter :
         * ExceptionFlag : 1
         * ExceptionContent : 肥胖
         * ReferenceValue : 17.54-24.63
         * DetailFlag : 0
         * ChildList : [{"PhysicalItemID":0,"PhysicalItemName":"","PhysicalItemUnits":"","TypeParameter":"","ExceptionFlag":0,"ExceptionContent":"","ReferenceValue":""}]
         */

        private int PhysicalItemID;
        /**
         * The sample name already includes a unit in parentheses, alongside a separate
         * PhysicalItemUnits value.
         */
        private String PhysicalItemName;
        private String PhysicalItemUnits;
        /**
         * TypeParameter is an empty string in the sample; an empty value and a missing key (null)
         * are different states.
         */
        private String TypeParameter;
        /**
         * In the sample, ExceptionFlag 1 comes with non-empty ExceptionContent and the child's 0
         * with an empty one, but the code does not tie the two together, so each must be read on
         * its own.
         */
        private int ExceptionFlag;
        private String ExceptionContent;
        /**
         * Kept as text, so a range such as 17.54-24.63 stays one string; splitting it into bounds
         * is left to whoever reads it.
         */
        private String ReferenceValue;
        /**
         * DetailFlag is stored as given, and nothing here checks it against ChildList.
         */
        private int DetailFlag;
        /**
         * The sample sends a child entry whose ID is 0 and whose strings are empty, so a non-empty
         * ChildList does not by itself mean real sub-items exist.
         */
        private List<ChildListBean> ChildList;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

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

        public int getExceptionFlag() {
            return ExceptionFlag;
        }

        public void setExceptionFlag(int ExceptionFlag) {
            this.ExceptionFlag = ExceptionFlag;
        }

        public String getExceptionContent() {
            return ExceptionContent;
        }

        public void setExceptionContent(String ExceptionContent) {
            this.ExceptionContent = ExceptionContent;
        }

        public String getReferenceValue() {
            return ReferenceValue;
        }

        public void setReferenceValue(String ReferenceValue) {
            this.ReferenceValue = ReferenceValue;
        }

        public int getDetailFlag() {
            return DetailFlag;
        }

        public void setDetailFlag(int DetailFlag) {
            this.DetailFlag = DetailFlag;
        }

        public List<ChildListBean> getChildList() {
            return ChildList;
        }

        public void setChildList(List<ChildListBean> ChildList) {
            this.ChildList = ChildList;
        }

        /**
         * Sub-item shape: the same first seven fields as ResultBean in a separate class, so Gson
         * drops any DetailFlag or ChildList keys that appear inside a child.
         */
        public static class ChildListBean {
            /**
             * PhysicalItemID : 0
             * PhysicalItemName :
             * PhysicalItemUnits :
             * TypeParameter :
             * ExceptionFlag : 0
             * ExceptionContent :
             * ReferenceValue :
             */

            private int PhysicalItemID;
            private String PhysicalItemName;
            private String PhysicalItemUnits;
            private String TypeParameter;
            /**
             * An int flag: a fractional JSON value fails the parse, and an absent one reads 0.
             */
            private int ExceptionFlag;
            private String ExceptionContent;
            private String ReferenceValue;

            public static ChildListBean objectFromData(String str) {

                // Parses one child object alone; fields absent from the text stay null or 0.
                return new Gson().fromJson(str, ChildListBean.class);
            }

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

            public int getExceptionFlag() {
                return ExceptionFlag;
            }

            public void setExceptionFlag(int ExceptionFlag) {
                this.ExceptionFlag = ExceptionFlag;
            }

            public String getExceptionContent() {
                return ExceptionContent;
            }

            public void setExceptionContent(String ExceptionContent) {
                this.ExceptionContent = ExceptionContent;
            }

            public String getReferenceValue() {
                return ReferenceValue;
            }

            public void setReferenceValue(String ReferenceValue) {
                this.ReferenceValue = ReferenceValue;
            }
        }
    }
}
