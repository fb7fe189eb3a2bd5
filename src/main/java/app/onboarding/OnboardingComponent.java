package app.onboarding;

import com.braderel.android.ui.onboarding.OnBoardingFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface OnboardingComponent extends OnBoardingFragment_GeneratedInjector {
    void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
