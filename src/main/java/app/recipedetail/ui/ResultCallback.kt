package app.recipedetail.ui

import android.os.Bundle
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog
import com.braderel.domain.model.UserPhoto

/**
 * Fragment result callback of the triers screens. Mode 2: the trier comments sheet closed, and
 * its comment count ("commentCountArg") becomes the photo's count, shown again by the triers
 * detail.
 */
class ResultCallback(
    private val mode: Int,
    private val target: Any?,
    private val owner: Any?
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        when (mode) {
            2 -> {
                val userPhoto = target as UserPhoto
                val dialog = owner as TriersDetailDialog
                userPhoto.commentCount = result.getInt("commentCountArg", userPhoto.commentCount)
                if (dialog.viewModel.userPhoto.value === userPhoto) {
                    dialog.viewModel.mutableUserPhoto.value = userPhoto
                }
            }
        }
    }
}
