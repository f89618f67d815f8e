/*
 * Binds a paged response whose Result is an array of topic posts. Each ResultBean holds the topic
 * id, type name, creation time, reply and praise counts, the poster's nickname and head image, the
 * content, single image and video URLs, and int flags. Basis carries status, message and sign, and
 * Index and Rows sit beside it at the top level. No class here implements Serializable or offers a
 * parse method, and each accessor simply reads or writes one field.
 */
package com.evvezo.client.bean.success1;

import java.util.List;

public class SuccessInfo901 {

    private BasisBean Basis;
    /**
     * Both default to 0 when absent; nothing here relates them to the size of Result.
     */
    private int Index;
    private int Rows;
    /**
     * Null when the key is missing, or an empty list for an empty JSON array.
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

    public static class ResultBean {

        private int TopicID;
        private String TopicTypeName;
        /**
         * A 64-bit whole number; a fractional JSON value makes Gson throw instead of truncating
         * it.
         */
        private long CreateTime;
        private int ReplyScount;
        private String TopicContent;
        private String NickName;
        private String HeadImg;
        /**
         * An int flag, so a JSON boolean here fails to bind, and an absent key reads as 0.
         */
        private int IsPraise;
        /**
         * Declared on one line, but these are two separate int fields, each bound to its own key
         * and 0 when absent.
         */
        private int PraiseScount,PublishFlag;
        /**
         * One URL string each, not lists; they stay null when the post has no such key.
         */
        private String TopicImgUrl,TopicVideoUrl;

        public int getPublishFlag() {
            return PublishFlag;
        }

        /**
         * The parameter starts lower case, so the bare assignment reaches the field; renaming the
         * parameter to PublishFlag would make it assign to itself and leave the field unchanged.
         * The two URL setters below work the same way.
         */
        public void setPublishFlag(int publishFlag) {
            PublishFlag = publishFlag;
        }

        public String getTopicImgUrl() {
            return TopicImgUrl;
        }

        public void setTopicImgUrl(String topicImgUrl) {
            TopicImgUrl = topicImgUrl;
        }

        public String getTopicVideoUrl() {
            return TopicVideoUrl;
        }

        public void setTopicVideoUrl(String topicVideoUrl) {
            TopicVideoUrl = topicVideoUrl;
        }

        public int getTopicID() {
            return TopicID;
        }

        public void setTopicID(int TopicID) {
            this.TopicID = TopicID;
        }

        public String getTopicTypeName() {
            return TopicTypeName;
        }

        public void setTopicTypeName(String TopicTypeName) {
            this.TopicTypeName = TopicTypeName;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getReplyScount() {
            return ReplyScount;
        }

        public void setReplyScount(int ReplyScount) {
            this.ReplyScount = ReplyScount;
        }

        public String getTopicContent() {
            return TopicContent;
        }

        public void setTopicContent(String TopicContent) {
            this.TopicContent = TopicContent;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public int getIsPraise() {
            return IsPraise;
        }

        public void setIsPraise(int IsPraise) {
            this.IsPraise = IsPraise;
        }

        public int getPraiseScount() {
            return PraiseScount;
        }

        public void setPraiseScount(int PraiseScount) {
            this.PraiseScount = PraiseScount;
        }
    }

    public static class BasisBean {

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
