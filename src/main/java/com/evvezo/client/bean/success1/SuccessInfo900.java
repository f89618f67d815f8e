/*
 * Holds a composite response: paging values Index and Rows, a Basis header, and a Result object
 * that groups five separate lists: wiki entries, wiki category pairs, health plans, categories
 * with an image URL, and advertisements. Unlike the Gson-bound classes beside it, it has no
 * objectFromData helper, but its fields still follow the JSON key spelling, so any
 * reflection-based binder must match these names exactly, case included. Every class in the tree
 * implements Serializable, so a filled response can pass whole through Java serialization as long
 * as its lists are serializable too, as Gson's default ArrayList is.
 */
package com.evvezo.client.bean.success1;

import java.io.Serializable;
import java.util.List;

public class SuccessInfo900 implements Serializable {

    /**
     * Index and Rows default to 0 when absent, and nothing here checks them against the size of
     * any list in Result.
     */
    private int Index;
    private int Rows;
    /**
     * A single object, not a list; each of its five lists stays null on its own when that key is
     * missing from the JSON.
     */
    private ResultBean Result;
    private BasisBean Basis;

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

    /**
     * The five lists are independent: nothing links an entry in one list to an entry in another,
     * and no order or size is enforced between them.
     */
    public static class ResultBean implements Serializable {
        private List<WikiListBean> WikiList;
        private List<WikiTypeListBean> WikiTypeList;
        private List<HealthPlanListBean> HealthPlanList;
        private List<WikiEncyTypeListBean> WikiEncyTypeList;
        private List<AdvertiseListBean> AdvertiseList;

        public List<HealthPlanListBean> getHealthPlanList() {
            return HealthPlanList;
        }

        public void setHealthPlanList(List<HealthPlanListBean> HealthPlanList) {
            this.HealthPlanList = HealthPlanList;
        }

        public List<WikiListBean> getWikiList() {
            return WikiList;
        }

        public void setWikiList(List<WikiListBean> WikiList) {
            this.WikiList = WikiList;
        }

        public List<AdvertiseListBean> getAdvertiseList() {
            return AdvertiseList;
        }

        public void setAdvertiseList(List<AdvertiseListBean> AdvertiseList) {
            this.AdvertiseList = AdvertiseList;
        }

        public List<WikiEncyTypeListBean> getWikiEncyTypeList() {
            return WikiEncyTypeList;
        }

        public void setWikiEncyTypeList(List<WikiEncyTypeListBean> WikiEncyTypeList) {
            this.WikiEncyTypeList = WikiEncyTypeList;
        }

        public List<WikiTypeListBean> getWikiTypeList() {
            return WikiTypeList;
        }

        public void setWikiTypeList(List<WikiTypeListBean> WikiTypeList) {
            this.WikiTypeList = WikiTypeList;
        }

        /**
         * Has the same two fields as WikiEncyTypeListBean, which adds ImgUrl; WikiListBean also
         * carries an int CategoryID.
         */
        public static class WikiTypeListBean implements Serializable {

            private int CategoryID;
            private String CategoryName;

            public int getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(int CategoryID) {
                this.CategoryID = CategoryID;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }
        }

        public static class WikiEncyTypeListBean implements Serializable {

            private int CategoryID;
            private String CategoryName;
            private String ImgUrl;

            public int getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(int CategoryID) {
                this.CategoryID = CategoryID;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }
        }

        public static class AdvertiseListBean implements Serializable {

            private String AdvertiseImg;
            private String AdvertiseUrl;
            private String AdvertiseTitle;
            private String AdvertiseContent;
            /**
             * A plain int code that this class gives no meaning to; it is 0 when the key is
             * missing, the same as a sent 0.
             */
            private int LinkType;

            public String getAdvertiseImg() {
                return AdvertiseImg;
            }

            public void setAdvertiseImg(String AdvertiseImg) {
                this.AdvertiseImg = AdvertiseImg;
            }

            public String getAdvertiseUrl() {
                return AdvertiseUrl;
            }

            public void setAdvertiseUrl(String AdvertiseUrl) {
                this.AdvertiseUrl = AdvertiseUrl;
            }

            public String getAdvertiseTitle() {
                return AdvertiseTitle;
            }

            public void setAdvertiseTitle(String AdvertiseTitle) {
                this.AdvertiseTitle = AdvertiseTitle;
            }

            public String getAdvertiseContent() {
                return AdvertiseContent;
            }

            public void setAdvertiseContent(String AdvertiseContent) {
                this.AdvertiseContent = AdvertiseContent;
            }

            public int getLinkType() {
                return LinkType;
            }

            public void setLinkType(int LinkType) {
                this.LinkType = LinkType;
            }
        }

        /**
         * Strings stay null and counts stay 0 for any key the JSON leaves out, so display code
         * should not assume that every field is filled.
         */
        public static class WikiListBean implements Serializable {

            private int ID;
            private String LinkUrl;
            private String Keywords;
            private String WikiName;
            private int CategoryID;
            private String ImgUrl;
            private String Author;
            /**
             * The three counts are ints: a JSON value above 2147483647 makes Gson throw instead of
             * wrapping around.
             */
            private int DiscussCount;
            private int VisitCount;
            private int FavorCount;
            /**
             * Kept as the raw string the server sent, unlike the long CreateTime fields in the
             * other beans; nothing here parses or validates its format.
             */
            private String PublishTime;
            private String Summary;
            private String Content;
            /**
             * An int rather than a boolean, so a JSON true or false for this key fails to bind; 0
             * is both the default and a possible sent value.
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

        /**
         * A flat record of one plan entry: every field is filled by key name alone, and the ints
         * default to 0 when absent.
         */
        public static class HealthPlanListBean implements Serializable {

            private int PlanMainID;
            private String PlanLogo;
            private String PlanTitle;
            /**
             * The key read is exactly "CurrrentDays", and the getter and setter share that
             * spelling, so renaming only the field changes which key is bound.
             */
            private int CurrrentDays;
            private String TodayContent;
            /**
             * Stored as a whole int; nothing here clamps it to a range or computes it from other
             * fields.
             */
            private int PlanCompletePercent;
            private String PlanBGM;
            private int MemPlanID;
            private int PlanTypeID;
            /**
             * An int flag, not a boolean, so a JSON true or false here fails to bind.
             */
            private int IsCurrentComplete;

            public int getIsCurrentComplete() {
                return IsCurrentComplete;
            }

            public void setIsCurrentComplete(int IsCurrentComplete) {
                this.IsCurrentComplete = IsCurrentComplete;
            }

            public int getPlanTypeID() {
                return PlanTypeID;
            }

            public void setPlanTypeID(int PlanTypeID) {
                this.PlanTypeID = PlanTypeID;
            }

            public int getMemPlanID() {
                return MemPlanID;
            }

            public void setMemPlanID(int MemPlanID) {
                this.MemPlanID = MemPlanID;
            }

            public String getPlanBGM() {
                return PlanBGM;
            }

            public void setPlanBGM(String PlanBGM) {
                this.PlanBGM = PlanBGM;
            }

            public int getPlanCompletePercent() {
                return PlanCompletePercent;
            }

            public void setPlanCompletePercent(int PlanCompletePercent) {
                this.PlanCompletePercent = PlanCompletePercent;
            }

            public int getPlanMainID() {
                return PlanMainID;
            }

            public void setPlanMainID(int PlanMainID) {
                this.PlanMainID = PlanMainID;
            }

            public String getPlanLogo() {
                return PlanLogo;
            }

            public void setPlanLogo(String PlanLogo) {
                this.PlanLogo = PlanLogo;
            }

            public String getPlanTitle() {
                return PlanTitle;
            }

            public void setPlanTitle(String PlanTitle) {
                this.PlanTitle = PlanTitle;
            }

            public int getCurrrentDays() {
                return CurrrentDays;
            }

            public void setCurrrentDays(int CurrrentDays) {
                this.CurrrentDays = CurrrentDays;
            }

            public String getTodayContent() {
                return TodayContent;
            }

            public void setTodayContent(String TodayContent) {
                this.TodayContent = TodayContent;
            }
        }
    }

    public static class BasisBean implements Serializable {

        /**
         * Missing keys leave Status at 0 and Msg and Sign null.
         */
        private int Status;
        private String Msg;
        private String Sign;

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
