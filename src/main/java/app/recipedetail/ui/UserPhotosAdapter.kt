/*
 * Adapter that shows one image cell per UserPhoto plus one trailing cell after them; photo cells
 * get a listener built with this adapter and their position, and the trailing cell gets one built
 * with code 7.
 */
package app.recipedetail.ui

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickRouter
import app.ui2.dpToPx
import app.ui2.loadImage
import com.braderel.domain.model.UserPhoto

/**
 * Users' photos with their authors: a photo's author avatar runs onCommentAuthorClick with the
 * position, and the last cell ("see all") runs onClickSeeAll.
 */
class UserPhotosAdapter(
    private val items: List<UserPhoto>,
    val onClickSeeAll: ((Any?, Any?) -> Unit)?,
    val onCommentAuthorClick: ((Int) -> Unit)?
) : RecyclerView.Adapter<UserPhotosAdapter.PhotoHolder>() {

    class PhotoHolder(val imageView: AppCompatImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val imageView = AppCompatImageView(parent.context)
        val size = parent.dpToPx(96f)
        imageView.layoutParams = ViewGroup.MarginLayoutParams(size, size)
        return PhotoHolder(imageView)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        // The trailing cell sits at position items.size, so with 3 photos, positions 0 to 2 are
        // photos and 3 is the extra cell; clearing the drawable keeps a recycled photo from
        // showing there.
        if (position == items.size) {
            holder.imageView.setImageDrawable(null)
            holder.imageView.setOnClickListener(ClickRouter(this, 7))
            return
        }
        val item = items[position]
        holder.imageView.loadImage(item.url)
        holder.imageView.setOnClickListener(MultiClickListener(this, position, 1))
    }

    /**
     * One more than the list size, so an empty list still yields the trailing cell.
     */
    override fun getItemCount(): Int = items.size + 1
}
