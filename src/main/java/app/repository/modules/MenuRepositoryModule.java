package app.repository.modules;

import app.network.api.ContentApi;
import app.data.dao.MenuDao;
import app.session.PreferenceManager;
import app.repository.ProfileRepository;

public abstract class MenuRepositoryModule implements ud.d_2 {
    public static ProfileRepository provideMenuRepository(ContentApi contentApi, MenuDao menuDao, PreferenceManager preferenceManager, String baseUrl) {
        // Arguments reach RepositoryProvider.INSTANCE in declaration order, with baseUrl last in
        // both signatures.
        return ud.c_2.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideMenuRepository(contentApi, menuDao, preferenceManager, baseUrl));
    }
}
