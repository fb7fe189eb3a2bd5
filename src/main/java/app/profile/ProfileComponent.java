package app.profile;

import com.braderel.android.ui.profile.ProfileFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ProfileComponent extends ProfileFragmentInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
