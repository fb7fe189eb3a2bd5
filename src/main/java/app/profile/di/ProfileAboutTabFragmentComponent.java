package app.profile.di;

import com.braderel.android.ui.profile.tabs.about.ProfileAboutTabFragment;

/**
 * Members-injection interface that the Hilt base of ProfileAboutTabFragment casts its generated component to;
 * the fragment component implements it through {@link ProfileDiComponent}.
 */
public interface ProfileAboutTabFragmentComponent {
    void injectProfileAboutTabFragment(ProfileAboutTabFragment profileAboutTabFragment);
}
