package app.analytics2

import app.ui.hilt2.UserPhotoImageListener
import app.ui.hilt2.UserPhotoViewHolder
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.braderel.domain.model.UserPhoto

/**
 * Behavior is chosen by kind. Value 25 loads a user photo into its holder, and any other value
 * does nothing. target and arg must match the casts of that branch, or run throws
 * ClassCastException.
 */
class DispatchRunnable2(val kind: Int, val target: Any?, val arg: Any?) : Runnable {

    override fun run() {
        when (kind) {
            25 -> {
                val holder = target as UserPhotoViewHolder
                val context = holder.binding.root.context
                val request = ImageRequest.Builder(context)
                    .data((arg as UserPhoto).source)
                    .crossfade(enable = false)
                    .target(UserPhotoImageListener(holder))
                    .build()
                // enqueue loads asynchronously, and the result is delivered to
                // UserPhotoImageListener for this holder.
                holder.binding.root.context.imageLoader.enqueue(request)
            }
        }
    }
}
