// Stand-in for the Parse Android SDK (not served): the cloud-function callback.
package com.parse;

public interface FunctionCallback<T> {
    void done(T object, ParseException e);
}
