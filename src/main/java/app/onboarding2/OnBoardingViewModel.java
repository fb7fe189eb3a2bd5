/*
 * Empty on-boarding view model; all behaviour comes from BaseViewModel.
 */
package app.onboarding2;

import com.braderel.android.core.BaseViewModel;

public final class OnBoardingViewModel extends BaseViewModel {
}
