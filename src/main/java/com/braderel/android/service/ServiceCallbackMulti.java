package com.braderel.android.service;

/**
 * T is used by neither method; success always receives a String.
 */
public abstract interface ServiceCallbackMulti<T> {
    public abstract void success(String string);

    public abstract void error(ServiceException e);
}
