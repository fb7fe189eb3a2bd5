/*
 * A Volley Cache that stores nothing: get always returns null, so every request goes to the
 * network, and every other method is empty.
 */
package com.android.volleynyt.toolbox;

import com.android.volleynyt.Cache;

/**
 * A cache that keeps nothing.
 */
public class NoCache implements Cache {
    @Override
    public void clear() {
    }

    @Override
    public Entry get(String key) {
        return null;
    }

    @Override
    public void put(String key, Entry entry) {
    }

    @Override
    public void invalidate(String key, boolean fullExpire) {
    }

    @Override
    public void remove(String key) {
    }

    @Override
    public void initialize() {
    }
}
