package com.braderel.android.service;

/**
 * An error body from the API: {"code", "message", "data": {"status"}}.
 */
public class ServiceError {

	private String code;
	private String message;
	private Data data;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Data getData() {
		return data;
	}

	public static class Data {
		private int status;

		public int getStatus() {
			return status;
		}
	}
}
