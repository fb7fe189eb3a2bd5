/*
 * Starts asynchronous image loads into ImageView targets through the process-wide Coil loader,
 * sending one User-Agent header built once per helper. Both load methods share that header set and
 * differ only in placeholder and an optional circular crop.
 */
package image

import com.braderel.android.R
import android.widget.ImageView
import coil3.SingletonImageLoader
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation

class ImageLoaderHelper(userAgent: String) {
    private val headers: NetworkHeaders = NetworkHeaders.Builder()
        .set("USER-AGENT", userAgent)
        .build()

    fun loadImage(view: ImageView, imageUrl: String?) {
        // A null URL starts no request, so the view keeps whatever it already shows.
        imageUrl?.let {
            val imageLoader = SingletonImageLoader.get(view.context)
            val request = ImageRequest.Builder(view.context)
                .data(imageUrl)
                .target(view)
                .placeholder(R.drawable.image_placeholder)
                .httpHeaders(headers)
                .build()
            // enqueue returns at once, and the loaded image reaches the view asynchronously.
            imageLoader.enqueue(request)
        }
    }

    fun loadImageWithCircleTransform(view: ImageView, imageUrl: String?) {
        imageUrl?.let {
            val imageLoader = SingletonImageLoader.get(view.context)
            val request = ImageRequest.Builder(view.context)
                .data(imageUrl)
                .target(view)
                .placeholder(R.drawable.avatar_placeholder_circle)
                .transformations(CircleCropTransformation())
                .httpHeaders(headers)
                .build()
            imageLoader.enqueue(request)
        }
    }

    companion object
}
