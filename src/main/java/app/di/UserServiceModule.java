/*
 * Static provider that builds the user service through ServiceModule from the given Retrofit and
 * throws if the result is null.
 */
package app.di;

import app.network.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class UserServiceModule implements Factory {
    public static UserService provideUserService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideUserService(retrofit));
    }
}
