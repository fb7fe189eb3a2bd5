package app.callbacks;

import com.braderel.android.ui.menu.users.UsersFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface CallbacksComponent extends GeneratedComponent {
    void injectUsersFragment(UsersFragment usersFragment);
}
