/*
 * Builds a custom popup menu sized as a fraction of the screen width, fills it with localized
 * items and turns it into a built menu. The builder is configured in the field initializer. init
 * then attaches a dismiss listener and any preset items, and the add methods append more items in
 * call order. create() comes after all items are added: it builds the menu, sets built, and ties a
 * back-press callback to the activity.
 */
package app.support

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import androidx.activity.ComponentActivity
import app.localization.LocalizationManager
import androidx.core.content.ContextCompat
import com.skydoves.powermenu.AbstractPowerMenu
import com.skydoves.powermenu.CustomPowerMenu
import app.callbacks2.ListenerAdapter
import app.ui2.toPx
import com.braderel.android.R
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem.MenuItemType
import com.skydoves.powermenu.MenuAnimation
import powermenu.PowerMenuAdapter
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem

class PowerMenuHelper constructor(
    val activity: ComponentActivity,
    multiplier: Float,
    powerMenuList: List<CustomPowerMenuItem>? = null
) {
    /**
     * multiplier scales the full display width from system metrics, not the activity window: 1080
     * px × 0.5 gives a 540 px menu.
     */
    val width =
        (Resources.getSystem().displayMetrics.widthPixels * multiplier).toInt()
    /**
     * The divider color comes from the itemForeground theme attribute. The 1 dp divider height and
     * the 14 dp corner radius are converted to pixels, the backdrop alpha is 0.3, and auto-dismiss
     * is on.
     */
    val powerMenu = CustomPowerMenu.Builder<Any?, PowerMenuAdapter>(activity, PowerMenuAdapter())
        .setWidth(width)
        .setDivider(
            ColorDrawable(ColorUtils.getColorWithAttribute(activity, R.attr.itemForeground))
        )
        .setAnimation(MenuAnimation.SHOW_UP_CENTER)
        .setDividerHeight(1.toPx.toInt())
        .setMenuRadius(14.toPx)
        .setBackgroundAlpha(0.3f)
        .setAutoDismiss(true)
    @JvmField
    var built = false

    init {
        // This block needs powerMenu to be already initialized, which holds because the field is
        // declared above init. The helper itself and the code 7 go to ListenerAdapter as the
        // dismiss listener.
        powerMenu.setOnDismissListener(ListenerAdapter(this, 7))
        powerMenuList?.forEach {
            powerMenu.addItem(it)
        }
        // Replaces the SHOW_UP_CENTER animation set on the builder, so the built menu opens with
        // no animation.
        powerMenu.setAnimation(MenuAnimation.NONE)
    }

    fun addCoverPhotoItem() {
        powerMenu.addItem(
            CustomPowerMenuItem(
                ContextCompat.getDrawable(activity, R.drawable.ic_check_circle_outline_black_30dp),
                LocalizationManager.getLocalize("RecipePhotoView.tooltipCoverPhoto"),
                MenuItemType.MAKE_COVER_PHOTO
            )
        )
    }

    /**
     * Items with a null drawable are text-only. Each label is looked up through
     * LocalizationManager when the item is added, not when the menu is shown.
     */
    fun addDeleteCommentItem() {
        powerMenu.addItem(
            CustomPowerMenuItem(
                null,
                LocalizationManager.getLocalize("MenuButton.remove"),
                MenuItemType.DELETE_COMMENT
            )
        )
    }

    fun addEditItem() {
        powerMenu.addItem(
            CustomPowerMenuItem(
                ContextCompat.getDrawable(activity, R.drawable.ic_edit_24dp),
                LocalizationManager.getLocalize("MenuButton.edit"),
                MenuItemType.EDIT
            )
        )
    }

    fun addGoToCommentsDetailItem() {
        powerMenu.addItem(
            CustomPowerMenuItem(
                null,
                LocalizationManager.getLocalize("MenuButton.goToCommentDetail"),
                MenuItemType.GO_TO_COMMENT_DETAIL
            )
        )
    }

    /**
     * Appends an item that the caller built, for item types that the fixed add methods do not
     * cover.
     */
    fun addItem(item: CustomPowerMenuItem) {
        powerMenu.addItem(item)
    }

    fun addPreviewItem() {
        powerMenu.addItem(
            CustomPowerMenuItem(
                ContextCompat.getDrawable(activity, R.drawable.ic_engagement_24dp),
                LocalizationManager.getLocalize("MenuButton.preview"),
                MenuItemType.PREVIEW
            )
        )
    }

    fun addRemoveItem() {
        powerMenu.addItem(
            CustomPowerMenuItem(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_delete_outline_black_30dp
                ),
                LocalizationManager.getLocalize("MenuButton.delete"),
                MenuItemType.REMOVE
            )
        )
    }

    fun addReportItem() {
        powerMenu.addItem(
            CustomPowerMenuItem(
                null,
                LocalizationManager.getLocalize("MenuButton.report"),
                MenuItemType.REPORT
            )
        )
    }

    fun addShareItem() {
        powerMenu.addItem(
            CustomPowerMenuItem(
                ContextCompat.getDrawable(activity, R.drawable.ic_share_24dp)?.apply {
                    // Only the share icon gets a tint, in the primary color; apply runs only if
                    // getDrawable returned a drawable.
                    setTint(ContextCompat.getColor(activity, R.color.primary))
                },
                LocalizationManager.getLocalize("MenuButton.share"),
                MenuItemType.SHARE
            )
        )
    }

    /**
     * Every call builds a menu and registers a further back-press callback, so it is called once,
     * after all items are added.
     */
    fun create(): AbstractPowerMenu<Any?, *> {
        return powerMenu.build().apply {
            built = true
            // Because the activity is passed as the LifecycleOwner, the dispatcher drops this
            // callback when the activity is destroyed. The callback receives both this helper and
            // the built menu.
            activity.onBackPressedDispatcher.addCallback(activity, DialogBackPressCallback(this@PowerMenuHelper, this@apply))
        }
    }
}
