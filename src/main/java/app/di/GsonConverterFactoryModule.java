/*
 * Static provider that wraps the given Gson in a Retrofit converter factory via NetworkModule, and
 * throws if the factory is null.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class GsonConverterFactoryModule implements Factory {

    public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonConverterFactory(gson));
    }
}
