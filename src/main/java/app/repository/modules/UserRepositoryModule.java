/*
 * Passes the user service and preference manager to RepositoryProvider.INSTANCE to obtain the
 * UserRepository. A null from that call makes checkNotNullFromProvides throw NullPointerException.
 */
package app.repository.modules;

import app.network.api.UserService;
import app.session.PreferenceManager;
import app.repository.UserRepository;

public abstract class UserRepositoryModule implements dagger.internal.Provider {
    public static UserRepository provideUserRepository(UserService userService, PreferenceManager preferenceManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideUserRepository(userService, preferenceManager));
    }
}
