/*
 * Holds a paged result: the page index and page size, a Basis block with signature, status and
 * message, and a list of question entries. Each ResultBean keeps a question's id, text, image and
 * sort value, next to two plan id-and-name pairs, one suffixed Yes and one No. There is no parsing
 * method here; instances are filled through the setters or by a JSON library matching field names.
 */
package com.evvezo.client.bean;

import java.util.List;

public class SuccessInfo146 {
    private int Index;
    //当前页码
    private int Rows;
    //每页数量
    private BasisBean Basis;
    /**
     * The question entries for this page; null until set, and returned without copying.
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
     * Basis carries the outcome of the call; Status and Msg are only stored here, never
     * interpreted.
     */
    public static class BasisBean {
        private String Sign;
        //数据签名
        private int Status;
        //状态操作结果
        private String Msg;
        //状态消息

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

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }

    public static class ResultBean {
        /**
         * The Yes and No pairs are kept side by side, and nothing in this class links or checks
         * them. Sort is stored as given, and nothing here orders the list by it.
         */
        private int PlanIDYes;
        private String PlanNameYes;
        private int PlanIDNo;
        private String PlanNameNo;
        private int GuideQuestionID;
        private String QuestionContent;
        private int Sort;
        private String QuestionImg;

        public int getGuideQuestionID() {
            return GuideQuestionID;
        }

        public void setGuideQuestionID(int GuideQuestionID) {
            this.GuideQuestionID = GuideQuestionID;
        }

        public String getQuestionContent() {
            return QuestionContent;
        }

        public void setQuestionContent(String QuestionContent) {
            this.QuestionContent = QuestionContent;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public int getPlanIDYes() {
            return PlanIDYes;
        }

        public void setPlanIDYes(int PlanIDYes) {
            this.PlanIDYes = PlanIDYes;
        }

        public String getPlanNameYes() {
            return PlanNameYes;
        }

        public void setPlanNameYes(String PlanNameYes) {
            this.PlanNameYes = PlanNameYes;
        }

        public int getPlanIDNo() {
            return PlanIDNo;
        }

        public void setPlanIDNo(int PlanIDNo) {
            this.PlanIDNo = PlanIDNo;
        }

        public String getPlanNameNo() {
            return PlanNameNo;
        }

        public void setPlanNameNo(String PlanNameNo) {
            this.PlanNameNo = PlanNameNo;
        }

        public String getQuestionImg() {
            return QuestionImg;
        }

        /**
         * Assigns without this. because the parameter starts lower-case while the field starts
         * upper-case.
         */
        public void setQuestionImg(String questionImg) {
            QuestionImg = questionImg;
        }
    }
}
