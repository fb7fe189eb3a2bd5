/*
 * Passes the home API, base URL, preference manager, connectivity detector and cache DAO to
 * RepositoryProvider.INSTANCE, in that order, and returns the CategoryRepository it builds. A null
 * result throws NullPointerException.
 */
package app.repository.modules;

import app.network.api.HomeApi;
import app.data.dao.ApiCacheDao;
import app.logging.ConnectivityDetector;
import app.session.PreferenceManager;
import app.repository.CategoryRepository;

public abstract class HomeRepositoryModule implements dagger.internal.Provider {
    public static CategoryRepository provideHomeRepository(HomeApi homeApi, String baseUrl, PreferenceManager preferenceManager, ConnectivityDetector connectivityDetector, ApiCacheDao apiCacheDao) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideHomeRepository(homeApi, baseUrl, preferenceManager, connectivityDetector, apiCacheDao));
    }
}
