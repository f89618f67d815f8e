/*
 * Holds a parsed response with a single ResultBean rather than a list, plus two ints and the
 * BasisBean status block. The ResultBean groups text fields, int counters and flags, an int UserID
 * and a String EasemobAccount for one record. No parsing or validation is done here; every method
 * just reads or writes one field.
 */
package com.evvezo.client.bean.success;

/**
 * 医生详情示范类
 */

public class DoctordetailsSuccess {

  private int Index;
  private int Rows;
  /**
   * A single object, not a list. It stays null when the source sends no Result, so callers must
   * check it before calling its getters.
   */
  private ResultBean Result;
  private BasisBean Basis;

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

    private String DoctorImg;
    private String Name;
    private String DoctorType;
    private String DoctorTypeNames;
    private String DoctorSkill;
    private String Remark;
    private int SysDoctorId;
    /**
     * Int counters and flags. The class puts no range on them, and an absent key reads as 0.
     */
    private int CollctNum;
    private int MemberNum;
    private int Score;
    private int CollctFlag;
    /**
     * Kept as text while UserID is an int. The two are separate values filled from separate keys,
     * and nothing here links them.
     */
    private String EasemobAccount;
    private int UserID;

    public String getDoctorImg() {
      return DoctorImg;
    }

    public void setDoctorImg(String DoctorImg) {
      this.DoctorImg = DoctorImg;
    }

    public String getName() {
      return Name;
    }

    public void setName(String Name) {
      this.Name = Name;
    }

    public String getDoctorType() {
      return DoctorType;
    }

    public void setDoctorType(String DoctorType) {
      this.DoctorType = DoctorType;
    }

    public String getDoctorTypeNames() {
      return DoctorTypeNames;
    }

    public void setDoctorTypeNames(String DoctorTypeNames) {
      this.DoctorTypeNames = DoctorTypeNames;
    }

    public String getDoctorSkill() {
      return DoctorSkill;
    }

    public void setDoctorSkill(String DoctorSkill) {
      this.DoctorSkill = DoctorSkill;
    }

    public String getRemark() {
      return Remark;
    }

    public void setRemark(String Remark) {
      this.Remark = Remark;
    }

    public int getSysDoctorId() {
      return SysDoctorId;
    }

    public void setSysDoctorId(int SysDoctorId) {
      this.SysDoctorId = SysDoctorId;
    }

    public int getUserID() {
      return UserID;
    }

    /**
     * The parameter name differs from the field only in case, which is why the plain assignment
     * reaches the field without this.
     */
    public void setUserID(int userID) {
      UserID = userID;
    }

    public int getCollctNum() {
      return CollctNum;
    }

    public void setCollctNum(int CollctNum) {
      this.CollctNum = CollctNum;
    }

    public int getMemberNum() {
      return MemberNum;
    }

    public void setMemberNum(int MemberNum) {
      this.MemberNum = MemberNum;
    }

    public int getScore() {
      return Score;
    }

    public void setScore(int Score) {
      this.Score = Score;
    }

    public int getCollctFlag() {
      return CollctFlag;
    }

    public void setCollctFlag(int CollctFlag) {
      this.CollctFlag = CollctFlag;
    }

    public String getEasemobAccount() {
      return EasemobAccount;
    }

    public void setEasemobAccount(String EasemobAccount) {
      this.EasemobAccount = EasemobAccount;
    }
  }
}
