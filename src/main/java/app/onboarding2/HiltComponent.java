package app.onboarding2;

import com.braderel.android.ui.onboarding.page.OnBoardingPageFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface HiltComponent extends OnBoardingPageFragmentInjector {
    void injectOnBoardingPageFragment(OnBoardingPageFragment onBoardingPageFragment);
}
