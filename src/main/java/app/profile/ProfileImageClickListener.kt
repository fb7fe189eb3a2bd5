/*
 * Opens the full-screen image preview when part of the profile header is tapped. Branches 0 and 1
 * show the cover photo, and any other branch shows the avatar with circle cropping. The profile
 * data is captured when the listener is built, so a later profile update needs a new listener.
 */
package app.profile

import android.view.View
import com.braderel.android.ui.profile.ProfileFragment
import com.braderel.android.ui.profile.dialogs.imagepreview.FullScreenImagePreviewDialog
import com.braderel.domain.model.response.ProfileHomeDataResponse

class ProfileImageClickListener(
    private val homeData: ProfileHomeDataResponse,
    private val fragment: ProfileFragment,
    private val branch: Int,
) : View.OnClickListener {
    /**
     * Swaps the argument order and fixes the branch at 2, which selects the avatar case.
     */
    constructor(fragment: ProfileFragment, homeData: ProfileHomeDataResponse) :
        this(homeData, fragment, 2)

    override fun onClick(v: View) {
        when (branch) {
            // Branches 0 and 1 behave the same. Each does nothing when the details or the cover
            // photo are null, and neither passes a transform type.
            0 -> {
                val details = homeData.profile.details
                if (details != null) {
                    val url = details.coverPhoto
                    if (url != null) {
                        fragment.navigate(
                            ProfileFragmentDirections.companion.actionProfileFragmentToFullScreenImagePreviewDialog(
                                imageUrl = url,
                            ),
                        )
                    }
                }
            }
            1 -> {
                val details = homeData.profile.details
                if (details != null) {
                    val url = details.coverPhoto
                    if (url != null) {
                        fragment.navigate(
                            ProfileFragmentDirections.companion.actionProfileFragmentToFullScreenImagePreviewDialog(
                                imageUrl = url,
                            ),
                        )
                    }
                }
            }
            else -> {
                // The avatar preview opens even with missing details or a missing avatarUrl, in
                // which case it falls back to an empty URL.
                val details = homeData.profile.details
                fragment.navigate(
                    ProfileFragmentDirections.companion.actionProfileFragmentToFullScreenImagePreviewDialog(
                        imageUrl = details?.avatarUrl ?: "",
                        transformType = FullScreenImagePreviewDialog.TransformType.CIRCLE_CROP,
                    ),
                )
            }
        }
    }
}
