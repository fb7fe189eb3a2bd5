/*
 * A key-value store of response entries, where each entry holds body bytes, an etag, headers and
 * two expiry times that are checked against the wall clock.
 */
package com.android.volleynyt;

import java.util.Collections;
import java.util.Map;

public interface Cache {
    void clear();

    Entry get(String key);

    void initialize();

    void invalidate(String key, boolean fullExpire);

    void put(String key, Entry entry);

    void remove(String key);

    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long softTtl;
        public long ttl;
        public Map<String, String> responseHeaders = Collections.emptyMap();

        /**
         * An entry is expired once ttl, an absolute time in milliseconds, is earlier than now.
         * refreshNeeded tests softTtl the same way.
         */
        public boolean isExpired() {
            return this.ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return this.softTtl < System.currentTimeMillis();
        }
    }
}
