/*
 * Static shortcut that builds the incoming-comments-to-profile action through the shared
 * companion, with the tab index fixed at 0.
 */
package app.ui.incomingcomments;

import androidx.navigation.NavDirections;

public abstract class IncomingCommentsConstants {
    public static final BackPressedCallback companion = new BackPressedCallback(null);

    public static NavDirections actionIncomingCommentsFragmentToProfileFragment(int userId) {
        return companion.actionIncomingCommentsFragmentToProfileFragment(userId, 0);
    }
}
