/*
 * Routes clicks from the profile edit screen to the fragment and its view model, with the kind
 * fixed at construction choosing the action. The actions are going back, opening the image picker
 * for the profile or cover image, opening the option sheet with the city or gender list, and
 * saving the form. Saving rebuilds the fragment's profileRequest from the bound text fields and
 * then passes that request to updateProfile.
 */
package app.hilt.profileedit

import android.view.View
import com.braderel.android.ui.profileedit.ProfileEditFragment
import com.braderel.android.ui.profileedit.ProfileEditFragment.ImageSelectionType
import com.braderel.android.ui.profileedit.ProfileOptionSheetFragment

/**
 * One listener class serves several views. kind picks the action, so each view must be built
 * with the id that matches its role.
 */
class ProfileEditClickListener(
    val fragment: ProfileEditFragment,
    val kind: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored, because kind alone decides what happens.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.viewModel.navigateBack()
            }
            1 -> {
                fragment.selectImage(ImageSelectionType.PROFILE)
            }
            2 -> {
                // Kinds 1 and 2 do the same thing, so both views open profile image selection.
                fragment.selectImage(ImageSelectionType.PROFILE)
            }
            3 -> {
                // The list is copied into an array because the navigation argument is typed as an
                // array.
                val action =
                    ProfileEditFragmentDirections.actionProfileEditFragmentToProfileOptionSheetFragment(
                        ProfileOptionSheetFragment.PageType.CITIES,
                        fragment.viewModel.cityList.toTypedArray()
                    )
                fragment.navigate(action)
            }
            4 -> {
                val action =
                    ProfileEditFragmentDirections.actionProfileEditFragmentToProfileOptionSheetFragment(
                        ProfileOptionSheetFragment.PageType.GENDERS,
                        fragment.viewModel.genderList.toTypedArray()
                    )
                fragment.navigate(action)
            }
            5 -> {
                val binding = fragment.binding
                // Day, month and year keep their current values.
                fragment.profileRequest = fragment.profileRequest.copy(
                    binding.mInputEight.text.toString(),
                    binding.textViewCity.text.toString(),
                    binding.textViewGender.text.toString(),
                    fragment.profileRequest.day,
                    fragment.profileRequest.month,
                    fragment.profileRequest.year,
                    binding.mInputOne.text.toString(),
                    binding.mInputTwo.text.toString()
                )
                // profileRequest is assigned first so that the fragment and this call see the same
                // updated request.
                fragment.viewModel.updateProfile(fragment.profileRequest)
            }
            6 -> {
                fragment.selectImage(ImageSelectionType.COVER)
            }
            else -> {
                // Any kind above 6 also opens cover selection.
                fragment.selectImage(ImageSelectionType.COVER)
            }
        }
    }
}
