/*
 * Models a response with two int counters, Index and Rows, a Basis status block and a list of
 * activity rows. Each row is a ResultBean holding step, distance and energy figures, times, a rank
 * and an image string. All classes are plain holders: getters return stored references and setters
 * overwrite them without checks or conversion. Unlike SuccessInfo340 and SuccessInfo342, this file
 * declares no objectFromData factory and never calls Gson.
 */
package com.evvezo.client.bean.success1;

import java.util.List;

public class SuccessInfo341 {

	/**
	 * Both counters read 0 when never set, so 0 cannot be told apart from a missing value.
	 */
	private int Index;
	private int Rows;
	private BasisBean Basis;
	/**
	 * Null until set; the list is handed back as the same reference, so changes a caller makes to
	 * it show up here too.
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
		private int Status;
		private String Sign;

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

	public static class ResultBean {

		private int StepManageID;
		private double StepCount;
		private double KilometerCount;
		private double KilocalorieCount;
		/**
		 * AvgPace and TotalUseTime are Strings kept as given; nothing here parses them into
		 * numbers or durations.
		 */
		private String AvgPace;
		private String TotalUseTime;
		/**
		 * CreateTime, StartTime and EndTime are all long here, as in SuccessInfo342.
		 */
		private long CreateTime;
		private long StartTime;
		private long EndTime;
		/**
		 * Stored as given with no range check; it reads 0 when never set, which cannot be told
		 * apart from a real rank of 0.
		 */
		private int Ranking;
		private String WechatImg;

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

		public String getWechatImg() {
			return WechatImg;
		}

		public void setWechatImg(String WechatImg) {
			this.WechatImg = WechatImg;
		}
	}
}
