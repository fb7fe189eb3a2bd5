/*
 * Gets an IngredientRepository from RepositoryProvider.INSTANCE using the ingredient API.
 * checkNotNullFromProvides turns a null result into NullPointerException.
 */
package app.repository.modules;

import app.network.api.IngredientApi;
import app.repository.IngredientRepository;

public abstract class IngredientRepositoryModule implements dagger.internal.Provider {
    public static IngredientRepository provideIngredientRepository(IngredientApi ingredientApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideIngredientRepository(ingredientApi));
    }
}
