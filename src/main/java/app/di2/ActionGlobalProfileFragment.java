/*
 * Navigation directions for the global profile action: they hold a user id and an initial tab,
 * report the profile action id, and turn both ints into an argument Bundle, while equals, hashCode
 * and toString all derive from the same two ints.
 */
package app.di2;

import com.braderel.android.R;
import android.os.Bundle;

import app.disk.ValueHelpers;

public final class ActionGlobalProfileFragment implements androidx.navigation.NavDirections {
   public final int userId;
   public final int initialTab;

   public ActionGlobalProfileFragment(int userId, int initialTab) {
      this.userId = userId;
      this.initialTab = initialTab;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionGlobalProfileFragment)) {
         return false;
      } else {
         ActionGlobalProfileFragment that = (ActionGlobalProfileFragment)other;
         if (this.userId != that.userId) {
            return false;
         } else {
            return this.initialTab == that.initialTab;
         }
      }
   }

   @Override
   public int getActionId() {
      return R.id.action_global_profileFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle result = new Bundle();
      // Both values are stored under their field names, so whoever reads the Bundle must use
      // exactly the keys userId and initialTab.
      result.putInt("userId", this.userId);
      result.putInt("initialTab", this.initialTab);
      return result;
   }

   @Override
   public int hashCode() {
      // Example: userId 5 and initialTab 2 give 5*31+2 = 157, because Integer.hashCode returns the
      // value itself.
      return Integer.hashCode(this.userId) * 31 + Integer.hashCode(this.initialTab);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionGlobalProfileFragment(userId=");
      builder.append(this.userId);
      builder.append(", initialTab=");
      return ValueHelpers.appendIntAndString(this.initialTab, ")", builder);
   }
}
