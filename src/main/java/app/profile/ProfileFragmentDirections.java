package app.profile;

/**
 * Companion directions for ProfileFragment.
 */
public abstract class ProfileFragmentDirections {
   /**
    * Single shared instance used to build the profile navigation actions.
    */
   public static final ProfileDirections companion = new ProfileDirections(null);
}
