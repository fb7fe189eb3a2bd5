/*
 * Static provider that builds the screen API through ServiceModule from the given Retrofit and
 * throws if the result is null.
 */
package app.di;

import app.network.api.ScreenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class RecipeServiceModule implements Factory {

    public static ScreenApi provideRecipeService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideRecipeService(retrofit));
    }
}
