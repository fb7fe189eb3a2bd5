/*
 * Writes a supplied FileUtils straight into a ProfileEditFragment's fileUtils field, with no null
 * check.
 */
package app.hilt.profileedit;

import app.logging.FileUtils;

import com.braderel.android.ui.profileedit.ProfileEditFragment;

public abstract class ProfileEditInjector {
  public static void injectFileUtils(ProfileEditFragment instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }
}
