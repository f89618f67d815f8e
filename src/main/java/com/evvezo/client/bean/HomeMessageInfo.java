/*
 * Reads a JSON reply made of a Basis header (status int, message, sign), Rows and Index ints, and
 * Result, a list of entries. Each entry holds a link, keywords, a name, a category, an image, an
 * author, discuss, visit and favor counts, a publish time string, a summary and content.
 * objectFromData on the outer class and on each nested class parses that level with a new Gson.
 */
package com.evvezo.client.bean;

import com.google.gson.Gson;

import java.util.List;

public class HomeMessageInfo {

    private BasisBean Basis;
    /**
     * Both are plain ints copied from the JSON and default to 0 when missing, which looks the same
     * as a real zero.
     */
    private int Rows;
    private int Index;

    /**
     * Gson matches keys to these private fields by exact name, so a reply with a lower-case rows
     * key leaves Rows at 0.
     */
    public static HomeMessageInfo objectFromData(String str) {

        return new Gson().fromJson(str, HomeMessageInfo.class);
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

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    /**
     * Declared after the Basis and Rows accessors but filled by Gson the same way; it is null when
     * the reply has no Result array.
     */
    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * One entry. The counts are ints and PublishTime stays a string, so this class does no date
     * parsing or formatting.
     */
    public static class ResultBean {

        private int ID;
        private String LinkUrl;
        private String Keywords;
        private String WikiName;
        private int CategoryID;
        private String ImgUrl;
        private String Author;
        private int DiscussCount;
        private int VisitCount;
        private int FavorCount;
        private String PublishTime;
        private String Summary;
        private String Content;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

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
    }

    /**
     * Header of the reply. This class does not interpret Status, so checking it before using
     * Result is up to the caller.
     */
    public static class BasisBean {

        private int Status;
        private String Msg;
        private String Sign;

        /**
         * Parses a header on its own from JSON that holds only Status, Msg and Sign.
         */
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
