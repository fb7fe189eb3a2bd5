package app.onboarding;

import com.braderel.android.ui.onboarding.OnBoardingFragment;

/**
 * Members-injection interface that the Hilt base of OnBoardingFragment casts its generated component to;
 * the fragment component implements it through {@link OnboardingComponent}.
 */
public interface OnBoardingFragment_GeneratedInjector {
    void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
