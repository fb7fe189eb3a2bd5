/*
 * Returns the MyRecipesRepository that RepositoryProvider.INSTANCE builds from the post API,
 * throwing NullPointerException on a null result.
 */
package app.repository.modules;

import app.network.api.PostApi;
import app.repository.MyRecipesRepository;

public abstract class MyRecipesRepositoryModule implements dagger.internal.Provider {
    public static MyRecipesRepository provideMyRecipesRepository(PostApi postApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideMyRecipesRepository(postApi));
    }
}
