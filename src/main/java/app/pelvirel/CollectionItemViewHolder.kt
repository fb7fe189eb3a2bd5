/*
 * Fills one book row from a UserCollection: gallery images, lock icon, more button, tint, the
 * count or username line and the title. It then wires taps to the host adapter's listener. The
 * host is read on every bind, so rebinding picks up its current flag and listener.
 */
package app.pelvirel

import com.braderel.android.R
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braderel.domain.model.UserCollection
import app.databinding.BookGalleryBinding
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.invisible
import app.ui2.show
import app.localization.LocalizationManager

class CollectionItemViewHolder(
    private val listener: BookClickHost,
    val view: BookGalleryBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: UserCollection, position: Int) {
        view.gallery.setImages(item.images)
        // An isPublic of 0 shows the lock; any other value hides it.
        if(item.isPublic==0){
        view.imageVIewItemBookLock.show()
        }else{
        view.imageVIewItemBookLock.hide()
        }
        // The more button stays hidden on the first item and while usernames are shown
        if (position == 0) {
            view.imageViewItemBookMore.invisible()
        } else if (listener.showUsernameAsHeader) {
            view.imageViewItemBookMore.invisible()
        } else {
            view.imageViewItemBookMore.show()
        }

        // Color.parseColor throws IllegalArgumentException when item.color is not a valid color
        // string such as "#RRGGBB".
        view.root.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(item.color))
        // Show recipe count OR username based on showUsernameAsHeader flag
        view.countText.text = if (listener.showUsernameAsHeader) {
            "@" + item.userName
        } else {
            val localize = LocalizationManager.getLocalize("Recipe.recipe")
            "${item.count} $localize"
        }
        view.titleText.text = item.name
        // Listeners are set again on every bind, so a recycled row reports the item it shows now
        // and not an earlier one.
        view.root.setOnClickListener { listener.listener?.onBookClicked(item) }
        view.gallery.setBackground(
            ContextCompat.getDrawable(
                view.root.context,
                R.drawable.book_gallery_background,
            ),
        )
        // The position passed is the one captured at bind time.
        view.imageViewItemBookMore.clickWithDebounce { listener.listener?.onMoreClicked(position, item) }
    }
}
