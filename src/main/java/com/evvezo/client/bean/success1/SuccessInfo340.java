/*
 * Decodes a JSON response into a Result block of three lists and a Basis status block, using Gson.
 * Each class has a static objectFromData that builds a new Gson and maps the JSON object's keys
 * onto fields of the same name, so key spelling, including case, must match the field names.
 * Absent keys leave object and list fields null and number fields 0. The nested factories let a
 * single fragment, such as one list item, be decoded on its own.
 */
package com.evvezo.client.bean.success1;

import com.google.gson.Gson;

import java.util.List;

/**
 * 
 * 340，运动管理首页详情
 */
public class SuccessInfo340 {

	private ResultBean Result;
	private BasisBean Basis;

	/**
	 * Gson throws JsonSyntaxException on malformed JSON and returns null for a null str, so
	 * callers check for both before reading getBasis.
	 */
	public static SuccessInfo340 objectFromData(String str) {

		return new Gson().fromJson(str, SuccessInfo340.class);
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

		private List<TopListBean> TopList;
		/**
		 * Unlike its siblings this field starts lower-case, so Gson fills it only from a key
		 * spelled modelList, not ModelList.
		 */
		private List<ModelListBean> modelList;
		private List<WikiListBean> WikiList;

		public static ResultBean objectFromData(String str) {
			return new Gson().fromJson(str, ResultBean.class);
		}

		public List<ModelListBean> getModelList() {
			return modelList;
		}

		public void setModelList(List<ModelListBean> modelList) {
			this.modelList = modelList;
		}

		public List<TopListBean> getTopList() {
			return TopList;
		}

		public void setTopList(List<TopListBean> TopList) {
			this.TopList = TopList;
		}

		public List<WikiListBean> getWikiList() {
			return WikiList;
		}

		public void setWikiList(List<WikiListBean> WikiList) {
			this.WikiList = WikiList;
		}

		public static class TopListBean {

			/**
			 * Declared float, while ModelListBean keeps StepCount as a double, so values here hold
			 * about seven significant digits; for example, 16777217 is stored as 16777216.
			 */
			private float StepCount;
			/**
			 * Gson fails on a JSON number with a fractional part for this field, and nothing here
			 * converts it to a date.
			 */
			private long CreateTime;

			public static TopListBean objectFromData(String str) {

				return new Gson().fromJson(str, TopListBean.class);
			}

			public float getStepCount() {
				return StepCount;
			}

			public void setStepCount(float StepCount) {
				this.StepCount = StepCount;
			}

			public long getCreateTime() {
				return CreateTime;
			}

			public void setCreateTime(long CreateTime) {
				this.CreateTime = CreateTime;
			}
		}

		public static class ModelListBean {

			private int PatternType;
			/**
			 * Kept as doubles, so fractional values from the JSON are stored rather than
			 * truncated.
			 */
			private double KilometerCount;
			private double StepCount;
			private int StepManageID;

			public static ModelListBean objectFromData(String str) {

				return new Gson().fromJson(str, ModelListBean.class);
			}

			public int getStepManageID() {
				return StepManageID;
			}

			public void setStepManageID(int stepManageID) {
				StepManageID = stepManageID;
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

			public int getPatternType() {
				return PatternType;
			}

			public void setPatternType(int PatternType) {
				this.PatternType = PatternType;
			}
		}

		public static class WikiListBean {

			private int ID;
			private String Title;
			private String DetailUrl;

			public static WikiListBean objectFromData(String str) {

				return new Gson().fromJson(str, WikiListBean.class);
			}

			public int getID() {
				return ID;
			}

			public void setID(int ID) {
				this.ID = ID;
			}

			public String getTitle() {
				return Title;
			}

			public void setTitle(String Title) {
				this.Title = Title;
			}

			public String getDetailUrl() {
				return DetailUrl;
			}

			public void setDetailUrl(String DetailUrl) {
				this.DetailUrl = DetailUrl;
			}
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
