package app.profile;

import com.braderel.android.ui.profile.ProfileFragment;

/**
 * ViewPager page change listener used in ProfileFragment.
 */
public final class ProfilePageChangeListener extends n4.l_2 {

   public final ProfileFragment fragment;

   public ProfilePageChangeListener(ProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPageSelected(int position) {
      super.onPageSelected(position);
      fragment.getViewModel().setViewPagerCurrentPage(position);
   }
}
