package app.hilt;

import com.braderel.android.ui.menu.blockedusers.BlockedUsersFragment;

/**
 * Members-injection interface that the Hilt base of BlockedUsersFragment casts its generated
 * component to; the fragment component implements it.
 */
public interface BlockedUsersFragmentInjector {
    void injectBlockedUsersFragment(BlockedUsersFragment blockedUsersFragment);
}
