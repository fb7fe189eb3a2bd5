/*
 * Binds one BookColor entry into an image-gallery card. The lock icon and the description come
 * from state shared on the adapter (lockVisible and the book title), so every card shows the same
 * lock state and title. Only the premium badge and the background tint change from item to item.
 */
package app.pelvirel

import com.braderel.android.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageGalleryBinding
import app.localization.LocalizationManager
import app.ui2.hide
import app.ui2.invisible
import app.ui2.show
import com.braderel.android.ui.pelvirel.BookColor
import androidx.core.content.ContextCompat

class BookColorViewHolder(private val adapter: PelviRelAdapter, val binding: ImageGalleryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: BookColor, position: Int) {

        if (adapter.lockVisible) {
            binding.imageViewLock.show()
        } else {
            binding.imageViewLock.invisible()
        }
        binding.imageViewMore.hide()
        binding.textViewIsPremium.apply {
            // GONE removes the badge from the layout for non-premium colors, so it takes no space.
            visibility = if (data.isPremium) View.VISIBLE else View.GONE
            text = LocalizationManager.getLocalize("General.isPremiumBadge")
        }
        binding.titleView.text = LocalizationManager.getLocalize("RecipeBookEdit.myBook")
        binding.descriptionView.text = adapter.getBookTitle()
        // Color.parseColor accepts strings such as "#FF8800" or "#80FF8800" and throws
        // IllegalArgumentException for anything it cannot parse. A bad color string therefore
        // fails the bind.
        binding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(data.color))
        binding.galleryView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.book_gallery_background)
    }
}
