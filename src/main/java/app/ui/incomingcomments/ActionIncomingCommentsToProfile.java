/*
 * Navigation action from the incoming-comments screen to a profile, carrying a user id and a
 * starting tab as Bundle ints. Two actions with equal ids and equal tabs are equal and hash alike.
 */
package app.ui.incomingcomments;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.braderel.android.R;

import app.disk.ValueHelpers;

public final class ActionIncomingCommentsToProfile implements NavDirections {
    public final int userId;

    public final int initialTab;

    public ActionIncomingCommentsToProfile(int userId, int initialTab) {
        this.userId = userId;
        this.initialTab = initialTab;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionIncomingCommentsToProfile)) {
            return false;
        }
        ActionIncomingCommentsToProfile defaultArgs = (ActionIncomingCommentsToProfile) obj;
        if (this.userId != defaultArgs.userId) {
            return false;
        }
        return this.initialTab == defaultArgs.initialTab;
    }

    @Override
    public int getActionId() {
        // NavController uses this id to look up the target destination in the navigation graph.
        return R.id.action_incomingCommentsFragment_to_profileFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changing it does not change this action's final
        // fields.
        Bundle bundle = new Bundle();
        bundle.putInt("userId", this.userId);
        bundle.putInt("initialTab", this.initialTab);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so userId 5 with tab 2 hashes to 5 * 31 + 2 =
        // 157.
        return Integer.hashCode(this.initialTab) +
                (Integer.hashCode(this.userId) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionIncomingCommentsFragmentToProfileFragment(userId=");
        sb.append(this.userId);
        sb.append(", initialTab=");
        return ValueHelpers.appendIntAndString(this.initialTab, ")", sb);
    }
}
