/*
 * Builds the navigation action from the profile edit screen to the option sheet: the companion
 * function wraps a page type and an options array in a private data class whose arguments getter
 * packs them into a Bundle.
 */
package app.hilt.profileedit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.android.ui.profileedit.ProfileOptionSheetFragment
import com.braderel.domain.model.response.OptionResponse

/** Navigation actions of the profile edit screen. */
class ProfileEditFragmentDirections private constructor() {

    private data class ActionProfileEditFragmentToProfileOptionSheetFragment(
        val pageType: ProfileOptionSheetFragment.PageType,
        val options: Array<OptionResponse>
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileEditFragment_to_profileOptionSheetFragment

        override val arguments: Bundle
            get() {
                // A new Bundle on each read, so one caller's changes never reach another.
                val result = Bundle()
                result.putSerializable("PROFILE_OPTION_PAGE_TYPE", pageType)
                // The receiving side must read these back with the same keys and types, the page
                // type as Serializable and the options as a Parcelable array.
                result.putParcelableArray("options", options)
                return result
            }
    }

    companion object {
        fun actionProfileEditFragmentToProfileOptionSheetFragment(
            pageType: ProfileOptionSheetFragment.PageType,
            options: Array<OptionResponse>
        ): NavDirections = ActionProfileEditFragmentToProfileOptionSheetFragment(pageType, options)
    }
}
