/*
 * Static provider that builds the post API through ServiceModule from the given Retrofit and
 * throws if the result is null.
 */
package app.di;

import app.network.api.PostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class MyRecipesServiceModule implements Factory {
    public static PostApi provideMyRecipesService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideMyRecipesService(retrofit));
    }
}
