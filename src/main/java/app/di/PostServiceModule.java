/*
 * Static provider that builds the post interaction API through ServiceModule from the given
 * Retrofit and throws if the result is null.
 */
package app.di;

import app.network.api.PostInteractionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class PostServiceModule implements Factory {
    public static PostInteractionApi providePostService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providePostService(retrofit));
    }
}
