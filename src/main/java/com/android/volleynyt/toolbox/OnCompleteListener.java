/*
 * A single no-argument callback, onComplete, that carries no result or error.
 */
package com.android.volleynyt.toolbox;

public interface OnCompleteListener {
    void onComplete();
}
