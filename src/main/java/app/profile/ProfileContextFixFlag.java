/*
 * Holds one static provider whose flag is always true.
 */
package app.profile;

public abstract class ProfileContextFixFlag {

   public static boolean provide() {
      return true;
   }
}
