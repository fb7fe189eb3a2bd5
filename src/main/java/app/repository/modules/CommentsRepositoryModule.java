/*
 * Forwards the comment API to RepositoryProvider.INSTANCE and returns its CommentsRepository,
 * throwing NullPointerException if none comes back.
 */
package app.repository.modules;

import app.network.api.CommentApi;
import app.repository.CommentsRepository;

public abstract class CommentsRepositoryModule implements dagger.internal.Provider {
    public static CommentsRepository provideCommentsRepository(CommentApi commentApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideCommentsRepository(commentApi));
    }
}
