/*
 * Passes the account API and preference manager to RepositoryProvider.INSTANCE to get the
 * AuthRepository. checkNotNullFromProvides throws NullPointerException if that call returns null.
 */
package app.repository.modules;

import app.network.api.AccountApi;
import app.session.PreferenceManager;
import app.repository.AuthRepository;

public abstract class AuthRepositoryModule implements dagger.internal.Provider {
    public static AuthRepository provideAuthRepository(AccountApi accountApi, PreferenceManager preferenceManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideAuthRepository(accountApi, preferenceManager));
    }
}
