package app.menu.di;

import com.braderel.android.ui.menu.MenuFragment;

import app.premium.state.PremiumStateManager;

/**
 * Sets the menu fragment's premiumStateManager field directly to the supplied instance, with no
 * null check.
 */
public abstract class MenuFragmentInjector {
    public static void injectPremiumStateManager(MenuFragment menuFragment, PremiumStateManager premiumStateManager) {
        menuFragment.premiumStateManager = premiumStateManager;
    }
}
