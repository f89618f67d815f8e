/*
 * Turns a JSON reply into Index and Rows counters, a status block and a single Result object,
 * using Gson. Result holds a SymptomSolution section with four text fields and a Products list.
 * The outer objectFromData is the entry point for a full reply, while each nested objectFromData
 * parses just that fragment. Field names must match JSON keys exactly, capitals included. Missing
 * keys leave null or 0, and keys with no matching field are ignored.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

public class SetMealSuccessInfo {



    /**
     * Index and Rows are copied as sent; nothing here ties them to the size of Products.
     */
    private int Index;
    private int Rows;
    /**
     * A single object here, not a list; a JSON array under "Result" makes Gson throw
     * JsonSyntaxException.
     */
    private ResultBean Result;
    private BasisBean Basis;

    /**
     * Builds a new Gson on each call and fails with JsonSyntaxException on malformed input.
     */
    public static SetMealSuccessInfo objectFromData(String str) {

        return new Gson().fromJson(str, SetMealSuccessInfo.class);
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
         * Null when the reply omits "SymptomSolution"; each of its four strings is mapped on its
         * own and may be null on its own.
         */
        private SymptomSolutionBean SymptomSolution;
        /**
         * Products in JSON array order; null when the key is absent.
         */
        private List<ProductsBean> Products;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public SymptomSolutionBean getSymptomSolution() {
            return SymptomSolution;
        }

        public void setSymptomSolution(SymptomSolutionBean SymptomSolution) {
            this.SymptomSolution = SymptomSolution;
        }

        public List<ProductsBean> getProducts() {
            return Products;
        }

        public void setProducts(List<ProductsBean> Products) {
            this.Products = Products;
        }

        public static class SymptomSolutionBean {

            private String Display;
            private String Mentality;
            private String Morbidity;
            private String Adaptability;

            public static SymptomSolutionBean objectFromData(String str) {

                return new Gson().fromJson(str, SymptomSolutionBean.class);
            }

            public String getDisplay() {
                return Display;
            }

            public void setDisplay(String Display) {
                this.Display = Display;
            }

            public String getMentality() {
                return Mentality;
            }

            public void setMentality(String Mentality) {
                this.Mentality = Mentality;
            }

            public String getMorbidity() {
                return Morbidity;
            }

            public void setMorbidity(String Morbidity) {
                this.Morbidity = Morbidity;
            }



            public String getAdaptability() {
                return Adaptability;
            }

            public void setAdaptability(String Adaptability) {
                this.Adaptability = Adaptability;
            }
        }

        public static class ProductsBean {

            private int PhysiotherapyProductID;
            private String ImgUrl;
            private String PhysiotherapyProductName;
            /**
             * A plain int that reads 0 when the key is missing, so an absent count looks the same
             * as a sent zero.
             */
            private int BrowseCount;

            public static ProductsBean objectFromData(String str) {

                return new Gson().fromJson(str, ProductsBean.class);
            }

            public int getPhysiotherapyProductID() {
                return PhysiotherapyProductID;
            }

            public void setPhysiotherapyProductID(int PhysiotherapyProductID) {
                this.PhysiotherapyProductID = PhysiotherapyProductID;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            /**
             * The parameter differs from the field only in case, so the unqualified ImgUrl on the
             * left is the field; the same pattern recurs in the next setter.
             */
            public void setImgUrl(String imgUrl) {
                ImgUrl = imgUrl;
            }

            public String getPhysiotherapyProductName() {
                return PhysiotherapyProductName;
            }

            public void setPhysiotherapyProductName(String physiotherapyProductName) {
                PhysiotherapyProductName = physiotherapyProductName;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }
        }

    }

    /**
     * This status bean is a separate nested type from the same-named classes in sibling beans, so
     * instances cannot be passed between them even though the fields match.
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
