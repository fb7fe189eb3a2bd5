/*
 * Returns a NotificationRepository built by RepositoryProvider.INSTANCE from six inputs.
 * checkNotNullFromProvides throws NullPointerException instead of returning null.
 */
package app.repository.modules;

import app.network.api.ScreenApi;
import app.data.dao.ApiCacheDao;
import app.logging.ConnectivityDetector;
import app.session.PreferenceManager;
import app.repository.NotificationRepository;

import com.google.gson.Gson;

public abstract class RecipeDetailRepositoryModule implements dagger.internal.Provider {
    public static NotificationRepository provideRecipeDetailRepository(ScreenApi screenApi, PreferenceManager preferenceManager, ApiCacheDao apiCacheDao, Gson gson, ConnectivityDetector connectivityDetector, String baseUrl) {
        // The arguments go through in parameter order: screen API, preferences, cache DAO, Gson,
        // connectivity detector, then base URL. Reordering them here would hand the wrong objects
        // to the provider.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
            RepositoryProvider.INSTANCE.provideRecipeDetailRepository(
                screenApi,
                preferenceManager,
                apiCacheDao,
                gson,
                connectivityDetector,
                baseUrl));
    }
}
