/*
 * Models a response as plain data objects with no logic: a Basis holding a message, a sign and an
 * int status, and a Result list whose entries each carry a ChildList of second-level entries.
 * Those in turn carry a ChildList of third-level entries, which end in an untyped list. Every
 * getter returns its field and every setter stores the given reference as is, so lists stay shared
 * with whoever passed them in. Nothing validates, defaults or links the levels, so int fields read
 * 0 and object fields read null until set.
 */
package com.evvezo.client.bean.success;

import java.util.List;

/**
 * Root of the tree. Reaching a third-level entry takes getResult, then an entry's getChildList,
 * then that entry's getChildList, and any of these can return null because no field starts with a
 * value.
 */
public class RegionalClassificationSuccess204 {

    /**
     * BasisBean is nested here, so it is a different type from the same-shaped BasisBean of other
     * response classes and can't be passed across to them.
     */
    private BasisBean Basis;
    private List<ResultBean> Result;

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
     * Status is a primitive int, so an unset status reads 0 and can't be told apart from a status
     * that was set to 0.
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

    /**
     * First level of the tree, where FirstSpelling and NameSpelling are typed String. The two
     * deeper levels declare the same fields as Object.
     */
    public static class ResultBean {

        private int Code;
        private String CodeName;
        /**
         * No code here ties a child's FatherID to its parent's Id. For example, a ResultBean with
         * Id 7 may hold children whose FatherID is any int, so any link comes only from whoever
         * fills the objects.
         */
        private int FatherID;
        private String FirstSpelling;
        private int Id;
        private String NameSpelling;
        private List<ChildListBeanX> ChildList;

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public String getCodeName() {
            return CodeName;
        }

        public void setCodeName(String CodeName) {
            this.CodeName = CodeName;
        }

        public int getFatherID() {
            return FatherID;
        }

        public void setFatherID(int FatherID) {
            this.FatherID = FatherID;
        }

        public String getFirstSpelling() {
            return FirstSpelling;
        }

        public void setFirstSpelling(String FirstSpelling) {
            this.FirstSpelling = FirstSpelling;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getNameSpelling() {
            return NameSpelling;
        }

        public void setNameSpelling(String NameSpelling) {
            this.NameSpelling = NameSpelling;
        }

        public List<ChildListBeanX> getChildList() {
            return ChildList;
        }

        public void setChildList(List<ChildListBeanX> ChildList) {
            this.ChildList = ChildList;
        }

        /**
         * Second level, with the same fields as ResultBean. The spelling fields accept any Object,
         * so a reader expecting text must check or cast what getFirstSpelling and getNameSpelling
         * return.
         */
        public static class ChildListBeanX {

            private int Code;
            private String CodeName;
            private int FatherID;
            private Object FirstSpelling;
            private int Id;
            private Object NameSpelling;
            private List<ChildListBean> ChildList;

            public int getCode() {
                return Code;
            }

            public void setCode(int Code) {
                this.Code = Code;
            }

            public String getCodeName() {
                return CodeName;
            }

            public void setCodeName(String CodeName) {
                this.CodeName = CodeName;
            }

            public int getFatherID() {
                return FatherID;
            }

            public void setFatherID(int FatherID) {
                this.FatherID = FatherID;
            }

            public Object getFirstSpelling() {
                return FirstSpelling;
            }

            public void setFirstSpelling(Object FirstSpelling) {
                this.FirstSpelling = FirstSpelling;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public Object getNameSpelling() {
                return NameSpelling;
            }

            public void setNameSpelling(Object NameSpelling) {
                this.NameSpelling = NameSpelling;
            }

            public List<ChildListBean> getChildList() {
                return ChildList;
            }

            public void setChildList(List<ChildListBean> ChildList) {
                this.ChildList = ChildList;
            }

            /**
             * Deepest typed level, with the same fields again. Its own ChildList is the end of
             * what is modelled.
             */
            public static class ChildListBean {

                private int Code;
                private String CodeName;
                private int FatherID;
                private Object FirstSpelling;
                private int Id;
                private Object NameSpelling;
                /**
                 * As a List<?> this field takes any list in setChildList. Elements read from it
                 * are only Object, and nothing except null can be added through this type.
                 */
                private List<?> ChildList;

                public int getCode() {
                    return Code;
                }

                public void setCode(int Code) {
                    this.Code = Code;
                }

                public String getCodeName() {
                    return CodeName;
                }

                public void setCodeName(String CodeName) {
                    this.CodeName = CodeName;
                }

                public int getFatherID() {
                    return FatherID;
                }

                public void setFatherID(int FatherID) {
                    this.FatherID = FatherID;
                }

                public Object getFirstSpelling() {
                    return FirstSpelling;
                }

                public void setFirstSpelling(Object FirstSpelling) {
                    this.FirstSpelling = FirstSpelling;
                }

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public Object getNameSpelling() {
                    return NameSpelling;
                }

                public void setNameSpelling(Object NameSpelling) {
                    this.NameSpelling = NameSpelling;
                }

                public List<?> getChildList() {
                    return ChildList;
                }

                public void setChildList(List<?> ChildList) {
                    this.ChildList = ChildList;
                }
            }
        }
    }
}
