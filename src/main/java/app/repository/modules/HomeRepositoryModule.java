package app.repository.modules;

import app.network.api.HomeApi;
import app.data.dao.ApiCacheDao;
import app.logging.ConnectivityDetector;
import app.session.PreferenceManager;
import app.repository.CategoryRepository;

public abstract class HomeRepositoryModule implements ud.d_2 {
    public static CategoryRepository provideHomeRepository(HomeApi homeApi, String baseUrl, PreferenceManager preferenceManager, ConnectivityDetector connectivityDetector, ApiCacheDao apiCacheDao) {
        // All five arguments go to RepositoryProvider.INSTANCE unchanged and in declaration order,
        // with baseUrl second.
        return ud.c_2.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideHomeRepository(homeApi, baseUrl, preferenceManager, connectivityDetector, apiCacheDao));
    }
}
