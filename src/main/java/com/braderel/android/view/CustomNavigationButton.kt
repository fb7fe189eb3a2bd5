/*
 * Lays out an icon and a title in one vertically centred row; setData fills both from a
 * BlockNavigation and may tint the background, while setIconTint recolours only the icon.
 */
package com.braderel.android.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui2.loadImage
import com.braderel.domain.model.BlockNavigation

/**
 * A home navigation button: the block's icon and title on its background colour.
 */
class CustomNavigationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val iconView = AppCompatImageView(context)
    private val titleView = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The title takes all the width the icon leaves.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setData(navigation: BlockNavigation) {
        titleView.text = navigation.title
        // A null icon object hands loadImage a null URL.
        iconView.loadImage(navigation.icon?.icon)
        // A missing colour keeps the current background.
        navigation.backgroundColor?.let { backgroundTintList = ColorStateList.valueOf(Color.parseColor(it)) }
    }

    /**
     * The tint list applies to whatever drawable the icon holds, including one set after this
     * call.
     */
    fun setIconTint(color: Int) {
        iconView.imageTintList = ColorStateList.valueOf(color)
    }
}
