/*
 * Holds one parsed response as a tree of plain objects: the outer object carries two ints, a
 * ResultBean with one product record and a list of chamber records, and a BasisBean with a
 * message, a sign string and an int status. Each level has a static objectFromData that passes a
 * JSON string to a new Gson instance, so a nested fragment can be parsed on its own as well as
 * from the top. Gson fills fields by reflection using their exact names, so the capitalised field
 * names must match the JSON keys, and keys with no matching field are ignored. Getters and setters
 * only copy values and check nothing.
 */
package com.evvezo.client.bean.success;

import com.google.gson.Gson;

import java.util.List;

/**
 * 门店距离的数据
 */

public class DistanceSuccessInfo {

  /**
   * Missing keys leave the ints at 0 and the object fields at null, so callers should test Result
   * and Basis before reading into them.
   */
  private int Index;
  private int Rows;
  private ResultBean Result;
  private BasisBean Basis;

  /**
   * Builds a fresh Gson on every call. A null string yields null, and text that is not valid JSON
   * for this shape makes Gson throw JsonSyntaxException rather than return a partly filled object.
   */
  public static DistanceSuccessInfo objectFromData(String str) {

    return new Gson().fromJson(str, DistanceSuccessInfo.class);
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

  public static class ResultBean {

    private ProductInforBean ProductInfor;
    /**
     * Stays null when the key is absent, while an empty JSON array gives an empty list, so both
     * cases need handling before iterating.
     */
    private List<ChambersBean> Chambers;

    public static ResultBean objectFromData(String str) {

      return new Gson().fromJson(str, ResultBean.class);
    }

    public ProductInforBean getProductInfor() {
      return ProductInfor;
    }

    public void setProductInfor(ProductInforBean ProductInfor) {
      this.ProductInfor = ProductInfor;
    }

    public List<ChambersBean> getChambers() {
      return Chambers;
    }

    public void setChambers(List<ChambersBean> Chambers) {
      this.Chambers = Chambers;
    }

    public static class ChambersBean {

      /**
       * A number outside int range or a non-numeric value under this key makes Gson fail the whole
       * parse, not just this field.
       */
      private int ChamberID;
      private String PictureUrl;
      private String ChamberName;
      private int BrowseCount;

      public static ChambersBean objectFromData(String str) {

        return new Gson().fromJson(str, ChambersBean.class);
      }

      public int getChamberID() {
        return ChamberID;
      }

      public void setChamberID(int ChamberID) {
        this.ChamberID = ChamberID;
      }

      public String getPictureUrl() {
        return PictureUrl;
      }

      public void setPictureUrl(String PictureUrl) {
        this.PictureUrl = PictureUrl;
      }

      public String getChamberName() {
        return ChamberName;
      }

      public void setChamberName(String ChamberName) {
        this.ChamberName = ChamberName;
      }

      public int getBrowseCount() {
        return BrowseCount;
      }

      public void setBrowseCount(int BrowseCount) {
        this.BrowseCount = BrowseCount;
      }
    }

    public static class ProductInforBean {

      private int PhysiotherapyProductID;
      private String ImgUrl;
      private String PhysiotherapyProductName;
      private String PhysiotherapyProductRemark;
      private String PhysiotherapyProductRemarkContent;

      public static ProductInforBean objectFromData(String str) {

        return new Gson().fromJson(str, ProductInforBean.class);
      }

      public int getPhysiotherapyProductID() {
        return PhysiotherapyProductID;
      }

      public void setPhysiotherapyProductID(int PhysiotherapyProductID) {
        this.PhysiotherapyProductID = PhysiotherapyProductID;
      }

      public String getImgUrl() {
        return ImgUrl;
      }

      public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
      }

      public String getPhysiotherapyProductName() {
        return PhysiotherapyProductName;
      }

      public void setPhysiotherapyProductName(String PhysiotherapyProductName) {
        this.PhysiotherapyProductName = PhysiotherapyProductName;
      }

      public String getPhysiotherapyProductRemark() {
        return PhysiotherapyProductRemark;
      }

      public void setPhysiotherapyProductRemark(String PhysiotherapyProductRemark) {
        this.PhysiotherapyProductRemark = PhysiotherapyProductRemark;
      }

      public String getPhysiotherapyProductRemarkContent() {
        return PhysiotherapyProductRemarkContent;
      }

      public void setPhysiotherapyProductRemarkContent(String PhysiotherapyProductRemarkContent) {
        this.PhysiotherapyProductRemarkContent = PhysiotherapyProductRemarkContent;
      }
    }
  }

  public static class BasisBean {

    private String Msg;
    private String Sign;
    /**
     * Defaults to 0 when the key is missing, which callers cannot tell apart from a status of 0
     * that was actually sent.
     */
    private int Status;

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
}
