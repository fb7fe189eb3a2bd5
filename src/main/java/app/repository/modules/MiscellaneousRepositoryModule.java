package app.repository.modules;

import app.network.api.SystemApi;
import app.repository.CommentRepository;

public abstract class MiscellaneousRepositoryModule implements dagger.internal.Provider {
    public static CommentRepository provideMiscellaneousRepository(SystemApi systemApi) {
        // Only systemApi is needed; RepositoryProvider.INSTANCE builds the returned
        // CommentRepository.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideMiscellaneousRepository(systemApi));
    }
}
