/*
 * Holds a parsed response made of two ints, a BasisBean with a message, a sign and an int status,
 * and a list of ResultBean records. Unlike the distance bean, this class has no objectFromData, so
 * parsing is left to the caller. The capitalised field names are what a name-based mapper would
 * match against the incoming keys. All members are plain getters and setters with no checks.
 */
package com.evvezo.client.bean.success;

import java.util.List;

/**
 * 医师推荐成功的数据
 */

public class DoctorRecommendSuccess {

  private int Index;
  private int Rows;
  private BasisBean Basis;
  /**
   * Null when the key is absent, so test it before iterating. The list keeps whatever order the
   * source array had.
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

    private String DoctorCertificate;//证书编号
    private String Name;//名字
    private String DoctorImg;//头像
    private String DoctorSkill;//擅长
    /**
     * Kept as a String alongside the separate DoctorTypeNames field. The two are filled from
     * distinct keys, and this class does not keep them in step.
     */
    private String DoctorType;
    private String Remark;//备注
    private int OnLineStatus;//在线状态
    private String DoctorTypeNames;//类型名字

    /**
     * Declared apart from the commented fields but handled the same way. Its setter parameter
     * differs from the field only in case, so the assignment needs no this qualifier.
     */
    private int SysDoctorId;
    public int getSysDoctorId() {
      return SysDoctorId;
    }

    public void setSysDoctorId(int sysDoctorId) {
      SysDoctorId = sysDoctorId;
    }
    public String getDoctorCertificate() {
      return DoctorCertificate;
    }

    public void setDoctorCertificate(String DoctorCertificate) {
      this.DoctorCertificate = DoctorCertificate;
    }

    public String getName() {
      return Name;
    }

    public void setName(String Name) {
      this.Name = Name;
    }

    public String getDoctorImg() {
      return DoctorImg;
    }

    public void setDoctorImg(String DoctorImg) {
      this.DoctorImg = DoctorImg;
    }

    public String getDoctorSkill() {
      return DoctorSkill;
    }

    public void setDoctorSkill(String DoctorSkill) {
      this.DoctorSkill = DoctorSkill;
    }

    public String getDoctorType() {
      return DoctorType;
    }

    public void setDoctorType(String DoctorType) {
      this.DoctorType = DoctorType;
    }

    public String getRemark() {
      return Remark;
    }

    public void setRemark(String Remark) {
      this.Remark = Remark;
    }

    public int getOnLineStatus() {
      return OnLineStatus;
    }

    public void setOnLineStatus(int OnLineStatus) {
      this.OnLineStatus = OnLineStatus;
    }

    public String getDoctorTypeNames() {
      return DoctorTypeNames;
    }

    public void setDoctorTypeNames(String DoctorTypeNames) {
      this.DoctorTypeNames = DoctorTypeNames;
    }
  }
}
