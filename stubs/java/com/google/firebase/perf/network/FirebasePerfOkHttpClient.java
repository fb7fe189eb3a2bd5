// Stand-in for Firebase Performance's OkHttp wrapper (firebase-perf, not served): runs the call and measures nothing.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
