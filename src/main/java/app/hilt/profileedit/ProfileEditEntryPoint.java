package app.hilt.profileedit;

import com.braderel.android.ui.profileedit.ProfileEditFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ProfileEditEntryPoint extends ProfileEditFragment_GeneratedInjector {
    void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
