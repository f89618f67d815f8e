/*
 * Holds one notice record as six mutable properties, each read and written through a plain getter
 * and setter with no checks or conversion.
 */
package com.evvezo.client.bean.success1;

public class MessageBean {

	/**
	 * Starts at 0 until setNoticeId runs, as NoticeNoReadNum does, so an unset id cannot be told
	 * apart from an id of 0.
	 */
	private int NoticeId;
	private String NoticeReferer;
	private String NoticeTitle;
	private String NoticeContent;
	/**
	 * Kept as a String exactly as given; nothing here parses or checks it as a time.
	 */
	private String NoticeTime;
	private int NoticeNoReadNum;

	public int getNoticeId() {
		return NoticeId;
	}

	public void setNoticeId(int NoticeId) {
		this.NoticeId = NoticeId;
	}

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
