/*
 * Hilt members injection for AboutAppFragment casts both arguments and assigns the preference
 * manager field directly.
 */
package app.aboutapp;

import app.session.PreferenceManager;
import com.braderel.android.ui.menu.aboutapp.AboutAppFragment;

/**
 * Sets the injected field of AboutAppFragment.
 */
public abstract class AboutAppInjector {
    /**
     * A wrong argument type fails the cast with ClassCastException.
     */
    public static void injectPreferenceManager(Object instance, Object preferenceManager) {
        ((AboutAppFragment) instance).preferenceManager = (PreferenceManager) preferenceManager;
    }
}
