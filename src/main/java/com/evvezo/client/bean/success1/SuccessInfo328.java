/*
 * Wraps one Basis block whose Status, Sign and Msg are set and read as is; a fresh instance has a
 * null Basis, and a fresh BasisBean has a Status of 0.
 */
package com.evvezo.client.bean.success1;

public class SuccessInfo328 {// 328群聊创建成功返回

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
