/*
 * Navigation direction from the main auth screen to the register screen that carries a single int,
 * returnDestinationId, and uses it for equality.
 */
package app.auth.nav;

import com.braderel.android.R;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.disk.ValueHelpers;

public final class MainAuthToRegisterAction implements NavDirections {
    public final int returnDestinationId;

    public MainAuthToRegisterAction(int returnDestinationId) {
        this.returnDestinationId = returnDestinationId;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainAuthFragment_to_registerFragment;
    }

    @Override
    public Bundle getArguments() {
        // Each call returns a new Bundle with the id stored under the "returnDestinationArg" key,
        // the same key the login action uses.
        Bundle bundle = new Bundle();
        bundle.putInt("returnDestinationArg", this.returnDestinationId);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the class and the id, and hashCode uses only the id, so equal
        // actions always hash alike.
        return this == obj || ((obj instanceof MainAuthToRegisterAction) && this.returnDestinationId == ((MainAuthToRegisterAction) obj).returnDestinationId);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.returnDestinationId);
    }

    @Override
    public String toString() {
        return ValueHelpers.appendIntAndString(this.returnDestinationId, ")", new StringBuilder("ActionMainAuthFragmentToRegisterFragment(returnDestinationArg="));
    }
}
