/*
 * Models a login request made of a shared Global block (token, sign, IP, OS and OpenID) and a
 * Query block (body data, question answers and login fields). Each level has a static
 * ObjectFromData that builds a fresh Gson and parses JSON text into that class. A null argument
 * yields null, and malformed text throws JsonSyntaxException. All fields are plain and unchecked,
 * and RequestJoin reuses this GlobalBean type for its Global field.
 */
package com.evvezo.client.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class RequestQuestionLogin {


    /**
     * Query : {"PlanID":"1","Height":162,"Weight":70,"Sex":1,"Birthday":"2015-01-01","questionAnswerList":[{"GuideQuestionID":1,"QuestionAnswerID":1},{"GuideQuestionID":2,"QuestionAnswerID":5},{"GuideQuestionID":3,"QuestionAnswerID":7},{"GuideQuestionID":4,"QuestionAnswerID":12}]}
     * LoginType : 1
     * IsSkip : 0
     */

    private GlobalBean Global;
    private QueryBean Query;

    public static RequestQuestionLogin ObjectFromData(String str) {

        return new Gson().fromJson(str, RequestQuestionLogin.class);
    }

    public GlobalBean getGlobal() {
        return Global;
    }

    public void setGlobal(GlobalBean global) {
        Global = global;
    }

    public QueryBean getQuery() {
        return Query;
    }

    public void setQuery(QueryBean query) {
        Query = query;
    }

    /**
     * GlobalBean keeps OS as a String, unlike the int OS in RequestConstitutionIssue, so the two
     * blocks cannot be swapped even when their values match.
     */
    public static class GlobalBean {
        /**
         * Token :
         * IP :
         * OS : 3
         * OpenID :
         */

        private String Token;
        private String Sign;
        private String IP;
        private String OS;
        private String OpenID;

        public static GlobalBean ObjectFromData(String str) {

            return new Gson().fromJson(str, GlobalBean.class);
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String token) {
            Token = token;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String sign) {
            Sign = sign;
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public String getOS() {
            return OS;
        }

        public void setOS(String OS) {
            this.OS = OS;
        }

        public String getOpenID() {
            return OpenID;
        }

        public void setOpenID(String openID) {
            OpenID = openID;
        }
    }

    /**
     * QueryBean mixes body data and question answers with LoginName, PassWord, LoginType and
     * IsSkip. Height, Weight, Sex, LoginType and IsSkip are ints, so each reads 0 when absent,
     * which cannot be told apart from a sent 0.
     */
    public static class QueryBean {
        /**
         * PlanID : 1
         * Height : 162
         * Weight : 70
         * Sex : 1
         * Birthday : 2015-01-01
         * questionAnswerList : [{"GuideQuestionID":1,"QuestionAnswerID":1},{"GuideQuestionID":2,"QuestionAnswerID":5},{"GuideQuestionID":3,"QuestionAnswerID":7},{"GuideQuestionID":4,"QuestionAnswerID":12}]
         * LoginType : 1
         * IsSkip : 0
         */

        private String PlanID;
        /**
         * Height and Weight hold whole numbers only; the sample has 162 and 70.
         */
        private int Height;
        private int Weight;
        private int Sex;
        /**
         * Birthday is plain text and is never parsed or checked here.
         */
        private String Birthday;
        /**
         * The field name questionAnswerList matches the lowercase key in the sample, while its
         * accessors are named getArrayList and setArrayList. Gson reads fields directly, so the
         * JSON key follows the field name, not the accessor names.
         */
        private ArrayList<QuestionAnswerList> questionAnswerList;
        /**
         * PassWord and LoginName do not appear in the sample, so parsing that sample leaves both
         * null.
         */
        private String PassWord;
        private String LoginName;
        private int LoginType;
        private int IsSkip;

        public static QueryBean ObjectFromData(String str) {

            return new Gson().fromJson(str, QueryBean.class);
        }

        public int getLoginType() {
            return LoginType;
        }

        public void setLoginType(int loginType) {
            LoginType = loginType;
        }

        public String getLoginName() {
            return LoginName;
        }

        public void setLoginName(String loginName) {
            LoginName = loginName;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String passWord) {
            PassWord = passWord;
        }

        public int getIsSkip() {
            return IsSkip;
        }

        public void setIsSkip(int isSkip) {
            IsSkip = isSkip;
        }

        public String getPlanID() {
            return PlanID;
        }

        public void setPlanID(String planID) {
            PlanID = planID;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int height) {
            Height = height;
        }

        public int getWeight() {
            return Weight;
        }

        public void setWeight(int weight) {
            Weight = weight;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int sex) {
            Sex = sex;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String birthday) {
            Birthday = birthday;
        }

        public ArrayList<QuestionAnswerList> getArrayList() {
            return questionAnswerList;
        }

        public void setArrayList(ArrayList<QuestionAnswerList> arrayList) {
            questionAnswerList = arrayList;
        }

        /**
         * QuestionAnswerList pairs one question ID with one chosen answer ID. It implements
         * Serializable, so it can be written with Java serialization, while the enclosing beans do
         * not implement it.
         */
        public static class QuestionAnswerList implements Serializable {
            /**
             * GuideQuestionID : 1
             * QuestionAnswerID : 1
             */

            private int GuideQuestionID;
            private int QuestionAnswerID;

            public static QuestionAnswerList ObjectFromData(String str) {

                return new Gson().fromJson(str, QuestionAnswerList.class);
            }


            /**
             * Declaring the two-argument constructor removes Java's implicit one, so this empty
             * constructor keeps no-argument creation available. Gson uses a no-argument
             * constructor when one exists.
             */
            public QuestionAnswerList() {

            }

            /**
             * Builds one pair directly: new QuestionAnswerList(2, 5) gives the sample entry with
             * GuideQuestionID 2 and QuestionAnswerID 5.
             */
            public QuestionAnswerList(int guideQuestionID, int questionAnswerID) {
                GuideQuestionID = guideQuestionID;
                QuestionAnswerID = questionAnswerID;
            }

            public int getGuideQuestionID() {
                return GuideQuestionID;
            }

            public void setGuideQuestionID(int guideQuestionID) {
                GuideQuestionID = guideQuestionID;
            }

            public int getQuestionAnswerID() {
                return QuestionAnswerID;
            }

            public void setQuestionAnswerID(int questionAnswerID) {
                QuestionAnswerID = questionAnswerID;
            }
        }
    }
}
