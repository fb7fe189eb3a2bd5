/*
 * Single-method callback receiving a container view group and an int counter.
 */
package com.braderel.android.utils;

import android.view.ViewGroup;

public interface FragmentRegisterAttacher {
    void onInitialized(ViewGroup fragmentContent,  int fragmentCounter);
}
