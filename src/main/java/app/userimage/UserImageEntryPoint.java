package app.userimage;

import com.braderel.android.ui.auth.username.edit.ChooseImageDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface UserImageEntryPoint {
    void injectChooseImageDialog(ChooseImageDialog chooseImageDialog);
}
