package app.repository.modules;

import app.network.api.CollectionApi;
import app.repository.RecipeBookRepository;

public abstract class BookRepositoryModule implements ud.d_2 {
    public static RecipeBookRepository provideBookRepository(CollectionApi collectionApi) {
        // Builds nothing itself; RepositoryProvider.INSTANCE makes the repository from
        // collectionApi.
        return ud.c_2.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideBookRepository(collectionApi));
    }
}
