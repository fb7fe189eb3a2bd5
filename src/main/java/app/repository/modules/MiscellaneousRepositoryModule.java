/*
 * Supplies a MiscellaneousRepository for injection. checkNotNullFromProvides passes the repository
 * through unchanged when there is one and throws NullPointerException when RepositoryProvider
 * returns null.
 */
package app.repository.modules;

import app.network.api.SystemApi;
import app.repository.MiscellaneousRepository;

public abstract class MiscellaneousRepositoryModule implements dagger.internal.Provider {
    public static MiscellaneousRepository provideMiscellaneousRepository(SystemApi systemApi) {
        // Only systemApi is needed; RepositoryProvider.INSTANCE builds the returned
        // MiscellaneousRepository.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideMiscellaneousRepository(systemApi));
    }
}
