/*
 * Static provider that builds the system API through ServiceModule from the given Retrofit and
 * throws if the result is null.
 */
package app.di;

import app.network.api.SystemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class MiscellaneousServiceModule implements Factory {
    public static SystemApi provideMiscellaneousService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideMiscellaneousService(retrofit));
    }
}
