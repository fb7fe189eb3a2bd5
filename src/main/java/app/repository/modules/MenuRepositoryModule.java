/*
 * Builds a ProfileRepository from the content API, menu DAO, preference manager and base URL
 * through RepositoryProvider.INSTANCE. Here the base URL is passed last, and a null result throws
 * NullPointerException.
 */
package app.repository.modules;

import app.network.api.ContentApi;
import app.data.dao.MenuDao;
import app.session.PreferenceManager;
import app.repository.ProfileRepository;

public abstract class MenuRepositoryModule implements dagger.internal.Provider {
    public static ProfileRepository provideMenuRepository(ContentApi contentApi, MenuDao menuDao, PreferenceManager preferenceManager, String baseUrl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideMenuRepository(contentApi, menuDao, preferenceManager, baseUrl));
    }
}
