package app.repository.modules;

import app.network.api.SystemApi;
import app.repository.CommentRepository;

public abstract class MiscellaneousRepositoryModule implements ud.d_2 {
    public static CommentRepository provideMiscellaneousRepository(SystemApi systemApi) {
        // Only systemApi is needed; RepositoryProvider.INSTANCE builds the returned
        // CommentRepository.
        return ud.c_2.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideMiscellaneousRepository(systemApi));
    }
}
