/*
 * Shows the chosen photo and video URIs as square tiles, three to a row. Each tile's size comes
 * from the full screen width, not the parent's width. Images are drawn directly, and videos show a
 * padded play icon. The delete icon's click goes to a MultiClickListener built from this adapter
 * and the tile's position.
 */
package app.ticket

import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding
import app.recipedetail.ui.MultiClickListener
import app.ui2.isImage
import app.ui2.isVideo
import app.ui2.setImageDrawable
import com.braderel.android.R
import java.util.ArrayList

/**
 * RecyclerView adapter that shows the selected photos and videos as a three-column grid of thumbnails.
 */
class PhotoAdapter(
    val imageUriList: ArrayList<Uri>,
    val checkIfUriListEmpty: (Boolean) -> Unit,
    val onClickedDeleteButton: (Int, Uri) -> Unit,
) :
    RecyclerView.Adapter<PhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {

        val binding = CardImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PhotoViewHolder(this@PhotoAdapter, binding)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Resources.getSystem() reports the whole display, so in split-screen or multi-window the
        // tiles are sized for the full screen.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        val gridSpacing = 48

        // For example, a 1080 px wide screen gives (1080 - 48) / 3 = 344 px tiles, with the
        // remainder dropped by integer division.
        val tileWidth = (screenWidth - gridSpacing) / 3

        val item = imageUriList[position]

        if (item.isImage(holder.binding.root.context)) {
            // Padding is reset because a recycled holder may still have the padding set earlier
            // for a video tile.
            holder.binding.imageViewAddedPhoto.setPadding(0, 0, 0, 0)
            holder.binding.imageViewAddedPhoto.setImageURI(item)
        } else if (item.isVideo(holder.binding.root.context)) {
            holder.binding.imageViewAddedPhoto.setImageDrawable(R.drawable.play)


            val padding = holder.binding.root.context.resources.getDimensionPixelSize(
                R.dimen.height_20
            )

            holder.binding.imageViewAddedPhoto.setPadding(padding, padding, padding, padding)
        }

        // Fresh square layout params are set on every bind, so a recycled view always takes the
        // current tile size.
        val layoutParams = FrameLayout.LayoutParams(tileWidth, tileWidth)
        holder.binding.imageViewAddedPhoto.layoutParams = layoutParams

        holder.binding.icon.setOnClickListener(MultiClickListener(this, position, 10))
    }

    override fun getItemCount(): Int {
        return this.imageUriList.size
    }
}
