/*
 * Binds one blocked author into a header row: a circle-cropped avatar, an HTML-rendered name, a
 * localized unblock label, and a debounced tap.
 */
package app.hilt

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHeaderBinding
import app.localization.LocalizationManager
import app.ui2.clickWithDebounce
import app.ui2.loadCircleCrop
import com.braderel.domain.model.Author
import image.loadHtml

class BlockedUserViewHolder(val adapter: BlockedUsersAdapter, val binding: ItemHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(blockedUser: Author) {
        binding.imageViewAuthor.loadCircleCrop(blockedUser.avatar)
        binding.textViewName.loadHtml(blockedUser.name)
        val subTitle =
            LocalizationManager.getLocalize(key = "BlockedUsers.buttonUnBlock")
        binding.textViewUnblock.text = subTitle
        // The tap hands this row's author to the owning adapter's single callback, so one handler
        // serves every row.
        binding.textViewUnblock.clickWithDebounce(
            action = { adapter.onUnBlockClicked.invoke(blockedUser) }
        )
    }
}
