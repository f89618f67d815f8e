/*
 * Decodes a JSON response holding one ResultBean activity record and a Basis status block, using
 * static objectFromData factories that each build a fresh Gson. Gson matches JSON keys to the
 * capitalized field names exactly, so a key with other casing is ignored and its field stays at
 * its default, null or 0. The outer factory decodes the whole document, while ResultBean and
 * BasisBean can each decode a lone fragment of the same shape.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

/**
 * 
 * 342,运动最后一条数据
 */
public class SuccessInfo342 {

	/**
	 * Null when the JSON has no Result key; getResult then returns null rather than an empty
	 * ResultBean.
	 */
	private ResultBean Result;
	private BasisBean Basis;

	/**
	 * Gson throws JsonSyntaxException on malformed input and returns null for a null str, so
	 * callers check for both before calling getResult.
	 */
	public static SuccessInfo342 objectFromData(String str) {

		return new Gson().fromJson(str, SuccessInfo342.class);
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
	 * Holds the same fields as SuccessInfo341.ResultBean but is a separate type. EndTime is a long
	 * here, like CreateTime and StartTime.
	 */
	public static class ResultBean {

		private int StepManageID;
		private double StepCount;
		private double KilometerCount;
		private double KilocalorieCount;
		private String AvgPace;
		private String TotalUseTime;
		/**
		 * Gson fails on a fractional JSON number for these timestamps, and they are kept as raw
		 * numbers with no date conversion.
		 */
		private long CreateTime;
		private long StartTime;
		/**
		 * Its getter and setter also use long, so callers see long throughout.
		 */
		private long EndTime;
		private int Ranking;
		private String WechatImg;

		public static ResultBean objectFromData(String str) {

			return new Gson().fromJson(str, ResultBean.class);
		}

		public String getWechatImg() {
			return WechatImg;
		}

		/**
		 * The parameter is lower-case wechatImg, so the bare WechatImg on the left is the field
		 * itself.
		 */
		public void setWechatImg(String wechatImg) {
			WechatImg = wechatImg;
		}

		public int getStepManageID() {
			return StepManageID;
		}

		public void setStepManageID(int StepManageID) {
			this.StepManageID = StepManageID;
		}

		public double getStepCount() {
			return StepCount;
		}

		public void setStepCount(double StepCount) {
			this.StepCount = StepCount;
		}

		public double getKilometerCount() {
			return KilometerCount;
		}

		public void setKilometerCount(double KilometerCount) {
			this.KilometerCount = KilometerCount;
		}

		public double getKilocalorieCount() {
			return KilocalorieCount;
		}

		public void setKilocalorieCount(double KilocalorieCount) {
			this.KilocalorieCount = KilocalorieCount;
		}

		public String getAvgPace() {
			return AvgPace;
		}

		public void setAvgPace(String AvgPace) {
			this.AvgPace = AvgPace;
		}

		public String getTotalUseTime() {
			return TotalUseTime;
		}

		public void setTotalUseTime(String TotalUseTime) {
			this.TotalUseTime = TotalUseTime;
		}

		public long getCreateTime() {
			return CreateTime;
		}

		public void setCreateTime(long CreateTime) {
			this.CreateTime = CreateTime;
		}

		public long getStartTime() {
			return StartTime;
		}

		public void setStartTime(long StartTime) {
			this.StartTime = StartTime;
		}

		public long getEndTime() {
			return EndTime;
		}

		public void setEndTime(long EndTime) {
			this.EndTime = EndTime;
		}

		public int getRanking() {
			return Ranking;
		}

		public void setRanking(int Ranking) {
			this.Ranking = Ranking;
		}
	}

	public static class BasisBean {

		private String Msg;
		private int Status;
		private String Sign;

		public static BasisBean objectFromData(String str) {

			return new Gson().fromJson(str, BasisBean.class);
		}

		public String getMsg() {
			return Msg;
		}

		public void setMsg(String Msg) {
			this.Msg = Msg;
		}

		public int getStatus() {
			return Status;
		}

		public void setStatus(int Status) {
			this.Status = Status;
		}

		public String getSign() {
			return Sign;
		}

		public void setSign(String Sign) {
			this.Sign = Sign;
		}
	}
}
