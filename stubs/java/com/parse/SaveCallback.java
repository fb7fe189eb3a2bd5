// Stand-in for the Parse Android SDK (not served): the save callback.
package com.parse;

public interface SaveCallback {
    void done(ParseException e);
}
