/*
 * Combines the search API, the generic DAO and the preference manager into a SearchRepository
 * through RepositoryProvider.INSTANCE. A null result throws NullPointerException rather than being
 * returned.
 */
package app.repository.modules;

import app.network.api.SearchApi;
import app.data.dao.GenericDao;
import app.session.PreferenceManager;
import app.repository.SearchRepository;

public abstract class SearchRepositoryModule implements dagger.internal.Provider {
    public static SearchRepository provideSearchRepository(SearchApi searchApi, GenericDao genericDao, PreferenceManager preferenceManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideSearchRepository(searchApi, genericDao, preferenceManager));
    }
}
