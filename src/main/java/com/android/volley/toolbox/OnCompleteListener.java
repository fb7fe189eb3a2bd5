/*
 * Single-method callback that signals completion without passing any data.
 */
package com.android.volley.toolbox;

public interface OnCompleteListener {
    public abstract void onComplete();
}
