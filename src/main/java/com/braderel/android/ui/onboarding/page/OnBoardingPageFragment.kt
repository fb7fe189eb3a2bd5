/*
 * Fills one onboarding page from its arguments: the image resource and the two texts are read from
 * the bundle and set on views found by id.
 */
package com.braderel.android.ui.onboarding.page

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.onboarding2.OnBoardingBaseFragment
import app.onboarding2.OnBoardingPageFragmentArgs
import app.onboarding2.OnBoardingPageFragmentFactory
import app.onboarding2.OnBoardingViewModel
import com.braderel.android.R

/**
 * One onboarding page: an image with a title and a description, all from the arguments.
 */
class OnBoardingPageFragment : OnBoardingBaseFragment() {

    override val viewModel: OnBoardingViewModel by viewModels()

    /**
     * Parsed once, on first use; requireArguments throws if the fragment was created without a
     * bundle.
     */
    private val args: OnBoardingPageFragmentArgs by lazy {
        OnBoardingPageFragmentArgs.fromBundle(requireArguments())
    }

    override fun initViews() {
        val root = binding.root
        // requireViewById throws if the layout has no view with that id.
        root.requireViewById<ImageView>(R.id.image).setImageResource(args.imageArg)
        root.requireViewById<TextView>(R.id.tvTitle).text = args.titleArg
        root.requireViewById<TextView>(R.id.tvDescription).text = args.descriptionArg
    }

    companion object {
        fun newInstance(itemImageResId: Int, titleRes: String, descriptionRes: String): OnBoardingPageFragment =
            OnBoardingPageFragmentFactory().newInstance(itemImageResId, titleRes, descriptionRes)
    }
}
