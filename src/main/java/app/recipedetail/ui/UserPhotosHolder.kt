package app.recipedetail.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickRouter
import app.ui.categories.ActionCallback
import app.ui2.hide
import app.ui2.show
import com.braderel.domain.model.recipedetail.UserPhotos

/**
 * The users' photos block: the title, the count and a row of the photos. A photo runs
 * onPhotosClick with it, "see all" runs onPhotoClick with the block type, and the empty state's
 * button runs onRateClick.
 */
class UserPhotosHolder(
    val onPhotosClick: ((Any?) -> Unit)?,
    val onPhotoClick: ((Any?, Any?) -> Unit)?,
    val onAuthorClick: ((Any?) -> Unit)?,
    val onRateClick: ((Any?) -> Unit)?,
    val binding: app.databinding.ReplyListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(title: String?, userPhotos: UserPhotos) {
        binding.infoTitle.text = title
        binding.infoDescription.text = userPhotos.count?.toString()
        val photos = userPhotos.list.orEmpty()
        binding.replyList.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.replyList.adapter = PostDetailsPhotosAdapter(photos) { onPhotosClick?.invoke(it) }
        if (photos.isEmpty()) {
            binding.replyList.hide()
            binding.showMoreReplies.hide()
            binding.infoTotalLayout.show()
            binding.infoTotalLayout.setOnClickListener { onRateClick?.invoke(it.context) }
        } else {
            binding.replyList.show()
            binding.showMoreReplies.show()
            binding.infoTotalLayout.hide()
            binding.showMoreReplies.setOnClickListener(ClickRouter(this, 8))
        }
        binding.avatarLayout.setOnClickListener { ActionCallback(this, 10).invoke(it) }
    }
}
