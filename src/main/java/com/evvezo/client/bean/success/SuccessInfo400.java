/*
 * Turns a JSON reply into Index and Rows counters, a status block and a Result object with two
 * lists, FixedList and OtherList, using Gson. Entries in both lists have the same seven fields but
 * are separate, unrelated types, so code that handles both must treat them apart or copy between
 * them. Each objectFromData builds a new Gson, and field names must match JSON keys exactly.
 * Missing keys leave null or 0, and malformed JSON throws JsonSyntaxException.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class SuccessInfo400 {



    /**
     * Index and Rows are copied as sent; nothing here checks them against the sizes of the two
     * lists.
     */
    private int Index;
    private int Rows;
    /**
     * A single object; when it is absent, getResult().getFixedList() throws NullPointerException,
     * so check each level.
     */
    private ResultBean Result;
    private BasisBean Basis;

    public static SuccessInfo400 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo400.class);
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }

    public int getRows() {
        return Rows;
    }

    public void setRows(int Rows) {
        this.Rows = Rows;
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
         * Filled from "FixedList" in array order; either list may be null while the other has
         * entries.
         */
        private List<FixedListBean> FixedList;
        private List<OtherListBean> OtherList;

        /**
         * Parses a Result fragment on its own, without the surrounding counters and status block.
         */
        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public List<FixedListBean> getFixedList() {
            return FixedList;
        }

        public void setFixedList(List<FixedListBean> FixedList) {
            this.FixedList = FixedList;
        }

        public List<OtherListBean> getOtherList() {
            return OtherList;
        }

        public void setOtherList(List<OtherListBean> OtherList) {
            this.OtherList = OtherList;
        }

        public static class FixedListBean {

            private int SetCategoryId;
            /**
             * RecommendType and IsCorporeity are plain ints taken as sent; no value is checked or
             * mapped here, and 0 is also what a missing key gives.
             */
            private int RecommendType;
            private String SetCategoryName;
            private String SetImgUrl;
            private int IsCorporeity;
            /**
             * Reads 0 when absent, so a missing count looks the same as a sent zero.
             */
            private int BrowseCount;
            /**
             * Text copied as sent; null when the key is absent.
             */
            private String SetContent;

            public static FixedListBean objectFromData(String str) {

                return new Gson().fromJson(str, FixedListBean.class);
            }

            public int getSetCategoryId() {
                return SetCategoryId;
            }

            public void setSetCategoryId(int SetCategoryId) {
                this.SetCategoryId = SetCategoryId;
            }

            public int getRecommendType() {
                return RecommendType;
            }

            public void setRecommendType(int RecommendType) {
                this.RecommendType = RecommendType;
            }

            public String getSetCategoryName() {
                return SetCategoryName;
            }

            public void setSetCategoryName(String SetCategoryName) {
                this.SetCategoryName = SetCategoryName;
            }

            public String getSetImgUrl() {
                return SetImgUrl;
            }

            public void setSetImgUrl(String SetImgUrl) {
                this.SetImgUrl = SetImgUrl;
            }

            public int getIsCorporeity() {
                return IsCorporeity;
            }

            public void setIsCorporeity(int IsCorporeity) {
                this.IsCorporeity = IsCorporeity;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public String getSetContent() {
                return SetContent;
            }

            public void setSetContent(String SetContent) {
                this.SetContent = SetContent;
            }
        }

        /**
         * Has the same fields as FixedListBean but does not share code with it, so a field added
         * or renamed in one class is not reflected in the other unless both are edited.
         */
        public static class OtherListBean {

            private int SetCategoryId;
            private int RecommendType;
            private String SetCategoryName;
            private String SetImgUrl;
            private int IsCorporeity;
            private int BrowseCount;
            private String SetContent;

            /**
             * Parses one OtherList entry on its own; the result cannot be stored in FixedList.
             */
            public static OtherListBean objectFromData(String str) {

                return new Gson().fromJson(str, OtherListBean.class);
            }

            public int getSetCategoryId() {
                return SetCategoryId;
            }

            public void setSetCategoryId(int SetCategoryId) {
                this.SetCategoryId = SetCategoryId;
            }

            public int getRecommendType() {
                return RecommendType;
            }

            public void setRecommendType(int RecommendType) {
                this.RecommendType = RecommendType;
            }

            public String getSetCategoryName() {
                return SetCategoryName;
            }

            public void setSetCategoryName(String SetCategoryName) {
                this.SetCategoryName = SetCategoryName;
            }

            public String getSetImgUrl() {
                return SetImgUrl;
            }

            public void setSetImgUrl(String SetImgUrl) {
                this.SetImgUrl = SetImgUrl;
            }

            public int getIsCorporeity() {
                return IsCorporeity;
            }

            public void setIsCorporeity(int IsCorporeity) {
                this.IsCorporeity = IsCorporeity;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public String getSetContent() {
                return SetContent;
            }

            public void setSetContent(String SetContent) {
                this.SetContent = SetContent;
            }
        }
    }

    /**
     * Status, Msg and Sign come from keys of the same spelling, and Status reads 0 when absent.
     */
    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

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
