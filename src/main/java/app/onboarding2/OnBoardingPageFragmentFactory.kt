package app.onboarding2

import com.braderel.android.ui.onboarding.page.OnBoardingPageFragment

class OnBoardingPageFragmentFactory() {
    /**
     * The title and description are resolved strings, not resource ids. They travel in the
     * arguments bundle, so the page keeps them when it is recreated.
     */
    fun newInstance(
        itemImageResId: Int,
        title: String,
        description: String
    ): OnBoardingPageFragment =
        OnBoardingPageFragment().apply {
            arguments = OnBoardingPageFragmentArgs(
                itemImageResId,
                title,
                description
            ).toBundle()
        }
}
