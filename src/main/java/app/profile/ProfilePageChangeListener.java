/*
 * Forwards each ViewPager2 page selection to the profile fragment's view model, which stores the
 * new current page.
 */
package app.profile;

import com.braderel.android.ui.profile.ProfileFragment;

/**
 * ViewPager page change listener used in ProfileFragment.
 */
public final class ProfilePageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {

   public final ProfileFragment fragment;

   public ProfilePageChangeListener(ProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPageSelected(int position) {
      super.onPageSelected(position);
      // Receives the zero-based index of the newly selected page.
      fragment.getViewModel().setViewPagerCurrentPage(position);
   }
}
