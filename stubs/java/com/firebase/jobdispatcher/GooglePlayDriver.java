// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher, not served): the Google Play driver. Google Play
// services are not on the device, so no scheduled job is ever run through it.
package com.firebase.jobdispatcher;

import android.content.Context;

public final class GooglePlayDriver implements Driver {

    public GooglePlayDriver(Context context) {
    }
}
