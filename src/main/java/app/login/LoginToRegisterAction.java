/*
 * Navigation action to the register screen carrying one integer, the destination to return to.
 * getArguments builds a fresh Bundle on each call with it under the key returnDestinationArg.
 * Equality and hashing use only that value, so two actions with the same destination are
 * interchangeable.
 */
package app.login;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.braderel.android.R;

public final class LoginToRegisterAction implements NavDirections {
  public final int returnDestination;

  public LoginToRegisterAction(int returnDestination) {
    this.returnDestination = returnDestination;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putInt("returnDestinationArg", this.returnDestination);
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_loginDialog_to_registerFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Exact class match, so a subclass instance is never equal.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LoginToRegisterAction that = (LoginToRegisterAction) object;
    if (this.returnDestination != that.returnDestination) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(this.returnDestination);
  }

  @Override
  public String toString() {
    return "ActionLoginDialogToRegisterFragment(returnDestinationArg=" + returnDestination + ")";
  }
}
