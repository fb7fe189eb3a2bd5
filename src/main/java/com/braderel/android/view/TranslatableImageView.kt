package com.braderel.android.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose picture can be shifted vertically inside its bounds (the profile header's
 * parallax). setTranslate sets the shift in pixels; the owner invalidates the view.
 */
class TranslatableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var translate: Float = 0f

    fun setTranslate(translate: Float) {
        this.translate = translate
    }

    override fun onDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        canvas.translate(0f, translate)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
