package app.userimage;

import app.logging.FileUtils;

import com.braderel.android.ui.auth.username.edit.EditUserNameFragment;

public abstract class EditUserNameInjector {
    public static void injectFileUtils(EditUserNameFragment editUserNameFragment, FileUtils fileUtils) {
        // Stores fileUtils in the fragment's fileUtils field exactly as given.
        editUserNameFragment.fileUtils = fileUtils;
    }
}
