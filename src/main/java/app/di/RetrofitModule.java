/*
 * Static provider that builds the Retrofit instance through NetworkModule from the base URL, the
 * HTTP client, the Gson converter factory, the API version and the preferences. It throws if the
 * result is null. The service providers in this package take a Retrofit as their input.
 */
package app.di;

import app.session.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitModule implements Factory {

    public static Retrofit provideRetrofit(String baseUrl, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory, String apiVersion, PreferenceManager preferences) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(baseUrl, okHttpClient, gsonConverterFactory, apiVersion, preferences));
    }
}
