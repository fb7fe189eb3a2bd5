/*
 * Navigation directions carrying a user id and an initial tab as int arguments. Two instances are
 * equal when both values match.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.braderel.android.R;

/**
 * Directions for action: Home -> ProfileFragment.
 */
public final class ProfileNavAction implements NavDirections {
    public final int userId;
    public final int initialTab;

    public ProfileNavAction(int userId, int initialTab) {
        this.userId = userId;
        this.initialTab = initialTab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileNavAction)) return false;
        ProfileNavAction that = (ProfileNavAction) other;
        return userId == that.userId && initialTab == that.initialTab;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_profileFragment;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle on each call, keyed "userId" and "initialTab"; the receiving destination
        // must read these same keys.
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("initialTab", initialTab);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so userId 2 and initialTab 1 give 31 * 2 + 1
        // = 63, consistent with equals.
        int result = Integer.hashCode(userId);
        result = 31 * result + Integer.hashCode(initialTab);
        return result;
    }

    @Override
    public String toString() {
        return "ActionHomeFragmentToProfileFragment(userId=" + userId
                + ", initialTab=" + initialTab + ")";
    }
}
