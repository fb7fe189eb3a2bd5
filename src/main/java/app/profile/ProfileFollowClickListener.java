/*
 * Opens the follow detail screen from a profile. Type 0 opens the followers list and every other
 * type opens the following list, passing the stored username and the user id that the fragment's
 * view model holds at click time.
 */
package app.profile;

import android.view.View;

import com.braderel.android.ui.profile.ProfileFragment;
import com.braderel.android.ui.profile.detail.ProfileFollowDetailPageType;

/**
 * Click listener used for follower/following count views.
 */
public final class ProfileFollowClickListener implements android.view.View.OnClickListener {

   /**
    * 0 selects FOLLOWERS; any other value, negatives included, selects FOLLOWING.
    */
   public final int type;
   public final ProfileFragment fragment;
   public final String username;

   public ProfileFollowClickListener(ProfileFragment fragment, String username, int type) {
      this.type = type;
      this.fragment = fragment;
      this.username = username;
   }

   @Override
   public final void onClick(View v) {
      ProfileFragment host = fragment;
      String name = username;

      switch (type) {
         case 0: {
            ProfileFollowDetailPageType pageType = ProfileFollowDetailPageType.FOLLOWERS;
            // Throws NullPointerException here if the listener was built with a null fragment,
            // before any navigation starts.
            host.getClass();
            // The user id is read when the click happens, so it reflects the view model's current
            // state rather than its state at construction.
            host.navigate(ProfileFragmentDirections.companion.actionProfileFragmentToProfileFollowDetailFragment(pageType, name, host.getViewModel().getUserId()));
            break;
         }
         default: {
            ProfileFollowDetailPageType pageType = ProfileFollowDetailPageType.FOLLOWING;
            host.getClass();
            host.navigate(ProfileFragmentDirections.companion.actionProfileFragmentToProfileFollowDetailFragment(pageType, name, host.getViewModel().getUserId()));
            break;
         }
      }
   }
}
