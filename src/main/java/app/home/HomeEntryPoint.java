package app.home;

import com.braderel.android.ui.home.HomeFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface HomeEntryPoint {
    void injectHomeFragment(HomeFragment homeFragment);
}
