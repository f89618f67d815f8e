/*
 * Stores a list response: top-level Index and Rows ints, a Basis header, and a list of Result
 * entries. Each entry describes one article-like item with an int ID and category, text fields,
 * three int counters and a CollectFlag. The types keep values exactly as set. No method counts,
 * sorts or validates entries, so the list order and contents are whatever was stored.
 */
package com.evvezo.client.bean.success;

import java.util.List;

public class InformationSuccessInfo {

    private int Index;
    /**
     * Rows is stored independently of Result. Nothing here keeps it equal to the size of the
     * Result list.
     */
    private int Rows;
    private BasisBean Basis;
    /**
     * Result is a list, unlike beans where Result is a single object. It is null on a new
     * instance, and getResult returns that same list object, so callers adding or removing entries
     * change this bean.
     */
    private List<ResultBean> Result;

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

    /**
     * A separate BasisBean type from those nested in the other response beans. It is not
     * interchangeable with them even though the fields match.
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

    public static class ResultBean {

        /**
         * ID and CategoryID are plain ints that start at 0. Nothing here enforces uniqueness of ID
         * across entries in the Result list.
         */
        private int ID;
        private String LinkUrl;
        private String Keywords;
        private String WikiName;
        private int CategoryID;
        private String ImgUrl;
        private String Author;
        /**
         * The counters are stored as given. Nothing here increments DiscussCount, VisitCount or
         * FavorCount, so a change shows only after a new value is set.
         */
        private int DiscussCount;
        private int VisitCount;
        private int FavorCount;
        /**
         * PublishTime is a string kept as set and never parsed into a date, so any ordering by
         * time must parse it elsewhere.
         */
        private String PublishTime;
        private String Summary;
        /**
         * Summary and Content are independent strings. Setting one never fills or trims the other.
         */
        private String Content;
        /**
         * CollectFlag is an int with no meaning assigned in this class. Toggling it here changes
         * only the local copy held in this bean.
         */
        private int CollectFlag;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public String getKeywords() {
            return Keywords;
        }

        public void setKeywords(String Keywords) {
            this.Keywords = Keywords;
        }

        public String getWikiName() {
            return WikiName;
        }

        public void setWikiName(String WikiName) {
            this.WikiName = WikiName;
        }

        public int getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(int CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public int getDiscussCount() {
            return DiscussCount;
        }

        public void setDiscussCount(int DiscussCount) {
            this.DiscussCount = DiscussCount;
        }

        public int getVisitCount() {
            return VisitCount;
        }

        public void setVisitCount(int VisitCount) {
            this.VisitCount = VisitCount;
        }

        public int getFavorCount() {
            return FavorCount;
        }

        public void setFavorCount(int FavorCount) {
            this.FavorCount = FavorCount;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getCollectFlag() {
            return CollectFlag;
        }

        public void setCollectFlag(int CollectFlag) {
            this.CollectFlag = CollectFlag;
        }
    }
}
