/*
 * Initialization callback; TagOnFullPage implements it to send its first ad request.
 */
package com.welvatec.tagonandroid.interfaces;

public interface TagOnEventListener {
    void onTagOnInitialized();
}
