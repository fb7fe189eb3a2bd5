package com.braderel.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui2.loadImage

/**
 * The cover of a recipe book: its recipes' images side by side, in equal widths.
 */
class BookImageGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun setImages(images: List<String>?) {
        removeAllViews()
        images?.forEach { url ->
            val imageView = AppCompatImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.adjustViewBounds = true
            addView(imageView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            imageView.loadImage(url)
        }
    }
}
