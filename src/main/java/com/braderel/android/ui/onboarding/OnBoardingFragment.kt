/*
 * Shows the onboarding pages in a pager and drives it with one button. Each press moves one page
 * forward; on the last page, a press records onboarding as shown and goes to home.
 */
package com.braderel.android.ui.onboarding

import androidx.fragment.app.viewModels
import app.databinding.FragmentOnboardingBinding
import app.localization.LocalizationManager
import app.onboarding.InjectableFragment
import app.onboarding.OnBoardingAdapter
import app.onboarding.OnBoardingPageChangeListener
import app.onboarding.OnBoardingViewModel

/**
 * First-run introduction: five pages in a pager. The button moves to the next page, and on the
 * last one marks onboarding as shown and opens home.
 */
class OnBoardingFragment : InjectableFragment() {

    override val viewModel: OnBoardingViewModel by viewModels()

    @JvmField
    var currentPage = 0

    /**
     * With PAGE_COUNT at 5 this is 4, the index of the fifth page.
     */
    @JvmField
    val lastPage = PAGE_COUNT - 1

    val onboardingBinding: FragmentOnboardingBinding
        get() = binding as FragmentOnboardingBinding

    override fun initViews() {
        onboardingBinding.viewPager.adapter = OnBoardingAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        onboardingBinding.viewPager.registerOnPageChangeCallback(OnBoardingPageChangeListener(this))
        onboardingBinding.btnNext.text = LocalizationManager.getLocalize("Onboard.next")
    }

    override fun initListeners() {
        onboardingBinding.btnNext.setOnClickListener {
            // Goes by currentPage, not by the pager's own item, and nothing in this class assigns
            // currentPage. For example, at 2 a press shows page 3, and at 4 it finishes
            // onboarding.
            if (currentPage == lastPage) {
                // The flag is saved before navigating.
                viewModel.setOnboardShown()
                viewModel.goToHome()
            } else {
                onboardingBinding.viewPager.currentItem = currentPage + 1
            }
        }
    }

    companion object {
        private const val PAGE_COUNT = 5

        @JvmStatic
        fun `access$getBinding`(fragment: OnBoardingFragment): FragmentOnboardingBinding = fragment.onboardingBinding
    }
}
