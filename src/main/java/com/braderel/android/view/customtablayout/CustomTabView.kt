/*
 * Inflates custom_tab_view into itself and keeps its icon and label views. isTabSelected then
 * drives the view's selected state and the label's weight and opacity together.
 */
package com.braderel.android.view.customtablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.braderel.android.R

/**
 * One tab of a CustomTabLayout (or of a fixed tab row): an optional icon and a label. It holds
 * whether it is the selected tab and shows it.
 */
class CustomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val iconView: AppCompatImageView
    private val labelView: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_tab_view, this, true)
        iconView = ViewCompat.requireViewById(this, R.id.tab_icon)
        labelView = ViewCompat.requireViewById(this, R.id.textView)
    }

    var isTabSelected: Boolean = false
        set(value) {
            field = value
            // setSelected also reaches the child views, so selector drawables in the inflated
            // layout follow it.
            isSelected = value
            labelView.setTypeface(null, if (value) Typeface.BOLD else Typeface.NORMAL)
            // A selected label is bold and fully opaque. An unselected one is normal weight at 0.6
            // alpha.
            labelView.alpha = if (value) 1f else UNSELECTED_ALPHA
        }

    fun setTabIcon(iconRes: Int) {
        iconView.setImageResource(iconRes)
        // The icon is only ever made visible here. A tab whose setTabIcon is never called keeps
        // whatever visibility the layout gives the icon.
        iconView.visibility = View.VISIBLE
    }

    fun setTabTitle(title: String?) {
        labelView.text = title
    }

    private companion object {
        const val UNSELECTED_ALPHA = 0.6f
    }
}
