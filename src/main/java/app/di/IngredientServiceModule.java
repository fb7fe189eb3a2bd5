/*
 * Static provider that builds the ingredient API through ServiceModule from the given Retrofit and
 * throws if the result is null.
 */
package app.di;

import app.network.api.IngredientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class IngredientServiceModule implements Factory {
    public static IngredientApi provideIngredientService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideIngredientService(retrofit));
    }
}
