/*
 * Fetches the advertising id on a background thread, saves it through LocalStorageUtil (a random
 * number from 0 to 999 in debug mode), then notifies the copied listeners; onPostExecute logs the
 * outcome on the main thread.
 */
package com.welvatec.tagonandroid.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.welvatec.tagonandroid.interfaces.TagOnEventListener;
import com.welvatec.tagonandroid.main.TagOn;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Fetches the advertising id, stores it and notifies the listeners.
 */
public class AdvertisingIdGenerator extends AsyncTask<Void, Void, Boolean> {

    /**
     * Holds its own copy of the listeners, so later changes to the caller's list do not affect
     * this task.
     */
    private List<TagOnEventListener> tagOnEvents = new ArrayList<>();

    /**
     * @param tagonInitializedEvents The event listener subscription list for an ACTION
     */
    public AdvertisingIdGenerator(List<TagOnEventListener> tagonInitializedEvents) {
        tagOnEvents.addAll(tagonInitializedEvents);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Context context = TagOn.singleton().getContext();
        AdvertisingIdClient.Info idInfo;
        try {
            // This call blocks, which is why it runs in doInBackground; any exception returns
            // false and skips storage and listeners.
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            TagOnLogger.e(StringConstants.AD_ID_FAILED);
            return false;
        }

        // A null result stores nothing and notifies no one, yet the task still reports true.
        if (idInfo != null) {
            String advertId = idInfo.getId();
            LocalStorageUtil.setUserAdId(TagOn.singleton().isDebugMode() ?
                    String.valueOf(new Random().nextInt(1000)) : advertId);

            for (TagOnEventListener eventListenerCurrent : tagOnEvents) {
                // Listeners are called on the background thread, not the main thread.
                eventListenerCurrent.onTagOnInitialized();
            }
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (!result) {
            TagOnLogger.e(StringConstants.URI_BUILD_FAILED);
        } else {
            TagOnLogger.d(StringConstants.URI_BUILDED);
        }
    }
}
