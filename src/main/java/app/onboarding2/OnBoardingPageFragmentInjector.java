package app.onboarding2;

import com.braderel.android.ui.onboarding.page.OnBoardingPageFragment;

/**
 * Members-injection interface that the Hilt base of OnBoardingPageFragment casts its generated component to;
 * the fragment component implements it through {@link HiltComponent}.
 */
public interface OnBoardingPageFragmentInjector {
    void injectOnBoardingPageFragment(OnBoardingPageFragment onBoardingPageFragment);
}
