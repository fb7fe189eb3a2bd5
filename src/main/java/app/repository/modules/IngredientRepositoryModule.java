package app.repository.modules;

import app.network.api.IngredientApi;
import app.repository.IngredientRepository;

public abstract class IngredientRepositoryModule implements ud.d_2 {
    public static IngredientRepository provideIngredientRepository(IngredientApi ingredientApi) {
        // Forwards ingredientApi to RepositoryProvider.INSTANCE, which builds the repository.
        return ud.c_2.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideIngredientRepository(ingredientApi));
    }
}
