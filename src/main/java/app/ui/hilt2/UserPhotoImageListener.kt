package app.ui.hilt2

import coil3.asDrawable
import e5.r_2
import v5.c_2

class UserPhotoImageListener(
    private val holder: UserPhotoViewHolder,
) : c_2 {
    override fun onError(request: r_2) {}
    override fun onStart(request: r_2) {}
    /**
     * Only success updates the image; start and error leave it unchanged.
     */
    override fun onSuccess(request: r_2) {
        holder.binding.image.setImageDrawable(request.asDrawable(holder.binding.root.resources))
    }
}
