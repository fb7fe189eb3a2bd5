/*
 * Keeps the onboarding fragment's current page in step with a ViewPager2 and relabels its next
 * button. Each selection stores the position in the fragment, then sets the button text from
 * LocalizationManager by comparing that position with the fragment's lastPage.
 */
package app.onboarding;

import com.braderel.android.ui.onboarding.OnBoardingFragment;

import app.localization.LocalizationManager;

public final class OnBoardingPageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
   public final OnBoardingFragment fragment;

   public OnBoardingPageChangeListener(OnBoardingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPageSelected(int position) {
      // Stored before the comparison below, which reads it back from the fragment.
      this.fragment.currentPage = position;
      // On the last page the button starts the app instead of moving on
      if (this.fragment.currentPage == this.fragment.lastPage) {
         OnBoardingFragment.access$getBinding(this.fragment)
            .btnNext.setText(LocalizationManager.getLocalize("Onboard.startButton"));
      } else {
         OnBoardingFragment.access$getBinding(this.fragment)
            .btnNext.setText(LocalizationManager.getLocalize("Onboard.next"));
      }
   }
}
