package app.callbacks;

import com.braderel.android.ui.menu.users.UsersFragment;

/**
 * Members-injection interface that the Hilt base of UsersFragment casts its generated component to;
 * the fragment component implements it through {@link CallbacksComponent}.
 */
public interface GeneratedComponent {
    void injectUsersFragment(UsersFragment usersFragment);
}
