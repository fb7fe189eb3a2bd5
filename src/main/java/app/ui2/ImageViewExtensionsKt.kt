/*
 * Loads images into views through the context's shared Coil image loader. Each loader builds an
 * `ImageRequest` that targets the view, adds options such as circle cropping, a fixed size or
 * drawables for the loading, null-data and failure states, then enqueues it. Loading runs
 * asynchronously, and the view updates when the request settles. The remaining helpers set a
 * drawable or tint directly and do not go through Coil.
 */
package app.ui2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.R
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.size.Scale
import coil3.transform.CircleCropTransformation

/**
 * Shows the circle placeholder while loading, when `url` is null (fallback) and when loading fails
 * (error).
 */
@Suppress("NestedBlockDepth")
fun ImageView.loadCircleImage(url: String?) {
    val imageLoader = this.context.imageLoader
    val imageRequest = ImageRequest.Builder(context).data(url).target(this)
    imageRequest.transformations(CircleCropTransformation())
    imageRequest.placeholder(R.drawable.place_holder_circle)
    imageRequest.fallback(R.drawable.place_holder_circle)
    imageRequest.error(R.drawable.place_holder_circle)
    imageLoader.enqueue(imageRequest.build())
}

fun AppCompatImageView.loadWithFileName(name: String) {
    try {
        // `getIdentifier` returns 0 when no drawable has that name, and `getDrawable` then throws;
        // the catch only logs, so the view keeps its current image.
        val drawableResourceId = context.resources.getIdentifier(name, "drawable", context.packageName)
        setImageDrawable(ContextCompat.getDrawable(context, drawableResourceId))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Same placeholder, fallback and error drawable for loading, null and failure, with no cropping.
 */
@Suppress("NestedBlockDepth")
fun ImageView.loadImage(url: String?) {
    val imageLoader = this.context.imageLoader
    val imageRequest = ImageRequest.Builder(context).data(url).target(this)
    imageRequest.placeholder(R.drawable.placeholder_logo)
    imageRequest.fallback(R.drawable.placeholder_logo)
    imageRequest.error(R.drawable.placeholder_logo)
    imageLoader.enqueue(imageRequest.build())
}

/**
 * Passes an existing `Drawable` as data; a null drawable shows the fallback.
 */
@Suppress("NestedBlockDepth")
fun ImageView.loadImage(uri: Drawable?) {
    val imageLoader = this.context.imageLoader
    val imageRequest = ImageRequest.Builder(context).data(uri).target(this)
    imageRequest.placeholder(R.drawable.placeholder_logo)
    imageRequest.fallback(R.drawable.placeholder_logo)
    imageRequest.error(R.drawable.placeholder_logo)
    imageLoader.enqueue(imageRequest.build())
}

/**
 * No placeholder, fallback or error drawable is set on this request.
 */
fun ImageView.loadWithoutPlaceHolder(url: String?) {
    val imageLoader = this.context.imageLoader
    val imageRequest = ImageRequest.Builder(context).data(url).target(this)
    imageLoader.enqueue(imageRequest.build())
}

fun ImageView.loadWithCenterCorp(
    url: String?,
    width: Int,
    height: Int,
) {
    val imageLoader = this.context.imageLoader
    val imageRequest = ImageRequest.Builder(context).data(url).target(this)
    // Requests a decode at exactly `width` x `height`; with `Scale.FILL` the image is scaled to
    // cover both, e.g. a 400x200 source for 100x100 becomes 200x100.
    imageRequest.size(width, height)
    imageRequest.scale(Scale.FILL)
    imageRequest.placeholder(R.drawable.placeholder_logo)
    imageRequest.fallback(R.drawable.placeholder_logo)
    imageRequest.error(R.drawable.placeholder_logo)
    imageLoader.enqueue(imageRequest.build())
}

/**
 * `id` is a drawable resource id, resolved against the view's context.
 */
fun AppCompatImageView.setImageDrawable(id: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, id))
}

fun AppCompatImageView.setImageTint(color: Int?) {
    if (color != null) {
        // `color` is first tried as a color resource id; if it resolves, the current drawable is
        // tinted, or a color filter is used when there is no drawable.
        try {
            val resolved = ContextCompat.getColor(context, color)
            drawable?.let { DrawableCompat.setTint(it, resolved) } ?: setColorFilter(resolved)
        } catch (e: Exception) {
            // If the resource lookup throws, `color` is used as a literal ARGB value, e.g.
            // `0xFFFF0000.toInt()` gives a red filter.
            setColorFilter(color)
        }
    }
}

fun ImageView.loadCircleImageWithoutPlaceholder(url: String?) {
    val imageLoader = this.context.imageLoader
    val imageRequest = ImageRequest.Builder(context).data(url).target(this)
    imageRequest.transformations(CircleCropTransformation())
    imageLoader.enqueue(imageRequest.build())
}

/**
 * Loads a resource id through Coil, circle-cropped, with the circle placeholder for all three
 * states.
 */
fun ImageView.loadCircleCrop(id: Int) {
    val imageLoader = this.context.imageLoader
    val imageRequest = ImageRequest.Builder(context).data(id).target(this)
    imageRequest.transformations(CircleCropTransformation())
    imageRequest.placeholder(R.drawable.place_holder_circle)
    imageRequest.fallback(R.drawable.place_holder_circle)
    imageRequest.error(R.drawable.place_holder_circle)
    imageLoader.enqueue(imageRequest.build())
}

/**
 * Uses the caller's drawable id for loading, null-data and failure states instead of the built-in
 * circle placeholder.
 */
fun ImageView.loadCircleCrop(
    uri: String?,
    id: Int,
) {
    val imageLoader = this.context.imageLoader
    val imageRequest = ImageRequest.Builder(context).data(uri).target(this)
    imageRequest.transformations(CircleCropTransformation())
    imageRequest.placeholder(id)
    imageRequest.fallback(id)
    imageRequest.error(id)
    imageLoader.enqueue(imageRequest.build())
}

@Suppress("NestedBlockDepth")
fun ImageView.loadCircleCrop(uri: String?) {
    val imageLoader = this.context.imageLoader
    val imageRequest = ImageRequest.Builder(context).data(uri).target(this)
    imageRequest.transformations(CircleCropTransformation())
    imageRequest.placeholder(R.drawable.place_holder_circle)
    imageRequest.fallback(R.drawable.place_holder_circle)
    imageRequest.error(R.drawable.place_holder_circle)
    imageLoader.enqueue(imageRequest.build())
}

/**
 * Circle-crops an in-memory drawable; null shows the circle fallback.
 */
fun ImageView.loadCircleCrop(drawable: Drawable?) {
    val imageLoader = this.context.imageLoader
    val imageRequest = ImageRequest.Builder(context).data(drawable).target(this)
    imageRequest.transformations(CircleCropTransformation())
    imageRequest.placeholder(R.drawable.place_holder_circle)
    imageRequest.fallback(R.drawable.place_holder_circle)
    imageRequest.error(R.drawable.place_holder_circle)
    imageLoader.enqueue(imageRequest.build())
}
