/*
 * Shows up to three image URLs as equal-width columns in one horizontal row; setImages fills each
 * slot by its index, hides slots with no URL and passes every slot's URL, null included, to
 * loadImage.
 */
package com.braderel.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui2.loadImage

/**
 * A recipe book's cover: up to three of its images side by side. Slots without an image are
 * hidden.
 */
class BookImageGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val imageViews: List<ImageView> = List(MAX_IMAGES) {
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            adjustViewBounds = true
        }
    }

    init {
        orientation = HORIZONTAL
        // Width 0 with weight 1 splits the row among visible slots only, since a GONE slot takes
        // no share, so two images each get half.
        imageViews.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        // Every slot starts hidden until images are set.
        setImages(null)
    }

    fun setImages(images: List<String>?) {
        imageViews.forEachIndexed { index, imageView ->
            val url = images?.getOrNull(index)
            imageView.visibility = if (url == null) GONE else VISIBLE
            imageView.loadImage(url)
        }
    }

    private companion object {
        const val MAX_IMAGES = 3
    }
}
