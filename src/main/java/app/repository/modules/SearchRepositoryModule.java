package app.repository.modules;

import app.network.api.SearchApi;
import app.data.dao.GenericDao;
import app.session.PreferenceManager;
import app.repository.SearchRepository;

public abstract class SearchRepositoryModule implements ud.d_2 {
    public static SearchRepository provideSearchRepository(SearchApi searchApi, GenericDao genericDao, PreferenceManager preferenceManager) {
        // searchApi, genericDao and preferenceManager reach RepositoryProvider.INSTANCE unchanged
        // and in the same order.
        return ud.c_2.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideSearchRepository(searchApi, genericDao, preferenceManager));
    }
}
