package app.profile.di;

import com.braderel.android.ui.profile.tabs.about.ProfileAboutTabFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ProfileDiComponent extends ProfileAboutTabFragmentComponent {
    void injectProfileAboutTabFragment(ProfileAboutTabFragment profileAboutTabFragment);
}
