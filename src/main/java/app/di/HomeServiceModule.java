/*
 * Static provider that builds the home API through ServiceModule from the given Retrofit and
 * throws if the result is null.
 */
package app.di;

import app.network.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class HomeServiceModule implements Factory {
    public static HomeApi provideHomeService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideHomeService(retrofit));
    }
}
