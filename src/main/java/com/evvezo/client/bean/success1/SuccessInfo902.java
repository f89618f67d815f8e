/*
 * Models a reply payload as a tree of plain beans. The top level holds the counters Index and
 * Rows, a Basis block with Status, Msg and Sign, and a Result. The Result pairs one topic detail
 * with a list of first-level comments, and each comment holds its own list of second-level
 * replies. The private field names match the JSON keys in the sample comments, so a mapper that
 * binds by field name can fill them. Every class in the tree implements Serializable, so the whole
 * object graph can be written with Java serialization.
 */
package com.evvezo.client.bean.success1;

import java.io.Serializable;
import java.util.List;

public class SuccessInfo902 implements Serializable {

    /**
     * Index : 0
     * Rows : 0
     * Basis : {"Status":0,"Msg":"","Sign":""}
     */

    private int Index;
    /**
     * Index and Rows are primitive ints, so they read 0 both when 0 was assigned and when nothing
     * ever set them; callers cannot tell those two cases apart.
     */
    private int Rows;
    /**
     * Basis and Result are references and stay null until set, so null-check getBasis() and
     * getResult() before calling into them.
     */
    private BasisBean Basis;
    private ResultBean Result;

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
        // The setter stores the given object itself, not a copy, so later changes made through the
        // caller's reference also show up here.
        this.Result = Result;
    }

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    /**
     * Must stay Serializable: default Java serialization of the outer object throws
     * NotSerializableException when a non-null, non-transient field holds an object of a
     * non-serializable class. The same applies to ResultBean and every class nested in it.
     */
    public static class BasisBean implements Serializable {
        /**
         * Status : 0
         * Msg :
         * Sign :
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

    public static class ResultBean implements Serializable {
        /**
         * The concrete List placed in this field must itself be serializable, and so must each
         * element, or serializing the outer object fails.
         */
        private List<FirstCommentListBean> FirstCommentList;
        private TopicDetailEntityBean TopicDetailEntity;

        public TopicDetailEntityBean getTopicDetailEntity() {
            return TopicDetailEntity;
        }

        public void setTopicDetailEntity(TopicDetailEntityBean TopicDetailEntity) {
            this.TopicDetailEntity = TopicDetailEntity;
        }

        public List<FirstCommentListBean> getFirstCommentList() {
            return FirstCommentList;
        }

        public void setFirstCommentList(List<FirstCommentListBean> FirstCommentList) {
            // Keeps the caller's list instance, so adding to or clearing that list afterwards
            // changes what getFirstCommentList returns.
            this.FirstCommentList = FirstCommentList;
        }

        /**
         * One first-level comment whose replies live in SecondCommentList. The tree stops at two
         * levels because the reply type declares no list of its own.
         */
        public static class FirstCommentListBean implements Serializable{
            private int ReplyerMemberID;
            private int ReplyID;
            private String ReplyContent;
            private String NickName;
            private String HeadImg;
            private int PraiseScount;
            private int ReplyScount;
            /**
             * Declared long, unlike the int counters around it, so values above 2147483647 fit; an
             * int field could not hold them.
             */
            private long ReplyTime;
            private int IsPraise;
            /**
             * Stays null rather than empty when no replies were set, so null-check it before
             * iterating.
             */
            private List<SecondCommentListBean> SecondCommentList;
            private String ReplyImgUrl;

            public String getReplyImgUrl() {
                return ReplyImgUrl;
            }

            public void setReplyImgUrl(String replyImgUrl) {
                // The parameter starts with a lowercase letter, so the bare ReplyImgUrl here is
                // the field. Renaming the parameter to match the field would make this a
                // self-assignment, and the field would never change.
                ReplyImgUrl = replyImgUrl;
            }

            public int getReplyerMemberID() {
                return ReplyerMemberID;
            }

            public void setReplyerMemberID(int ReplyerMemberID) {
                this.ReplyerMemberID = ReplyerMemberID;
            }

            public int getReplyID() {
                return ReplyID;
            }

            public void setReplyID(int ReplyID) {
                this.ReplyID = ReplyID;
            }

            public String getReplyContent() {
                return ReplyContent;
            }

            public void setReplyContent(String ReplyContent) {
                this.ReplyContent = ReplyContent;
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

            public long getReplyTime() {
                return ReplyTime;
            }

            public void setReplyTime(long ReplyTime) {
                this.ReplyTime = ReplyTime;
            }

            public int getReplyScount() {
                return ReplyScount;
            }

            public void setReplyScount(int ReplyScount) {
                this.ReplyScount = ReplyScount;
            }

            public int getPraiseScount() {
                return PraiseScount;
            }

            public void setPraiseScount(int PraiseScount) {
                this.PraiseScount = PraiseScount;
            }

            public int getIsPraise() {
                return IsPraise;
            }

            public void setIsPraise(int IsPraise) {
                this.IsPraise = IsPraise;
            }

            public List<SecondCommentListBean> getSecondCommentList() {
                return SecondCommentList;
            }

            public void setSecondCommentList(List<SecondCommentListBean> SecondCommentList) {
                this.SecondCommentList = SecondCommentList;
            }

            /**
             * A second-level reply that carries two separate nickname fields, CNickName and
             * RNickName. ParentID is stored next to ReplyID, and nothing in this class checks that
             * ParentID matches the enclosing comment's ReplyID.
             */
            public static class SecondCommentListBean implements Serializable{
                public int getReplyerMemberID() {
                    return ReplyerMemberID;
                }

                private String CNickName;
                private String RNickName;
                private String ReplyContent;
                private int ParentID;
                private int ReplyID;
                private int ReplyerMemberID;
                private long ReplyTime;
                private String HeadImg;
                /**
                 * Declaring the eight-argument constructor below removes Java's implicit
                 * no-argument one, so this empty constructor keeps new SecondCommentListBean()
                 * available. All fields then start at null or 0.
                 */
                public SecondCommentListBean() {
                }

                /**
                 * Argument order differs from field order, and neighbouring arguments share a
                 * type, so a swap still compiles. For example, new SecondCommentListBean("a", "b",
                 * "hi", 5, 9, 100L, "h", 3) sets CNickName "a", RNickName "b", ParentID 5, ReplyID
                 * 9, ReplyTime 100 and ReplyerMemberID 3; passing 9 before 5 would silently swap
                 * the two IDs.
                 */
                public SecondCommentListBean(String CNickName, String RNickName, String replyContent, int parentID, int replyID, long replyTime,  String headImg,int replyerID) {
                    this.CNickName = CNickName;
                    this.RNickName = RNickName;
                    // These bare names refer to the fields only because each parameter differs
                    // from its field in the case of its first letter, so keep that difference or
                    // qualify the field with this.
                    ReplyContent = replyContent;
                    ParentID = parentID;
                    ReplyID = replyID;
                    ReplyTime = replyTime;
                    HeadImg = headImg;
                    ReplyerMemberID=replyerID;
                }

                public void setReplyerMemberID(int ReplyerMemberID) {
                    this.ReplyerMemberID = ReplyerMemberID;
                }

                public String getCNickName() {
                    return CNickName;
                }

                public void setCNickName(String CNickName) {
                    this.CNickName = CNickName;
                }

                public String getRNickName() {
                    return RNickName;
                }

                public void setRNickName(String RNickName) {
                    this.RNickName = RNickName;
                }

                public String getReplyContent() {
                    return ReplyContent;
                }

                public void setReplyContent(String ReplyContent) {
                    this.ReplyContent = ReplyContent;
                }

                public int getParentID() {
                    return ParentID;
                }

                public void setParentID(int ParentID) {
                    this.ParentID = ParentID;
                }

                public int getReplyID() {
                    return ReplyID;
                }

                public void setReplyID(int ReplyID) {
                    this.ReplyID = ReplyID;
                }

                public long getReplyTime() {
                    return ReplyTime;
                }

                public void setReplyTime(long ReplyTime) {
                    this.ReplyTime = ReplyTime;
                }

                public String getHeadImg() {
                    return HeadImg;
                }

                public void setHeadImg(String HeadImg) {
                    this.HeadImg = HeadImg;
                }
            }
        }

        /**
         * The topic that the comment lists belong to, holding counters, display strings and media
         * links; every field starts at 0 or null until set.
         */
        public static class TopicDetailEntityBean implements Serializable {
            private int TopicID;
            private String TopicTypeName;
            private String TopicContent;
            /**
             * Declared long so values beyond the int range fit, while ReplyScount and PraiseScount
             * stay plain ints.
             */
            private long CreateTime;
            private int ReplyScount;
            private int PraiseScount;
            private String NickName;
            private String HeadImg;
            private int IsPraise;

            /**
             * PublishFlag is kept as a raw int, and this class gives its values no meaning, so any
             * interpretation belongs to callers.
             */
            private int PublishFlag;
            private String TopicImgUrl;
            private String TopicVideoUrl;

            public int getPublishFlag() {
                return PublishFlag;
            }

            public void setPublishFlag(int publishFlag) {
                // As with the other lowercase parameters, the bare PublishFlag here is the field
                // only because the parameter name differs in case.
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

            public String getTopicContent() {
                return TopicContent;
            }

            public void setTopicContent(String TopicContent) {
                this.TopicContent = TopicContent;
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

            public int getPraiseScount() {
                return PraiseScount;
            }

            public void setPraiseScount(int PraiseScount) {
                this.PraiseScount = PraiseScount;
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
        }
    }
}
