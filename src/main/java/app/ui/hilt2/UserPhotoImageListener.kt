/*
 * A Coil Target that puts a successfully loaded image into the holder's image view as a Drawable
 * made with the root view's resources. The start and error callbacks do nothing.
 */
package app.ui.hilt2

import coil3.Image
import coil3.asDrawable
import coil3.target.Target

class UserPhotoImageListener(
    private val holder: UserPhotoViewHolder,
) : Target {
    override fun onError(request: Image?) {}
    override fun onStart(request: Image?) {}
    override fun onSuccess(request: Image) {
        holder.binding.image.setImageDrawable(request.asDrawable(holder.binding.root.resources))
    }
}
