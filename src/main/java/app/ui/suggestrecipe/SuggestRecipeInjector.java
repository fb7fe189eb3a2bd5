package app.ui.suggestrecipe;

import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeFragment;

import app.session.PreferenceManager;

public abstract class SuggestRecipeInjector {
    /**
     * A null fragment throws NullPointerException. Any preference manager, including null, is
     * accepted.
     */
    public static void injectPreferenceManager(SuggestRecipeFragment instance, PreferenceManager preferenceManager) {
        // the preference manager is not kept; only the fragment is null-checked
        instance.getClass();
    }
}
