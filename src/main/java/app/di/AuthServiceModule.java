/*
 * Static provider that builds the account API through ServiceModule from the given Retrofit and
 * throws if the result is null.
 */
package app.di;

import app.network.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AuthServiceModule implements Factory {
    public static AccountApi provideAuthService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideAuthService(retrofit));
    }
}
