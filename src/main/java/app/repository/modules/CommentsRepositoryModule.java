package app.repository.modules;

import app.network.api.CommentApi;
import app.repository.CommentsRepository;

public abstract class CommentsRepositoryModule implements ud.d_2 {
    public static CommentsRepository provideCommentsRepository(CommentApi commentApi) {
        // Forwards commentApi to RepositoryProvider.INSTANCE, which builds the returned
        // repository.
        return ud.c_2.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideCommentsRepository(commentApi));
    }
}
