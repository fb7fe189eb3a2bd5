/*
 * Binds one UserPhoto into a LoadingImageBinding. It shows the progress bar, posts
 * DispatchRunnable2 mode 25 with the photo to the image view, and sets a MultiClickListener mode 4
 * with the adapter and the bound position.
 */
package app.ui.hilt2

import androidx.recyclerview.widget.RecyclerView
import app.analytics2.DispatchRunnable2
import app.databinding.LoadingImageBinding
import app.recipedetail.ui.MultiClickListener
import app.ui2.show
import com.braderel.domain.model.UserPhoto

class UserPhotoViewHolder(
    private val adapter: UserPhotoAdapter,
    val binding: LoadingImageBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(userPhoto: UserPhoto, position: Int) {
        binding.progressBarUserPhoto.show()
        // Posting puts the work in a later message on the view's thread instead of running it
        // inside bind.
        binding.image.post(DispatchRunnable2(25, this, userPhoto))
        binding.image.setOnClickListener(MultiClickListener(adapter, position, 4))
    }
}
