// Stand-in for android-upload-service's status receiver (com.alexbbb.uploadservice, not served): registered receivers get each upload's progress and result.
package com.alexbbb.uploadservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registering only adds to a static list; nothing is registered with the context, and onReceive is
 * empty.
 */
public class UploadServiceBroadcastReceiver extends BroadcastReceiver {

    static final List<UploadServiceBroadcastReceiver> REGISTERED = new CopyOnWriteArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void register(Context context) {
        REGISTERED.add(this);
    }

    public void unregister(Context context) {
        REGISTERED.remove(this);
    }

    public void onProgress(String uploadId, int progress) {
    }

    public void onError(String uploadId, Exception exception) {
    }

    public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
    }
}
