/*
 * Holds a parsed response whose Result is a list of category entries, each pairing an int id with
 * a name string. The list sits next to the usual BasisBean status block and two ints. No parsing
 * code lives here; the class only carries values through getters and setters that check nothing.
 */
package com.evvezo.client.bean.success;

import java.util.List;

/**
 * 医师分类成功的数据
 */

public class DoctorSortSuccess {

  private int Index;
  private int Rows;
  private BasisBean Basis;
  /**
   * Null when the key is absent and empty for an empty array, so guard both before iterating.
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

    private String DoctorTypeName;
    /**
     * An absent key leaves this at 0, the same value a sent 0 would give, so 0 alone does not
     * prove the source supplied an id.
     */
    private int DoctorTypeID;

    public String getDoctorTypeName() {
      return DoctorTypeName;
    }

    public void setDoctorTypeName(String DoctorTypeName) {
      this.DoctorTypeName = DoctorTypeName;
    }

    public int getDoctorTypeID() {
      return DoctorTypeID;
    }

    public void setDoctorTypeID(int DoctorTypeID) {
      this.DoctorTypeID = DoctorTypeID;
    }
  }
}
