/*
 * Models the chamber-list reply for a product and fills it from JSON with Gson. The outer object
 * holds the paging numbers Index and Rows, a Basis status block and a single Result object; Result
 * in turn pairs one ProductInfor with a list of ChambersBean entries. Every class has a static
 * objectFromData, so the whole reply or any nested fragment can be parsed on its own. Field names
 * must match the JSON keys exactly, including case, because no name mapping is declared.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class AllChamberSuccess {


    /**
     * Index : 0
     * Rows : 1
     * Basis : {"Msg":"OK","Sign":"order/GetAppChambersList","Status":200}
     */

    private int Index;
    private int Rows;
    /**
     * Result is one object, not a list, so a reply whose Result is a JSON array makes Gson throw
     * JsonSyntaxException (an object was expected, an array was found).
     */
    private ResultBean Result;
    private BasisBean Basis;

    public static AllChamberSuccess objectFromData(String str) {

        // Missing keys keep Java defaults: null for objects and lists, 0 for Index, Rows and
        // Status.
        return new Gson().fromJson(str, AllChamberSuccess.class);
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

    public static class BasisBean {
        /**
         * Msg : OK
         * Sign : order/GetAppChambersList
         * Status : 200
         */

        private String Msg;
        private String Sign;
        private int Status;

        public static BasisBean objectFromData(String str) {

            // Parsing only a Basis fragment leaves Msg and Sign null if the text lacks them, and
            // Status stays 0.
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

    public static class ResultBean {
        private ProductInforBean ProductInfor;
        /**
         * Null when the Chambers key is absent and empty for an empty array; code iterating it has
         * to handle both.
         */
        private List<ChambersBean> Chambers;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public ProductInforBean getProductInfor() {
            return ProductInfor;
        }

        public void setProductInfor(ProductInforBean ProductInfor) {
            this.ProductInfor = ProductInfor;
        }

        public List<ChambersBean> getChambers() {
            return Chambers;
        }

        public void setChambers(List<ChambersBean> Chambers) {
            this.Chambers = Chambers;
        }

        public static class ProductInforBean {
            /**
             * An int ID, so a fractional value such as 6.5 in the JSON makes the parse fail rather
             * than round.
             */
            private int PhysiotherapyProductID;
            private String PhysiotherapyProductName;
            /**
             * Both remark fields are kept as sent; either may be null when its key is missing.
             */
            private String PhysiotherapyProductRemark;
            private String PhysiotherapyProductRemarkContent;
            /**
             * The image address is stored as received; nothing here checks that it is a valid URL.
             */
            private String ImgUrl;

            public static ProductInforBean objectFromData(String str) {

                return new Gson().fromJson(str, ProductInforBean.class);
            }

            public int getPhysiotherapyProductID() {
                return PhysiotherapyProductID;
            }

            public void setPhysiotherapyProductID(int PhysiotherapyProductID) {
                this.PhysiotherapyProductID = PhysiotherapyProductID;
            }

            public String getPhysiotherapyProductName() {
                return PhysiotherapyProductName;
            }

            public void setPhysiotherapyProductName(String PhysiotherapyProductName) {
                this.PhysiotherapyProductName = PhysiotherapyProductName;
            }

            public String getPhysiotherapyProductRemark() {
                return PhysiotherapyProductRemark;
            }

            public void setPhysiotherapyProductRemark(String PhysiotherapyProductRemark) {
                this.PhysiotherapyProductRemark = PhysiotherapyProductRemark;
            }

            public String getPhysiotherapyProductRemarkContent() {
                return PhysiotherapyProductRemarkContent;
            }

            public void setPhysiotherapyProductRemarkContent(String PhysiotherapyProductRemarkContent) {
                this.PhysiotherapyProductRemarkContent = PhysiotherapyProductRemarkContent;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }
        }

        /**
         * One chamber in the list; the sample shows ChamberID 6 and BrowseCount 1, while
         * PictureUrl is absent there and so would stay null.
         */
        public static class ChambersBean {
            /**
             * ChamberID : 6
             * ChamberName : 测试仓
             * BrowseCount : 1
             */

            private int ChamberID;
            private String PictureUrl;
            private String ChamberName;
            /**
             * BrowseCount is an int, so a count above 2147483647 in the JSON fails to parse; Gson
             * does not wrap it around.
             */
            private int BrowseCount;

            /**
             * Lets a single element of the Chambers array be turned into an object without the
             * surrounding reply.
             */
            public static ChambersBean objectFromData(String str) {

                return new Gson().fromJson(str, ChambersBean.class);
            }

            public int getChamberID() {
                return ChamberID;
            }

            public void setChamberID(int ChamberID) {
                this.ChamberID = ChamberID;
            }

            public String getPictureUrl() {
                return PictureUrl;
            }

            public void setPictureUrl(String PictureUrl) {
                this.PictureUrl = PictureUrl;
            }

            public String getChamberName() {
                return ChamberName;
            }

            public void setChamberName(String ChamberName) {
                this.ChamberName = ChamberName;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }
        }
    }
}
