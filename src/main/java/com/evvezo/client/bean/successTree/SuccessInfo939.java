/*
 * Pairs a BasisBean header with one ResultBean, which carries two int totals, KValue and
 * KCurrency, and two separate lists: DailyQuestListBean entries and WelfareTaskListBean entries.
 * Both entry types have KCurrency, TaskTypeID and an int Iscomplete. Only daily entries carry
 * KValue, Days, TaskID, TaskMainID and TaskTitle, while welfare entries have their own id, title
 * and content fields. Nothing here sums entry values into the totals; the totals and each entry
 * hold whatever was set.
 */
package com.evvezo.client.bean.successTree;

import java.util.List;

public class SuccessInfo939 {
	  private BasisBean Basis;
	    private ResultBean Result;

	    public ResultBean getResult() {
	        return Result;
	    }

	    public void setResult(ResultBean result) {
	        Result = result;
	    }

	    public BasisBean getBasis() {
	        return Basis;
	    }

	    public void setBasis(BasisBean basis) {
	        Basis = basis;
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
	    	/**
	    	 * KValue is an int here, unlike the double field of the same name in SuccessInfo936,
	    	 * so a fractional value such as 3.5 cannot be stored. Code that moves values between
	    	 * the two classes must convert them.
	    	 */
	    	private int KValue;

		        private int KCurrency;
		        private List<DailyQuestListBean> DailyQuestList;
		        private List<WelfareTaskListBean> WelfareTaskList;

			public int getKValue() {
				return KValue;
			}

			/**
			 * The parameter kValue differs from the field only in case, which is what lets the
			 * bare KValue on the left refer to the field.
			 */
			public void setKValue(int kValue) {
				KValue = kValue;
			}

			public int getKCurrency() {
				return KCurrency;
			}

			public void setKCurrency(int kCurrency) {
				KCurrency = kCurrency;
			}

			/**
			 * Returns the stored list itself, so adding or removing entries through the returned
			 * list changes this object. The result is null until setDailyQuestList runs.
			 */
			public List<DailyQuestListBean> getDailyQuestList() {
		            return DailyQuestList;
		        }

		        public void setDailyQuestList(List<DailyQuestListBean> DailyQuestList) {
		            this.DailyQuestList = DailyQuestList;
		        }

		        public List<WelfareTaskListBean> getWelfareTaskList() {
		            return WelfareTaskList;
		        }

		        public void setWelfareTaskList(List<WelfareTaskListBean> WelfareTaskList) {
		            this.WelfareTaskList = WelfareTaskList;
		        }

		        /**
		         * Static, so a daily entry can be built on its own without a ResultBean and then
		         * added to the list passed to setDailyQuestList.
		         */
		        public static class DailyQuestListBean {

		            private int KValue;
		            private int KCurrency;
		            private int Days;
		            /**
		             * Iscomplete is an int, not a boolean, so any int value is accepted and
		             * stored; this class maps none of them to true or false.
		             */
		            private int Iscomplete;
		            private String TaskTitle;
		            private int TaskID;
		            private int TaskTypeID;
		            private int TaskMainID;

		            public int getTaskID() {
		                return TaskID;
		            }

		            public void setTaskID(int TaskID) {
		                this.TaskID = TaskID;
		            }

		            public String getTaskTitle() {
		                return TaskTitle;
		            }

		            public void setTaskTitle(String TaskTitle) {
		                this.TaskTitle = TaskTitle;
		            }

		            public int getTaskMainID() {
		                return TaskMainID;
		            }

		            public void setTaskMainID(int TaskMainID) {
		                this.TaskMainID = TaskMainID;
		            }

		            public int getKCurrency() {
		                return KCurrency;
		            }

		            public void setKCurrency(int KCurrency) {
		                this.KCurrency = KCurrency;
		            }

		            public int getKValue() {
		                return KValue;
		            }

		            public void setKValue(int KValue) {
		                this.KValue = KValue;
		            }

		            public int getTaskTypeID() {
		                return TaskTypeID;
		            }

		            public void setTaskTypeID(int TaskTypeID) {
		                this.TaskTypeID = TaskTypeID;
		            }

		            public int getDays() {
		                return Days;
		            }

		            public void setDays(int Days) {
		                this.Days = Days;
		            }

		            public int getIscomplete() {
		                return Iscomplete;
		            }

		            public void setIscomplete(int Iscomplete) {
		                this.Iscomplete = Iscomplete;
		            }
		        }

		        /**
		         * Welfare entries have no KValue, Days, TaskID or TaskMainID, so code that handles
		         * both lists in one loop cannot read those fields from a welfare entry.
		         */
		        public static class WelfareTaskListBean {

		            private int WelfareTaskID;
		            private String WelfareTaskTitle;
		            private String WelfareTaskContent;
		            /**
		             * KCurrency has the same name and type as DailyQuestListBean.KCurrency, but
		             * the two classes share no supertype, so each must be read through its own
		             * getter.
		             */
		            private int KCurrency;
		            
		            private int TaskTypeID;
		            private int Iscomplete;

		            public int getWelfareTaskID() {
		                return WelfareTaskID;
		            }

		            public void setWelfareTaskID(int WelfareTaskID) {
		                this.WelfareTaskID = WelfareTaskID;
		            }

		            public String getWelfareTaskTitle() {
		                return WelfareTaskTitle;
		            }

		            public void setWelfareTaskTitle(String WelfareTaskTitle) {
		                this.WelfareTaskTitle = WelfareTaskTitle;
		            }

		            public String getWelfareTaskContent() {
		                return WelfareTaskContent;
		            }

		            public void setWelfareTaskContent(String WelfareTaskContent) {
		                this.WelfareTaskContent = WelfareTaskContent;
		            }

		            public int getKCurrency() {
		                return KCurrency;
		            }

		            public void setKCurrency(int KCurrency) {
		                this.KCurrency = KCurrency;
		            }

		            public int getTaskTypeID() {
		                return TaskTypeID;
		            }

		            public void setTaskTypeID(int TaskTypeID) {
		                this.TaskTypeID = TaskTypeID;
		            }

		            public int getIscomplete() {
		                return Iscomplete;
		            }

		            public void setIscomplete(int Iscomplete) {
		                this.Iscomplete = Iscomplete;
		            }
		        }
		    }
}
