/*
 * Builds a RecipeRepository from the post interaction API, the triers photo DAO and the preference
 * manager, in that order, through RepositoryProvider.INSTANCE. A null repository makes
 * checkNotNullFromProvides throw NullPointerException.
 */
package app.repository.modules;

import app.network.api.PostInteractionApi;
import app.data.dao.TriersPhotoDao;
import app.session.PreferenceManager;
import app.repository.RecipeRepository;

public abstract class PostRepositoryModule implements dagger.internal.Provider {
    public static RecipeRepository providePostRepository(PostInteractionApi postInteractionApi, TriersPhotoDao triersPhotoDao, PreferenceManager preferenceManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.providePostRepository(postInteractionApi, triersPhotoDao, preferenceManager));
    }
}
