package app.userimage;

import com.braderel.android.ui.auth.username.edit.EditUserNameFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface UserImageComponent {
    void injectEditUserNameFragment(EditUserNameFragment editUserNameFragment);
}
