/*
 * Wraps one sync reply. Data holds the lookup lists, and Message and MessageCode hold a status
 * text and a numeric code. Data stays null and MessageCode stays 0 until they are assigned.
 */
package com.galretix.kobelco.model.response.sync;

public class SyncMainModel {
	public SyncListModel Data;
	public String Message;
	public int MessageCode;

	public SyncListModel getData() {
		return this.Data;
	}

	public String getMessage() {
		return this.Message;
	}

	public int getMessageCode() {
		return this.MessageCode;
	}

	public void setData(SyncListModel syncListModel) {
		this.Data = syncListModel;
	}

	public void setMessage(String str) {
		this.Message = str;
	}

	public void setMessageCode(int i) {
		this.MessageCode = i;
	}
}
