/*
 * Static provider that assembles the OkHttpClient through NetworkModule. It passes the debug flag,
 * the HTTP logging, header, base-URL and crash-log interceptors and the context. NetworkModule
 * alone decides how these are combined into the client. The method throws if that call returns
 * null, so a consumer never receives a missing client.
 */
package app.di;

import android.content.Context;

import app.network.ApiHeaderInterceptor;
import app.network.BaseUrlInterceptor;
import app.network.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class OkHttpClientModule implements Factory {

    public static OkHttpClient provideOkHttpClient(boolean isDebug, HttpLoggingInterceptor httpInterceptor,
            ApiHeaderInterceptor apiHeaderInterceptor, BaseUrlInterceptor baseUrlInterceptor, LoggingInterceptor crashlyticsLogInterceptor
            , Context context) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(isDebug, httpInterceptor, apiHeaderInterceptor, baseUrlInterceptor, crashlyticsLogInterceptor, context));
    }
}
