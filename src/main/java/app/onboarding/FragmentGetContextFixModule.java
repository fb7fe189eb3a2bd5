/*
 * Holds a constant flag: provide always returns true and keeps no state.
 */
package app.onboarding;

public abstract class FragmentGetContextFixModule {
   public static boolean provide() {
      return true;
   }
}
