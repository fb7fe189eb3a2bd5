package app.home;

import com.braderel.android.ui.home.HomeFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface HomeEntryPoint extends FontCallbacks {
    void injectHomeFragment(HomeFragment homeFragment);
}
