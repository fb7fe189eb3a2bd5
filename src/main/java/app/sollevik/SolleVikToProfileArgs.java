/*
 * Navigation action from solleVikFragment to profileFragment that carries a user id and an initial
 * tab. getArguments packs both into a new Bundle under the keys userId and initialTab. Equality,
 * hashing and toString use only those two ints, so two instances with the same values are
 * interchangeable as map keys or in comparisons.
 */
package app.sollevik;

import com.braderel.android.R;
import android.os.Bundle;

public final class SolleVikToProfileArgs implements androidx.navigation.NavDirections {
    public final int initialTab;

    public final int userId;

    /**
     * Parameters come as userId then initialTab, the reverse of the field declaration order, so
     * swapped arguments compile silently.
     */
    public SolleVikToProfileArgs(int userId, int initialTab) {
        this.userId = userId;
        this.initialTab = initialTab;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolleVikToProfileArgs)) {
            return false;
        }
        SolleVikToProfileArgs that = (SolleVikToProfileArgs) other;
        int ownUserId = this.userId;
        int otherUserId = that.userId;
        if (ownUserId != otherUserId) {
            return false;
        }
        int ownInitialTab = this.initialTab;
        int otherInitialTab = that.initialTab;
        if (ownInitialTab != otherInitialTab) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int getActionId() {
        return R.id.action_solleVikFragment_to_profileFragment;
    }

    @java.lang.Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, so changes to it never affect this object.
        var bundle = new Bundle();
        bundle.putInt("userId", this.userId);
        bundle.putInt("initialTab", this.initialTab);
        return bundle;
    }

    @java.lang.Override
    public int hashCode() {
        // For example, userId 5 and initialTab 2 give 5*31+2 = 157. Large ids simply wrap around
        // on int overflow, which still keeps equal objects hashing equally.
        return 0 + this.userId * 31 + this.initialTab;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "ActionSolleVikFragmentToProfileFragment(userId=" + this.userId + ", initialTab=" + this.initialTab + ")";
    }
}
