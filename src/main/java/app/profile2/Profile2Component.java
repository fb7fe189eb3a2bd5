package app.profile2;

import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface Profile2Component extends ProfileRecipesTabFragmentInjector {
    void injectProfileRecipesTabFragment(ProfileRecipesTabFragment profileRecipesTabFragment);
}
