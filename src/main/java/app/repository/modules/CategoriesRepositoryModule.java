/*
 * Gets the CategoryListRepository from RepositoryProvider.INSTANCE for the given category API. A
 * null from that call fails the checkNotNullFromProvides check.
 */
package app.repository.modules;

import app.network.api.CategoryApi;
import app.repository.CategoryListRepository;

public abstract class CategoriesRepositoryModule implements dagger.internal.Provider {
    public static CategoryListRepository provideCategoriesRepository(CategoryApi categoryApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideCategoriesRepository(categoryApi));
    }
}
