/*
 * Builds request queues for this Volley copy from a network stack, without a disk cache.
 */
package com.android.volleynyt.toolbox;

import android.content.Context;

import com.android.volleynyt.Network;
import com.android.volleynyt.RequestQueue;

public class Volley {

    /**
     * A started queue on HttpURLConnection whose responses arrive on the main looper.
     */
    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        if (stack == null) {
            // With no stack given, HttpURLConnection through HurlStack is used.
            stack = new HurlStack();
        }
        Network network = new BasicNetwork(stack);
        // NoCache means no response is stored or served from cache.
        RequestQueue queue = new RequestQueue(new NoCache(), network);
        // The queue is started before it is returned, so callers can add requests at once.
        queue.start();
        return queue;
    }

    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, null);
    }
}
