package app.hilt.profileedit;

import com.braderel.android.ui.profileedit.ProfileOptionSheetFragment;

/**
 * Members-injection interface that the Hilt base of ProfileOptionSheetFragment casts its generated component to;
 * the fragment component implements it through {@link ProfileEditComponent}.
 */
public interface ProfileOptionSheetFragment_GeneratedInjector {
    void injectProfileOptionSheetFragment(ProfileOptionSheetFragment profileOptionSheetFragment);
}
