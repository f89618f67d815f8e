/*
 * Pairs a Basis status block with a list of ResultBean rows, each row holding two ids, a name and
 * a PassStatus code. Both are plain holders with no checks, and the list is stored and returned as
 * the same reference rather than copied.
 */
package com.evvezo.client.bean.success1;

import java.util.List;

public class SuccessInfo126 {

	private BasisBean Basis;
	/**
	 * Null until set, so iterate only after a null check; a missing list and an empty one are
	 * different states here.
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

		private int Status;
		private String Sign;
		private String Msg;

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

		public String getMsg() {
			return Msg;
		}

		public void setMsg(String Msg) {
			this.Msg = Msg;
		}
	}

	public static class ResultBean {

		private int FamilyMemberID;
		private String FamilyName;
		private int FamilyAddID;
		/**
		 * Stored as given with no check of allowed values; it reads 0 when never set.
		 */
		private int PassStatus;

		public int getFamilyMemberID() {
			return FamilyMemberID;
		}

		public void setFamilyMemberID(int FamilyMemberID) {
			this.FamilyMemberID = FamilyMemberID;
		}

		public String getFamilyName() {
			return FamilyName;
		}

		public void setFamilyName(String FamilyName) {
			this.FamilyName = FamilyName;
		}

		public int getFamilyAddID() {
			return FamilyAddID;
		}

		public void setFamilyAddID(int FamilyAddID) {
			this.FamilyAddID = FamilyAddID;
		}

		public int getPassStatus() {
			return PassStatus;
		}

		public void setPassStatus(int PassStatus) {
			this.PassStatus = PassStatus;
		}
	}
}
