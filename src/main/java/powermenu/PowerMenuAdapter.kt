/*
 * Renders each power-menu entry as an icon-and-label row. Every item is cast to
 * CustomPowerMenuItem and its drawable and title are bound. EDIT and REMOVE get special colors
 * before the row is handed to the base adapter.
 */
package powermenu

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.ImageLabelBinding
import app.support.ColorUtils
import com.skydoves.powermenu.MenuBaseAdapter
import app.ui2.setRippleEffect
import com.braderel.android.R
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem

class PowerMenuAdapter : MenuBaseAdapter<Any?>() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh binding is inflated on every call; convertView is never reused.
        val customCastPowerMenuItemBinding =
            ImageLabelBinding.inflate(LayoutInflater.from(parent?.context))
        val menuItem = getItem(position)
        // An item of any other type throws ClassCastException here.
        val powerMenuItem = menuItem as CustomPowerMenuItem

        customCastPowerMenuItemBinding.icon.setImageDrawable(powerMenuItem.drawable)
        val container = customCastPowerMenuItemBinding.root
        container.setRippleEffect()
        // Only EDIT icons get a tint; every other icon keeps its drawable's own colors.
        if (powerMenuItem.menuItemType == CustomPowerMenuItem.MenuItemType.EDIT) {
            customCastPowerMenuItemBinding.icon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    container.context,
                    R.color.colorAnimations
                )
            )
        } else {
            customCastPowerMenuItemBinding.icon.imageTintList = null
        }
        // Only REMOVE labels use the fixed blue; all others take the theme's colorTextOverlay
        // attribute.
        if (powerMenuItem.menuItemType == CustomPowerMenuItem.MenuItemType.REMOVE) {
            customCastPowerMenuItemBinding.label.setTextColor(
                ContextCompat.getColor(
                    container.context,
                    R.color.adjusted_color_blue
                )
            )
        } else {
            customCastPowerMenuItemBinding.label.setTextColor(
                ColorUtils.getColorWithAttribute(
                    container.context,
                    R.attr.colorTextOverlay
                )
            )
        }
        customCastPowerMenuItemBinding.label.text = powerMenuItem.title
        // The bound row is passed to the base adapter as convertView, and its result is the view
        // shown.
        return super.getView(position, container, parent)
    }
}
