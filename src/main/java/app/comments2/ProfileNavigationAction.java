/*
 * Navigation directions from the comments screen to a profile. They carry a user id and an initial
 * tab as bundle arguments under the keys userId and initialTab. Equality and hashing use both
 * fields, so two actions with the same pair compare equal and hash alike.
 */
package app.comments2;

import com.braderel.android.R;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.disk.ValueHelpers;

public final class ProfileNavigationAction implements NavDirections {
    public final int userId;
    public final int initialTab;

    public ProfileNavigationAction(int userId, int initialTab) {
        this.userId = userId;
        this.initialTab = initialTab;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other directions type is unequal, because instanceof fails.
        if (!(obj instanceof ProfileNavigationAction)) {
            return false;
        }
        ProfileNavigationAction profileNavigationAction = (ProfileNavigationAction) obj;
        return this.userId == profileNavigationAction.userId && this.initialTab == profileNavigationAction.initialTab;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_comments_to_profileFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", this.userId);
        bundle.putInt("initialTab", this.initialTab);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * userId + initialTab, since Integer.hashCode returns the
        // value itself; for example, userId 2 and initialTab 1 give 63.
        return Integer.hashCode(this.initialTab) + (Integer.hashCode(this.userId) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionCommentsMadeFragmentToProfileFragment(userId=");
        sb.append(this.userId);
        sb.append(", initialTab=");
        return ValueHelpers.appendIntAndString(this.initialTab, ")", sb);
    }
}
