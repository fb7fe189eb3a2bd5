/*
 * Static setters that each assign one dependency to a public field of SolleVikFragment. They only
 * assign, with no null check or guard against reuse, so a second call replaces the earlier object.
 * Each field is set independently, and order does not matter.
 */
package app.sollevik;

import androidx.recyclerview.widget.RecyclerView;

import app.session.PreferenceManager;
import app.support.RecyclerPoolCache;

import com.braderel.android.ui.sollevik.SolleVikFragment;
import com.braderel.android.utils.nytadmanager.NytAdManager;

public abstract class SolleVikInjector {


    public static void injectGenericListPoolManager(SolleVikFragment fragment, RecyclerPoolCache genericListPoolManager) {
        fragment.genericListPoolManager = genericListPoolManager;
    }

    public static void injectNytAdManager(SolleVikFragment fragment, NytAdManager nytAdManager) {
        fragment.nytAdManager = nytAdManager;
    }

    public static void injectPool(SolleVikFragment fragment, RecyclerView.RecycledViewPool pool) {
        fragment.pool = pool;
    }

    public static void injectPreferenceManager(SolleVikFragment fragment, PreferenceManager preferenceManager) {
        fragment.preferenceManager = preferenceManager;
    }
}
