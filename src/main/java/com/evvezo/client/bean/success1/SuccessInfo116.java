/*
 * Models a response made of a Basis status block, a Result block and two int counters, Index and
 * Rows, as nested mutable beans. Result in turn holds six independent summaries, one per message
 * kind, each with a title, a creation time and a counter. Every class is a plain holder: getters
 * return the stored reference and setters replace it, with no validation, copying or derived
 * values. Any object field that is never filled stays null, so a reader must check Result, Basis
 * and each nested summary before calling their getters.
 */
package com.evvezo.client.bean.success1;

/**
 * 
 * 116,消息模块
 */
public class SuccessInfo116 {

	/**
	 * Index and Rows default to 0 when never set, so 0 also stands for a value that was not
	 * supplied.
	 */
	private int Index;
	private int Rows;
	/**
	 * getResult hands out this same object, so changes made through it are seen by every holder of
	 * this SuccessInfo116.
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

	/**
	 * Each of the six slots is filled or left null on its own, so one present summary says nothing
	 * about the others.
	 */
	public static class ResultBean {

		private NewNoticeBean NewNotice;
		private NewHealthNoticeBean NewHealthNotice;
		private NewSysMessageBean NewSysMessage;
		private NewTopicMessageBean NewTopicMessage;
		private NewWikiMessageBean NewWikiMessage;
		private NewFamilyAddMessageBean NewFamilyAddMessage;

		public NewNoticeBean getNewNotice() {
			return NewNotice;
		}

		public void setNewNotice(NewNoticeBean NewNotice) {
			this.NewNotice = NewNotice;
		}

		public NewHealthNoticeBean getNewHealthNotice() {
			return NewHealthNotice;
		}

		public void setNewHealthNotice(NewHealthNoticeBean NewHealthNotice) {
			this.NewHealthNotice = NewHealthNotice;
		}

		public NewSysMessageBean getNewSysMessage() {
			return NewSysMessage;
		}

		public void setNewSysMessage(NewSysMessageBean NewSysMessage) {
			this.NewSysMessage = NewSysMessage;
		}

		public NewTopicMessageBean getNewTopicMessage() {
			return NewTopicMessage;
		}

		public void setNewTopicMessage(NewTopicMessageBean NewTopicMessage) {
			this.NewTopicMessage = NewTopicMessage;
		}

		public NewWikiMessageBean getNewWikiMessage() {
			return NewWikiMessage;
		}

		public void setNewWikiMessage(NewWikiMessageBean NewWikiMessage) {
			this.NewWikiMessage = NewWikiMessage;
		}

		public NewFamilyAddMessageBean getNewFamilyAddMessage() {
			return NewFamilyAddMessage;
		}

		public void setNewFamilyAddMessage(
			NewFamilyAddMessageBean NewFamilyAddMessage) {
			this.NewFamilyAddMessage = NewFamilyAddMessage;
		}

		/**
		 * Keeps CreateTime as an unparsed String; ReadNum reads 0 when never set.
		 */
		public static class NewNoticeBean {

			private String NoticeTitle;
			private String CreateTime;
			private int ReadNum;

			public String getNoticeTitle() {
				return NoticeTitle;
			}

			public void setNoticeTitle(String NoticeTitle) {
				this.NoticeTitle = NoticeTitle;
			}

			public String getCreateTime() {
				return CreateTime;
			}

			public void setCreateTime(String CreateTime) {
				this.CreateTime = CreateTime;
			}

			public int getReadNum() {
				return ReadNum;
			}

			public void setReadNum(int ReadNum) {
				this.ReadNum = ReadNum;
			}
		}

		/**
		 * Has the same five fields as MessageBean but no NoticeId, and it is a separate type, so
		 * values must be copied field by field between the two.
		 */
		public static class NewHealthNoticeBean {

			private String NoticeReferer;
			private String NoticeTitle;
			private String NoticeContent;
			private String NoticeTime;
			private int NoticeNoReadNum;

			public String getNoticeReferer() {
				return NoticeReferer;
			}

			public void setNoticeReferer(String NoticeReferer) {
				this.NoticeReferer = NoticeReferer;
			}

			public String getNoticeTitle() {
				return NoticeTitle;
			}

			public void setNoticeTitle(String NoticeTitle) {
				this.NoticeTitle = NoticeTitle;
			}

			public String getNoticeContent() {
				return NoticeContent;
			}

			public void setNoticeContent(String NoticeContent) {
				this.NoticeContent = NoticeContent;
			}

			public String getNoticeTime() {
				return NoticeTime;
			}

			public void setNoticeTime(String NoticeTime) {
				this.NoticeTime = NoticeTime;
			}

			public int getNoticeNoReadNum() {
				return NoticeNoReadNum;
			}

			public void setNoticeNoReadNum(int NoticeNoReadNum) {
				this.NoticeNoReadNum = NoticeNoReadNum;
			}
		}

		/**
		 * Same title, CreateTime and ReadNum layout as NewNoticeBean, with the title held in
		 * MessageTitle.
		 */
		public static class NewSysMessageBean {

			private String MessageTitle;
			private String CreateTime;
			private int ReadNum;

			public String getMessageTitle() {
				return MessageTitle;
			}

			public void setMessageTitle(String MessageTitle) {
				this.MessageTitle = MessageTitle;
			}

			public String getCreateTime() {
				return CreateTime;
			}

			public void setCreateTime(String CreateTime) {
				this.CreateTime = CreateTime;
			}

			public int getReadNum() {
				return ReadNum;
			}

			public void setReadNum(int ReadNum) {
				this.ReadNum = ReadNum;
			}
		}

		public static class NewTopicMessageBean {

			private String TopicTitle;
			private String CreateTime;
			private int ReadNum;

			public String getCreateTime() {
				return CreateTime;
			}

			public void setCreateTime(String CreateTime) {
				this.CreateTime = CreateTime;
			}

			public String getTopicTitle() {
				return TopicTitle;
			}

			public void setTopicTitle(String TopicTitle) {
				this.TopicTitle = TopicTitle;
			}

			public int getReadNum() {
				return ReadNum;
			}

			public void setReadNum(int ReadNum) {
				this.ReadNum = ReadNum;
			}
		}

		/**
		 * Its title field is named TopicTitle, the same name as in NewTopicMessageBean, so code
		 * reading either type calls getTopicTitle.
		 */
		public static class NewWikiMessageBean {

			private String TopicTitle;
			private String CreateTime;
			private int ReadNum;

			public String getTopicTitle() {
				return TopicTitle;
			}

			public String getCreateTime() {
				return CreateTime;
			}

			/**
			 * The parameter is lower-case createTime, so the bare name CreateTime on the left is
			 * already the field and needs no this. prefix.
			 */
			public void setCreateTime(String createTime) {
				CreateTime = createTime;
			}

			public void setTopicTitle(String TopicTitle) {
				this.TopicTitle = TopicTitle;
			}

			public int getReadNum() {
				return ReadNum;
			}

			public void setReadNum(int ReadNum) {
				this.ReadNum = ReadNum;
			}
		}

		/**
		 * Same title, CreateTime and ReadNum layout, with the title held in FamilyAddTitle.
		 */
		public static class NewFamilyAddMessageBean {

			private String FamilyAddTitle;
			private String CreateTime;
			private int ReadNum;

			public String getCreateTime() {
				return CreateTime;
			}

			public void setCreateTime(String CreateTime) {
				this.CreateTime = CreateTime;
			}

			public String getFamilyAddTitle() {
				return FamilyAddTitle;
			}

			public void setFamilyAddTitle(String FamilyAddTitle) {
				this.FamilyAddTitle = FamilyAddTitle;
			}

			public int getReadNum() {
				return ReadNum;
			}

			public void setReadNum(int ReadNum) {
				this.ReadNum = ReadNum;
			}
		}

	}

	/**
	 * Status reads 0 when never set. SuccessInfo125, 126, 328, 340, 341 and 342 each declare their
	 * own BasisBean with these three fields, and these are distinct types that cannot be assigned
	 * to one another.
	 */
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
