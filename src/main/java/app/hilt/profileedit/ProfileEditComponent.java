package app.hilt.profileedit;

import com.braderel.android.ui.profileedit.ProfileOptionSheetFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ProfileEditComponent extends ProfileOptionSheetFragment_GeneratedInjector {
    void injectProfileOptionSheetFragment(ProfileOptionSheetFragment profileOptionSheetFragment);
}
