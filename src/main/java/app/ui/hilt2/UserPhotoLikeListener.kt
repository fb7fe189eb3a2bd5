/*
 * Reacts to the like button in TriersDetailDialog. It updates the selected photo's like count, its
 * liked flag, and the rating text and color. When a button instance is given, it also sends the
 * like or dislike through the view model. Both callbacks return early when no photo is selected,
 * and both end by updating the author-liked view.
 */
package app.ui.hilt2

import app.ui2.changeTextColor
import app.ui2.changeTextColorWithAttr
import com.like.LikeButton
import com.braderel.android.R
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog
import com.like.OnLikeListener

class UserPhotoLikeListener(
    private val dialog: TriersDetailDialog,
) : OnLikeListener {
    override fun liked(likeButton: LikeButton?) {
        val selectedUserPhoto = dialog.viewModel.userPhoto.value ?: return
        dialog.binding.ratingText.changeTextColor(R.color.colorRating2)
        // The count changes locally before the view model is called, so the number on screen
        // updates at once. For example, 4 becomes 5 on like and goes back to 4 on unlike.
        selectedUserPhoto.likeCount = selectedUserPhoto.likeCount + 1
        selectedUserPhoto.userLiked = true
        dialog.binding.ratingText.text = selectedUserPhoto.likeCount.toString()
        dialog.binding.titleText.invalidate()
        // When likeButton is null, only the screen is updated and the view model is not called.
        if (likeButton != null) {
            likeButton.isLiked
            dialog.viewModel.likeUserPhoto(selectedUserPhoto)
        }
        dialog.setAuthorLikedVisibility(selectedUserPhoto)
    }

    override fun unLiked(likeButton: LikeButton?) {
        val selectedUserPhoto = dialog.viewModel.userPhoto.value ?: return
        dialog.binding.ratingText.changeTextColorWithAttr(R.attr.textColorSecondary)
        selectedUserPhoto.likeCount = selectedUserPhoto.likeCount - 1
        selectedUserPhoto.userLiked = false
        dialog.binding.ratingText.text = selectedUserPhoto.likeCount.toString()
        dialog.binding.titleText.invalidate()
        if (likeButton != null) {
            likeButton.isLiked
            dialog.viewModel.dislikeUserPhoto(selectedUserPhoto)
        }
        dialog.setAuthorLikedVisibility(selectedUserPhoto)
    }
}
