/*
 * Passes the "about" parcelable list from the extras to the view model. On each profileAboutList
 * emission it rebuilds the container: it removes every child, then adds one WebView per entry.
 * Each WebView gets an AboutTabWebViewClient built with this fragment and loads the entry's
 * pageName as HTML.
 */
package com.braderel.android.ui.profile.tabs.about

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import app.databinding.ProfileAboutTabBinding
import app.profile.di.AboutTabWebViewClient
import app.profile.di.HiltProfileAboutTabFragment
import app.profile.di.ProfileAboutTabFactory
import app.profile.di.ProfileAboutViewModel
import com.braderel.domain.model.response.ProfileHomeDataResponse

/**
 * The profile's "about" tab: the about pages the profile carries, shown as HTML.
 */
class ProfileAboutTabFragment : HiltProfileAboutTabFragment() {

    override val viewModel: ProfileAboutViewModel by viewModels()

    override val binding: ProfileAboutTabBinding
        get() = super.binding as ProfileAboutTabBinding

    override fun initExtras(extras: Bundle) {
        super.initExtras(extras)
        // BundleCompat reads typed parcelable lists across API levels. A missing list leaves the
        // view model untouched.
        BundleCompat.getParcelableArrayList(extras, "about", ProfileHomeDataResponse.About::class.java)
            ?.let { viewModel.setUserAbout(it) }
    }

    override fun observeData() {
        super.observeData()
        viewModel.profileAboutList.observe(viewLifecycleOwner) { list ->
            val root: ViewGroup = binding.recyclerview
            // Clearing first keeps repeated emissions from stacking duplicate WebViews.
            root.removeAllViews()
            list.forEach { about ->
                root.addView(WebView(requireContext()).apply {
                    webViewClient = AboutTabWebViewClient(this@ProfileAboutTabFragment)
                    // With no base URL, the HTML loads with no origin, and a null pageName loads
                    // an empty page.
                    loadDataWithBaseURL(null, about.pageName.orEmpty(), "text/html", "utf-8", null)
                })
            }
        }
    }

    override fun scrollToTop() {
        // Scrolls the binding's root view back to its top-left corner.
        binding.root.scrollTo(0, 0)
    }

    companion object {
        /**
         * Building is delegated to ProfileAboutTabFactory with the given list.
         */
        fun newInstance(userAboutList: List<ProfileHomeDataResponse.About>): ProfileAboutTabFragment =
            ProfileAboutTabFactory().newInstance(userAboutList)
    }
}
