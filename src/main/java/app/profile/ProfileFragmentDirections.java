package app.profile;

/**
 * Companion directions for ProfileFragment.
 */
public abstract class ProfileFragmentDirections {
   /**
    * Single shared instance used to build the profile navigation actions.
    */
   public static final ProfileDialogActions companion = new ProfileDialogActions();
}
