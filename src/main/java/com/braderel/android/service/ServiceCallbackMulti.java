/*
 * Splits outcomes into success with a response string and error with a ServiceException; the type
 * parameter T appears in neither method.
 */
package com.braderel.android.service;

public interface ServiceCallbackMulti<T> {
    void success(String response);

    void error(ServiceException e);
}
