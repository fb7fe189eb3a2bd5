/*
 * Gets the RecipeBookRepository from RepositoryProvider.INSTANCE, built from the collection API,
 * and rejects a null result with NullPointerException.
 */
package app.repository.modules;

import app.network.api.CollectionApi;
import app.repository.RecipeBookRepository;

public abstract class BookRepositoryModule implements dagger.internal.Provider {
    public static RecipeBookRepository provideBookRepository(CollectionApi collectionApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideBookRepository(collectionApi));
    }
}
