package app.hilt.profileedit;

import com.braderel.android.ui.profileedit.ProfileEditFragment;

/**
 * Members-injection interface that the Hilt base of ProfileEditFragment casts its generated component to;
 * the fragment component implements it through {@link ProfileEditEntryPoint}.
 */
public interface ProfileEditFragment_GeneratedInjector {
    void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
