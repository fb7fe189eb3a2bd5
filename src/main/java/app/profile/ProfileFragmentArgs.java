/*
 * Immutable holder for the profile screen's two navigation arguments, a user id and an initial
 * tab, with value equality over both. Reading them from a Bundle is handed to the shared
 * ProfileFragmentArgsFactory instance.
 */
package app.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Safe navigation args for ProfileFragment.
 */
public final class ProfileFragmentArgs implements NavArgs {

   public final int userId;
   public final int initialTab;
   
   /**
    * Shared factory that fromBundle delegates to.
    */
   public static final ProfileFragmentArgsFactory companion = ProfileFragmentArgsFactory.INSTANCE;

   public ProfileFragmentArgs(int userId, int initialTab) {
      this.userId = userId;
      this.initialTab = initialTab;
   }

   public final int getUserId() {
      return userId;
   }

   public final int getInitialTab() {
      return initialTab;
   }

   /**
    * Parse args from Bundle.
    */
   public static final ProfileFragmentArgs fromBundle(Bundle bundle) {
      return companion.fromBundle(bundle);
   }

   @Override
   public String toString() {
      // Produces, for example, "ProfileFragmentArgs(userId=5, initialTab=2)".
      StringBuilder builder = new StringBuilder();
      builder.append("ProfileFragmentArgs(");
      builder.append("userId=").append(userId).append(", ");
      builder.append("initialTab=").append(initialTab);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so this is 31*userId + initialTab; userId 5 and
      // initialTab 2 give 157, and an overflowing product simply wraps.
      int result = Integer.hashCode(userId);
      return Integer.hashCode(initialTab) + result * 31;
   }

   @Override
   public boolean equals(Object o) {
      // The same instance is equal at once; otherwise both ints must match, which keeps equal
      // objects at equal hash codes.
      if (this != o) {
         if (!(o instanceof ProfileFragmentArgs)) {
            return false;
         }

         ProfileFragmentArgs other = (ProfileFragmentArgs) o;
         if (this.userId != other.userId || this.initialTab != other.initialTab) {
            return false;
         }
      }

      return true;
   }
}
