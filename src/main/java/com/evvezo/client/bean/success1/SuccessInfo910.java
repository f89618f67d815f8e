/*
 * Maps a detail response made of the Index and Rows counters, a Basis status block, and a Result
 * that combines a wiki entry's counters with a two-level comment tree. Every class offers a static
 * objectFromData that parses a JSON string with a default Gson, so any level can be parsed on its
 * own. Every class also implements Serializable, so a parsed tree can go through Java
 * serialization. Gson matches JSON keys to field names exactly, so the mixed spellings such as
 * isCollect beside IsPraise must stay as they are.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SuccessInfo910 implements Serializable {

    /**
     * Index : 0
     * Rows : 0
     * Basis : {"Msg":"","Sign":"","Status":0}
     * Result : {"FirstCommentList":[],"WikiDetailEntity":{"WikiID":3984,"ReadScount":4,"isCollect":0}}
     */

    private int Index;
    /**
     * Index and Rows default to 0 when their keys are missing, the same value the sample shows, so
     * a reply without them cannot be told from one that sends 0.
     */
    private int Rows;
    private BasisBean Basis;
    /**
     * Null until set or parsed; a response without a Result key leaves it null, so check it before
     * reading the wiki entry or the comment list.
     */
    private ResultBean Result;

    /**
     * Uses a new default Gson each time. Nested beans and lists are filled in the same pass from
     * their declared field types, and malformed JSON raises JsonSyntaxException.
     */
    public static SuccessInfo910 objectFromData(String str) {

        return new Gson().fromJson(str, SuccessInfo910.class);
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

    /**
     * Serializable is needed on every nested type, because default Java serialization of the outer
     * object throws NotSerializableException on any reachable non-null field whose class is not
     * serializable.
     */
    public static class BasisBean implements Serializable {
        /**
         * Msg :
         * Sign :
         * Status : 0
         */

        private String Msg;
        private String Sign;
        private int Status;

        /**
         * Parses a bare Basis object; Status must be a JSON number within int range, or parsing
         * fails.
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

    /**
     * The sample in the class comment shows FirstCommentList as an empty array, which Gson turns
     * into an empty list. An absent key instead leaves the field null.
     */
    public static class ResultBean implements Serializable {
        private WikiDetailEntityBean WikiDetailEntity;
        private List<FirstCommentListBean> FirstCommentList;

        public static ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultBean.class);
        }

        public WikiDetailEntityBean getWikiDetailEntity() {
            return WikiDetailEntity;
        }

        public void setWikiDetailEntity(WikiDetailEntityBean WikiDetailEntity) {
            this.WikiDetailEntity = WikiDetailEntity;
        }

        public List<FirstCommentListBean> getFirstCommentList() {
            return FirstCommentList;
        }

        public void setFirstCommentList(List<FirstCommentListBean> FirstCommentList) {
            this.FirstCommentList = FirstCommentList;
        }

        /**
         * Holds only counters and flags for the wiki entry. All five fields are ints that stay 0
         * when their keys are missing, so a missing key and a zero value look the same.
         */
        public static class WikiDetailEntityBean implements Serializable {
            private int WikiID;
            private int ReadScount;
            /**
             * Gson maps by exact field name, so this lowercase field receives only a key spelled
             * isCollect, as in the sample. Renaming it to IsCollect would leave it at 0 after
             * parsing.
             */
            private int isCollect;
            private int PraiseScount;
            private int IsPraise;

            public static WikiDetailEntityBean objectFromData(String str) {

                return new Gson().fromJson(str, WikiDetailEntityBean.class);
            }

            public int getWikiID() {
                return WikiID;
            }

            public void setWikiID(int WikiID) {
                this.WikiID = WikiID;
            }

            public int getReadScount() {
                return ReadScount;
            }

            public void setReadScount(int ReadScount) {
                this.ReadScount = ReadScount;
            }

            public int getPraiseScount() {
                return PraiseScount;
            }

            public void setPraiseScount(int PraiseScount) {
                this.PraiseScount = PraiseScount;
            }

            /**
             * The getter capitalises Is while the field does not. Gson reads fields rather than
             * getters, so the getter's spelling has no effect on parsing.
             */
            public int getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public int getIsPraise() {
                return IsPraise;
            }

            public void setIsPraise(int IsPraise) {
                this.IsPraise = IsPraise;
            }
        }

        /**
         * One first-level comment whose replies live in SecondCommentList. The tree stops at two
         * levels because the reply type declares no list of its own.
         */
        public static class FirstCommentListBean implements Serializable {
            private int ReplyerMemberID;
            private int ReplyID;
            private String ReplyContent;
            private String NickName;
            private String HeadImg;
            /**
             * Declared long so values above 2147483647 fit; the counters beside it are ints.
             */
            private long ReplyTime;
            private int ReplyScount;
            private int PraiseScount;
            private int IsPraise;
            /**
             * Null when the key is absent and empty when the JSON sends [], so guard both cases
             * before indexing.
             */
            private List<SecondCommentListBean> SecondCommentList;

            /**
             * Parses one first-level comment, replies included, from a standalone JSON object.
             */
            public static FirstCommentListBean objectFromData(String str) {

                return new Gson().fromJson(str, FirstCommentListBean.class);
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
             * A reply under a first-level comment. ParentID is stored as received and is not
             * checked against the enclosing comment's ReplyID. Unlike the first-level type, it
             * carries two nickname fields, CNickName and RNickName, and no counters.
             */
            public static class SecondCommentListBean implements Serializable {
                private int ReplyID;
                private int ReplyerMemberID;
                private String ReplyContent;
                private String HeadImg;
                private int ParentID;
                /**
                 * Declared long for the same range reason as the first-level ReplyTime.
                 */
                private long ReplyTime;
                private String CNickName;
                private String RNickName;

                /**
                 * Parses a single reply object; fields missing from it stay at 0 or null.
                 */
                public static SecondCommentListBean objectFromData(String str) {

                    return new Gson().fromJson(str, SecondCommentListBean.class);
                }

                public int getReplyID() {
                    return ReplyID;
                }

                public void setReplyID(int ReplyID) {
                    this.ReplyID = ReplyID;
                }

                public int getReplyerMemberID() {
                    return ReplyerMemberID;
                }

                public void setReplyerMemberID(int ReplyerMemberID) {
                    this.ReplyerMemberID = ReplyerMemberID;
                }

                public String getReplyContent() {
                    return ReplyContent;
                }

                public void setReplyContent(String ReplyContent) {
                    this.ReplyContent = ReplyContent;
                }

                public String getHeadImg() {
                    return HeadImg;
                }

                public void setHeadImg(String HeadImg) {
                    this.HeadImg = HeadImg;
                }

                public int getParentID() {
                    return ParentID;
                }

                public void setParentID(int ParentID) {
                    this.ParentID = ParentID;
                }

                public long getReplyTime() {
                    return ReplyTime;
                }

                public void setReplyTime(long ReplyTime) {
                    this.ReplyTime = ReplyTime;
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
            }
        }
    }
}
