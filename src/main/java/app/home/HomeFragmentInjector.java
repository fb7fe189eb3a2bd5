/*
 * Static setters that write each injected dependency into its field on a HomeFragment: the
 * preference manager, ad manager, list pool cache and home page view pool. Nothing is checked, so
 * a null argument stores null and a second call replaces the earlier value.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.session.PreferenceManager;
import app.support.RecyclerPoolCache;

import com.braderel.android.ui.home.HomeFragment;
import com.braderel.android.utils.nytadmanager.NytAdManager;

public abstract class HomeFragmentInjector {

    public static void injectPreferenceManager(HomeFragment fragment, PreferenceManager preferenceManager) {
        fragment.preferenceManager = preferenceManager;
    }

    public static void injectNytAdManager(HomeFragment fragment, NytAdManager nytAdManager) {
        fragment.nytAdManager = nytAdManager;
    }

    public static void injectGenericListPoolManager(HomeFragment fragment, RecyclerPoolCache genericListPoolManager) {
        fragment.genericListPoolManager = genericListPoolManager;
    }

    public static void injectHomePagePool(HomeFragment fragment, RecyclerView.RecycledViewPool homePagePool) {
        fragment.homePagePool = homePagePool;
    }
}
