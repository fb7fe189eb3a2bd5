// Stand-in for the Parse Android SDK (not served): the device installation, kept in memory on this device only.
package com.parse;

import android.os.Handler;
import android.os.Looper;
import com.parse.boltsinternal.Task;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ParseInstallation {

    private static ParseInstallation current;

    private final String installationId = UUID.randomUUID().toString();
    private final Map<String, Object> values = new HashMap<>();

    ParseInstallation() {
    }

    public static synchronized ParseInstallation getCurrentInstallation() {
        if (current == null) {
            current = new ParseInstallation();
        }
        return current;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void setDeviceToken(String deviceToken) {
        put("deviceToken", deviceToken);
    }

    public void setPushType(String pushType) {
        put("pushType", pushType);
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    @SuppressWarnings("unchecked")
    synchronized void changeChannel(String channel, boolean subscribe) {
        List<String> channels = (List<String>) values.get("channels");
        if (channels == null) {
            channels = new ArrayList<>();
            values.put("channels", channels);
        }
        channels.remove(channel);
        if (subscribe) {
            channels.add(channel);
        }
    }

    public Task<Void> saveInBackground() {
        return Task.forResult(null);
    }

    public Task<Void> saveEventually() {
        return Task.forResult(null);
    }

    public void saveInBackground(SaveCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.done(null));
        }
    }
}
