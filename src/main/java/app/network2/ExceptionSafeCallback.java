/*
 * Bridges an OkHttp callback to a RetrofitCallback. The OkHttpCall parses each raw response and
 * the result is delivered to the callback. Throwables from parsing or from the callback itself go
 * through rethrowIfFatal; any that come back are printed or reported instead of escaping into
 * OkHttp.
 */
package app.network2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public final class ExceptionSafeCallback implements Callback {

    public final OkHttpCall call;
    public final RetrofitCallback callback;

    public ExceptionSafeCallback(OkHttpCall okHttpCall, RetrofitCallback retrofitCallback) {
        this.call = okHttpCall;
        this.callback = retrofitCallback;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        try {
            this.callback.onFailure(this.call, iOException);
        } catch (Throwable th) {
            // Anything rethrowIfFatal lets through is printed and dropped, because the failure
            // path has nowhere else to report it.
            ParameterHandler.rethrowIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        RetrofitResponse parseResponse;
        try {
            parseResponse = this.call.parseResponse(response);
        } catch (Throwable th) {
            ParameterHandler.rethrowIfFatal(th);
            try {
                // A parse failure is reported as onFailure, so onResponse is not called for that
                // response.
                this.callback.onFailure(this.call, th);
            } catch (Throwable th4) {
                ParameterHandler.rethrowIfFatal(th4);
                th4.printStackTrace();
            }
            // The return keeps the success path from running without a parsed response.
            return;
        }
        try {
            this.callback.onResponse(this.call, parseResponse);
        } catch (Throwable th2) {
            ParameterHandler.rethrowIfFatal(th2);
            th2.printStackTrace();
        }
    }
}
