package app.onboarding2

import com.braderel.android.ui.onboarding.page.OnBoardingPageFragment

class OnBoardingPageFragmentFactory() {
    /**
     * The Res parameters carry resolved strings, not resource ids. They travel in the arguments
     * bundle, so the page keeps them when it is recreated.
     */
    fun newInstance(
        itemImageResId: Int,
        titleRes: String,
        descriptionRes: String
    ): OnBoardingPageFragment =
        OnBoardingPageFragment().apply {
            arguments = OnBoardingPageFragmentArgs(
                itemImageResId,
                titleRes,
                descriptionRes
            ).toBundle()
        }
}
