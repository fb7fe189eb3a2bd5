/*
 * A single click listener in which actionId picks one of four behaviours, and the four Any? values
 * are cast to different types in each. With 1 it returns video to the inline player, sets portrait
 * and dismisses a dialog. With 2 it flips the like display and passes the activity on. With 3 it
 * opens a deeplink or searches with the current ingredients, then cancels a bottom sheet. Any
 * other id toggles a notification setting through the view model. The casts are not matched to
 * actionId, so a caller must fill the slots its branch expects.
 */
package app.listener

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.view.View

import androidx.media3.ui.PlayerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment
import com.braderel.android.ui.search.SearchFragment
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.UserActivity

import app.databinding.CheckBoxBinding
import app.databinding.PostDetailBinding
import app.model.support.NotificationSetting
import app.search.ui.SearchFragmentDirections
import app.callbacks5.UserActivitiesBlockHolder

/**
 * Click listener shared by several screens; [actionId] selects which action runs
 * and the four values are interpreted accordingly.
 */
class ActionClickListener(
    val callback: Any?,
    val item: Any?,
    val adapter: Any?,
    val dmd: Any?,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this.actionId) {
            1 -> {
                val fragment = this.callback as RecipeDetailPageFragment
                fragment.fullScreenModePlayer?.let {
                    // This moves the player from dmd's view to item's view. If no full-screen
                    // player exists the move is skipped, but the orientation change and dismiss
                    // still run.
                    PlayerView.switchTargetView(it, this.dmd as PlayerView, this.item as PlayerView)
                }
                fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                (this.adapter as Dialog).dismiss()
            }
            2 -> {
                val activity = this.callback as UserActivity
                // The display flips to the opposite of the current isLike. The activity is then
                // passed unchanged to the function in dmd.
                if (activity.isLike) {
                    (this.item as UserActivitiesBlockHolder).showUnliked(this.adapter as PostDetailBinding, activity)
                } else {
                    (this.item as UserActivitiesBlockHolder).showLiked(this.adapter as PostDetailBinding)
                }
                @Suppress("UNCHECKED_CAST")
                (this.dmd as (UserActivity) -> Unit).invoke(activity)
            }
            3 -> {
                val deeplink = this.callback as String?
                val fragment = this.item as SearchFragment
                // A non-null deeplink takes priority. Only without one is adapter's string used,
                // as the first navigation argument.
                if (deeplink != null) {
                    fragment.handleDeeplink(deeplink)
                } else {
                    // This copies the ingredient adapter's current items into an array for the
                    // navigation argument.
                    val ingredients: Array<Ingredient> = fragment.ingredientAdapter.listItems.toTypedArray()
                    fragment.navigate(
                        SearchFragmentDirections.actionSearchFragmentToSearchResultsFragment(
                            this.adapter as String?,
                            ingredients
                        )
                    )
                }
                (this.dmd as BottomSheetDialog).cancel()
            }
            else -> {
                // Every actionId other than 1–3 lands here. The key comes from callback, but the
                // type comes from adapter.
                val setting = this.callback as NotificationSetting
                // The status is flipped locally before the request and sent flipped. The second
                // lambda redraws the checkbox from setting and binding.
                setting.status = !setting.status
                val fragment = this.item as NotificationSettingsFragment
                val viewModel = fragment.viewModel
                val type = (this.adapter as NotificationSetting).type
                val binding = this.dmd as CheckBoxBinding
                viewModel.updateNotification(
                    setting.key,
                    type,
                    setting.status,
                    {},
                    { fragment.updateSettingView(setting, binding) }
                )
            }
        }
    }
}
