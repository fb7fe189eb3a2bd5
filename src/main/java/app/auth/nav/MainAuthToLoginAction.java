/*
 * Navigation direction from the main auth screen to the login screen that carries one int,
 * returnDestinationId, as its only argument and compares by that value.
 */
package app.auth.nav;

import com.braderel.android.R;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.disk.ValueHelpers;

public final class MainAuthToLoginAction implements NavDirections {
    public final int returnDestinationId;

    public MainAuthToLoginAction(int returnDestinationId) {
        this.returnDestinationId = returnDestinationId;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainAuthFragment_to_loginFragment;
    }

    @Override
    public Bundle getArguments() {
        // Builds a new Bundle on each call and stores the id under "returnDestinationArg", so the
        // receiving screen must read that exact key.
        Bundle bundle = new Bundle();
        bundle.putInt("returnDestinationArg", this.returnDestinationId);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Two actions are equal when both are this class and hold the same id, and hashCode hashes
        // only that id, so the two stay consistent.
        return this == obj || ((obj instanceof MainAuthToLoginAction) && this.returnDestinationId == ((MainAuthToLoginAction) obj).returnDestinationId);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.returnDestinationId);
    }

    @Override
    public String toString() {
        return ValueHelpers.appendIntAndString(this.returnDestinationId, ")", new StringBuilder("ActionMainAuthFragmentToLoginFragment(returnDestinationArg="));
    }
}
