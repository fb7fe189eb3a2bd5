/*
 * Static provider that builds the subscription API through ServiceModule from the given Retrofit
 * and throws if the result is null.
 */
package app.di;

import app.network.api.SubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SubscriptionServiceModule implements Factory {
    public static SubscriptionApi provideSubscriptionService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSubscriptionService(retrofit));
    }
}
