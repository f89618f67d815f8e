/*
 * Wraps a single Basis block of Status, Sign and Msg; Basis stays null until setBasis is called,
 * and Status reads 0 if never set.
 */
package com.evvezo.client.bean.success1;

public class SuccessInfo125 {// 修改家庭成员是否同意同意

	private BasisBean Basis;

	public BasisBean getBasis() {
		return Basis;
	}

	public void setBasis(BasisBean Basis) {
		this.Basis = Basis;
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
}
