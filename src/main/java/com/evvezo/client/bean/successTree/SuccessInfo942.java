/*
 * Carries the daily check-in reply: a Basis header and one Result object with the points and a
 * nested list of hot products, each an image URL and a name. ReplyHotProductListBean sits inside
 * ResultBean because the reply keeps the list under Result.
 */
package com.evvezo.client.bean.successTree;

import java.util.List;

/**
 * Reply of the daily check-in (942): points for tomorrow's check-in and the hot products shown
 * with it.
 */
public class SuccessInfo942 {
    private BasisBean Basis;
    private ResultBean Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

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

    public static class ResultBean {
        /**
         * An int, so it reads as 0 when the key is absent.
         */
        private int Integral;
        /**
         * Null when the key is absent. Both null and an empty list mean there are no products to
         * show, so a caller has to handle both.
         */
        private List<ReplyHotProductListBean> ReplyHotProductList;

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int Integral) {
            this.Integral = Integral;
        }

        public List<ReplyHotProductListBean> getReplyHotProductList() {
            return ReplyHotProductList;
        }

        public void setReplyHotProductList(List<ReplyHotProductListBean> ReplyHotProductList) {
            this.ReplyHotProductList = ReplyHotProductList;
        }

        /**
         * Static, so it can be created without an enclosing ResultBean instance, which reflective
         * JSON parsers such as Gson require.
         */
        public static class ReplyHotProductListBean {
            private String ImgUrl;
            private String ProductName;

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }
        }
    }
}
