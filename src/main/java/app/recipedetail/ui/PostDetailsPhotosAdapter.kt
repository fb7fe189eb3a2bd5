/*
 * Adapter over a fixed list of UserPhoto: each row is an image view built in code and bound to the
 * photo at its position, with a click listener that carries the photo and this adapter.
 */
package app.recipedetail.ui

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchingClickListener
import app.ui2.dpToPx
import app.ui2.loadImage
import com.braderel.domain.model.UserPhoto

/**
 * The row of users' photos in the recipe detail; a tap on a photo runs onClickPhoto with it.
 */
class PostDetailsPhotosAdapter(
    private val items: List<UserPhoto>,
    val onClickPhoto: ((UserPhoto) -> Unit)?
) : RecyclerView.Adapter<PostDetailsPhotosAdapter.PhotoHolder>() {

    class PhotoHolder(val imageView: AppCompatImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val imageView = AppCompatImageView(parent.context)
        /**
         * Width and height use the same 96dp value converted to pixels, so every cell is square
         * and center-cropped to fill it.
         */
        val size = parent.dpToPx(96f)
        imageView.layoutParams = ViewGroup.MarginLayoutParams(size, size)
        imageView.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        return PhotoHolder(imageView)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val item = items[position]
        holder.imageView.loadImage(item.url)
        holder.imageView.setOnClickListener(DispatchingClickListener(6, item, this))
    }

    /**
     * An empty list gives no rows at all.
     */
    override fun getItemCount(): Int = items.size
}
