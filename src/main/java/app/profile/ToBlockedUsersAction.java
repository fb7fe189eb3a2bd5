/*
 * Navigation action to R.id.toBlockedUsers that carries a single boolean argument, shouldGoHome;
 * equality and hashing depend only on that flag.
 */
package app.profile;

import com.braderel.android.R;
import androidx.navigation.NavDirections;

import android.os.Bundle;

/**
 * Navigation action to the blocked users screen.
 */
public final class ToBlockedUsersAction implements NavDirections {

   public final boolean shouldGoHome;

   public ToBlockedUsersAction(boolean shouldGoHome) {
      this.shouldGoHome = shouldGoHome;
   }

   @Override
   public String toString() {
      return "ToBlockedUsers(shouldGoHome=" + shouldGoHome + ")";
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false.
      return Boolean.hashCode(shouldGoHome);
   }

   @Override
   public boolean equals(Object obj) {
      // Equal when it is the same instance or another action with the same flag.
      if (this != obj) {
         if (!(obj instanceof ToBlockedUsersAction)) {
            return false;
         }
         ToBlockedUsersAction other = (ToBlockedUsersAction) obj;
         if (this.shouldGoHome != other.shouldGoHome) {
            return false;
         }
      }
      return true;
   }

   @Override
   public int getActionId() {
      return R.id.toBlockedUsers;
   }

   /**
    * Arg Bundle.
    */
   @Override
   public Bundle getArguments() {
      // A new Bundle is built on each call; the key "shouldGoHome" must match the argument name
      // the destination reads.
      Bundle result = new Bundle();
      result.putBoolean("shouldGoHome", shouldGoHome);
      return result;
   }
}
