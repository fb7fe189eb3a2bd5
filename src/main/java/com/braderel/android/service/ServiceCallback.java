/*
 * A single callback takes both a result string and a ServiceException, so one method serves every
 * outcome.
 */
package com.braderel.android.service;

public interface ServiceCallback {
	void done(String result, ServiceException e);
}
