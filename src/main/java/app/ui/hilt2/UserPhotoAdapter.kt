/*
 * Feeds a RecyclerView with UserPhoto items from the ArrayList the caller supplies. Each item is
 * bound through a UserPhotoViewHolder inflated from LoadingImageBinding. The holder receives the
 * adapter itself and passes it to its click listener. addItems appends more items and notifies
 * only the inserted range.
 */
package app.ui.hilt2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingImageBinding
import com.braderel.domain.model.UserPhoto

class UserPhotoAdapter(
    private val userPhotos: ArrayList<UserPhoto>,
    val userPhotoClicked: (Int) -> Unit,
) : RecyclerView.Adapter<UserPhotoViewHolder>() {
    override fun getItemCount(): Int = userPhotos.size

    override fun onBindViewHolder(holder: UserPhotoViewHolder, position: Int) {
        holder.bind(userPhotos[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPhotoViewHolder {
        val binding = LoadingImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserPhotoViewHolder(this, binding)
    }

    // Pagination
    fun addItems(userPhotos: List<UserPhoto>) {
        // The old size is the first new position. For example, with 10 items and 5 added,
        // positions 10 to 14 are reported as inserted.
        val lastPosition = this.userPhotos.size
        this.userPhotos.addAll(userPhotos)
        notifyItemRangeInserted(lastPosition, userPhotos.size)
    }


}
