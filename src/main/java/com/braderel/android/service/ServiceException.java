/*
 * Checked exception that carries a flag saying whether its service message should be shown. The
 * no-argument constructor sets that flag to false, and the two-argument constructor takes it
 * explicitly with the message.
 */
package com.braderel.android.service;

public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;
	boolean showServiceMessage;

	public ServiceException() {
		super();
		showServiceMessage = false;
	}

	public ServiceException(String detailMessage, boolean showServiceMessage) {
		super(detailMessage);
		this.showServiceMessage = showServiceMessage;
	}

	public boolean isShowServiceMessage() {
		return showServiceMessage;
	}

}
