/*
 * Creates the about tab fragment with its entries stored in the arguments under "about". The list
 * is copied into an ArrayList because putParcelableArrayList accepts only that type.
 */
package app.profile.di

import android.os.Bundle
import com.braderel.android.ui.profile.tabs.about.ProfileAboutTabFragment
import com.braderel.domain.model.response.ProfileHomeDataResponse

class ProfileAboutTabFactory {
    fun newInstance(userAboutList: List<ProfileHomeDataResponse.About>): ProfileAboutTabFragment {
        val fragment = ProfileAboutTabFragment()
        fragment.arguments = Bundle().apply {
            putParcelableArrayList("about", ArrayList(userAboutList))
        }
        return fragment
    }
}
