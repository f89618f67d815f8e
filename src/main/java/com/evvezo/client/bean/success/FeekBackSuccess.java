/*
 * Holds a parsed response with the BasisBean status block and a list of ResultBean entries, each
 * pairing a FeedbackTypeID int with a FeedbackTypeName string. Unlike most sibling beans, it has
 * no Index or Rows fields. The methods only read or write single fields and check nothing.
 */
package com.evvezo.client.bean.success;

import java.util.List;

/**
 * 意见反馈成功数据的bean类
 */

public class FeekBackSuccess {

  private BasisBean Basis;
  /**
   * Null when the key is absent, so check it before iterating.
   */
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

    private String FeedbackTypeName;
    /**
     * Defaults to 0 when the key is missing.
     */
    private int FeedbackTypeID;

    public String getFeedbackTypeName() {
      return FeedbackTypeName;
    }

    public void setFeedbackTypeName(String FeedbackTypeName) {
      this.FeedbackTypeName = FeedbackTypeName;
    }

    public int getFeedbackTypeID() {
      return FeedbackTypeID;
    }

    public void setFeedbackTypeID(int FeedbackTypeID) {
      this.FeedbackTypeID = FeedbackTypeID;
    }
  }
}
