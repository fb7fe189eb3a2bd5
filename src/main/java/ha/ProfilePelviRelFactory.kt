/*
 * Creates a ProfilePelviRelFragment whose arguments hold the given user id under the key
 * PROFILE_BOOKS_USER_ID.
 */
package ha

import android.os.Bundle
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelFragment

object ProfilePelviRelFactory {

    fun newInstance(userId: Int): ProfilePelviRelFragment {
        val fragment = ProfilePelviRelFragment()
        val bundle = Bundle()
        bundle.putInt("PROFILE_BOOKS_USER_ID", userId)
        fragment.arguments = bundle
        return fragment
    }
}
