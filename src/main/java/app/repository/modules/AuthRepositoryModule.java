package app.repository.modules;

import app.network.api.AccountApi;
import app.session.PreferenceManager;
import app.repository.AuthRepository;

public abstract class AuthRepositoryModule implements ud.d_2 {
    public static AuthRepository provideAuthRepository(AccountApi accountApi, PreferenceManager preferenceManager) {
        // Passes both dependencies unchanged, in the same order, to RepositoryProvider.INSTANCE.
        return ud.c_2.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideAuthRepository(accountApi, preferenceManager));
    }
}
