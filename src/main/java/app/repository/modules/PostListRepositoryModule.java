/*
 * Hands the feed API and preference manager to RepositoryProvider.INSTANCE and returns the
 * PostRepository it yields. checkNotNullFromProvides throws if that value is null.
 */
package app.repository.modules;

import app.network.api.FeedApi;
import app.session.PreferenceManager;
import app.repository.PostRepository;

public abstract class PostListRepositoryModule implements dagger.internal.Provider {
    public static PostRepository providePostListRepository(FeedApi feedApi, PreferenceManager preferenceManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.providePostListRepository(feedApi, preferenceManager));
    }
}
