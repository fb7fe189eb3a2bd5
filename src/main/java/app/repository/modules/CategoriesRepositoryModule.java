package app.repository.modules;

import app.network.api.CategoryApi;
import app.repository.CategoryListRepository;

public abstract class CategoriesRepositoryModule implements ud.d_2 {
    public static CategoryListRepository provideCategoriesRepository(CategoryApi categoryApi) {
        // Creation is left to RepositoryProvider.INSTANCE; this method only forwards categoryApi.
        return ud.c_2.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideCategoriesRepository(categoryApi));
    }
}
