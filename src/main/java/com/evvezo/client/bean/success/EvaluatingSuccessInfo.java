/*
 * Holds a parsed response whose Result is a list of ResultBean entries, beside two ints and the
 * BasisBean status block. Each entry has answer text fields, int markers, a long PostDate and a
 * nested SeftTestInfoBean. SetCategoryName appears both on ResultBean and on SeftTestInfoBean;
 * these are distinct fields filled from keys at different nesting levels, so one never updates the
 * other. Nothing here parses, converts or checks values, and each method reads or writes one
 * field.
 */
package com.evvezo.client.bean.success;

import java.util.List;

/**
 * 评测报告成功的数据
 */

public class EvaluatingSuccessInfo {

  private int Index;
  private int Rows;
  private BasisBean Basis;
  /**
   * Null when absent, and an empty source array yields an empty list.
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

    private int AnswerID;
    private String Title;
    private String AnswerContent;
    /**
     * These are ints rather than booleans, so any meaning of their values comes from outside this
     * class. An absent key gives 0.
     */
    private int IsRecommendProduct;
    private int TestType;
    /**
     * A nested object that stays null when its key is missing, so reach into it only after a null
     * check.
     */
    private SeftTestInfoBean SeftTestInfo;
    /**
     * A long holds values past the int limit, such as 3000000000, which an int field could not
     * store.
     */
    private long PostDate;
    private String SetCategoryName;

    public long getPostDate() {
      return PostDate;
    }

    /**
     * Assigns without this because the parameter name differs from the field only by case. The
     * same pattern is used by the other lower-case setters in this file.
     */
    public void setPostDate(long postDate) {
      PostDate = postDate;
    }

    public String getSetCategoryName() {
      return SetCategoryName;
    }

    public void setSetCategoryName(String setCategoryName) {
      SetCategoryName = setCategoryName;
    }

    public int getAnswerID() {
      return AnswerID;
    }

    public void setAnswerID(int AnswerID) {
      this.AnswerID = AnswerID;
    }

    public String getTitle() {
      return Title;
    }

    public void setTitle(String Title) {
      this.Title = Title;
    }

    public String getAnswerContent() {
      return AnswerContent;
    }

    public void setAnswerContent(String AnswerContent) {
      this.AnswerContent = AnswerContent;
    }

    public int getIsRecommendProduct() {
      return IsRecommendProduct;
    }

    public void setIsRecommendProduct(int IsRecommendProduct) {
      this.IsRecommendProduct = IsRecommendProduct;
    }

    public int getTestType() {
      return TestType;
    }

    public void setTestType(int TestType) {
      this.TestType = TestType;
    }

    public SeftTestInfoBean getSeftTestInfo() {
      return SeftTestInfo;
    }

    public void setSeftTestInfo(SeftTestInfoBean SeftTestInfo) {
      this.SeftTestInfo = SeftTestInfo;
    }

    public static class SeftTestInfoBean {

      /**
       * Int markers and ids that read as 0 when their keys are missing.
       */
      private int IsCorporeity;
      private int SetCategoryId;
      private String SetCategoryName;
      private String SetImgUrl;
      private int BrowseCount;
      private int RecommendType;
      private String SetContent;

      public int getSetCategoryId() {
        return SetCategoryId;
      }

      public void setSetCategoryId(int setCategoryId) {
        SetCategoryId = setCategoryId;
      }

      public int getRecommendType() {
        return RecommendType;
      }

      public void setRecommendType(int recommendType) {
        RecommendType = recommendType;
      }

      public String getSetCategoryName() {
        return SetCategoryName;
      }

      public void setSetCategoryName(String setCategoryName) {
        SetCategoryName = setCategoryName;
      }

      public String getSetImgUrl() {
        return SetImgUrl;
      }

      public void setSetImgUrl(String setImgUrl) {
        SetImgUrl = setImgUrl;
      }

      public int getIsCorporeity() {
        return IsCorporeity;
      }

      public void setIsCorporeity(int IsCorporeity) {
        this.IsCorporeity = IsCorporeity;
      }

      public int getBrowseCount() {
        return BrowseCount;
      }

      public void setBrowseCount(int BrowseCount) {
        this.BrowseCount = BrowseCount;
      }

      public String getSetContent() {
        return SetContent;
      }

      public void setSetContent(String SetContent) {
        this.SetContent = SetContent;
      }
    }
  }
}
