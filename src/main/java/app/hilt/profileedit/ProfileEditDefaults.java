/*
 * Holds one shared ProfileEditCompanion, built with a null argument, as a static default.
 */
package app.hilt.profileedit;

import com.braderel.android.ui.profileedit.ProfileEditCompanion;

public abstract class ProfileEditDefaults {
  public static final ProfileEditCompanion defaultInstance = new ProfileEditCompanion(null);
}
