/*
 * Routes click events from many screens through one listener class: the constructor's mode picks a
 * branch, and that branch casts target, payload and extra to the types it needs. Branches cover
 * player play/pause, image option menus, following, filter chips, likes, expandable text, block
 * deeplinks, book deletion, recipe search, carousel visibility, ticket categories, ingredient
 * selection and notification toggles. No state is kept between clicks beyond the objects passed
 * in. Most branches change model flags or views directly and then hand off to a fragment, view
 * model, adapter callback or lambda.
 */
package app.detail

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import app.databinding.CarouselBinding2
import app.databinding.EditButtonBinding
import app.databinding.IngredientItemBinding
import app.databinding.ListScreenBinding2
import app.databinding.PostDetailBinding
import app.databinding.RecyclerListBinding2
import app.databinding.PlayerControlsBinding
import app.model.support.NotificationSetting
import app.recipe.imageedit.ImageItemAdapter
import app.recipe.imageedit.ImageItemViewHolder
import app.recipe.imageselection.ImageItemsAdapter
import app.recipe.imageselection.ImageItemViewHolder as ImageItemsViewHolder
import app.pelvirel.PelviRelAdapter
import app.callbacks5.GalleNexBlockHolder
import app.notifications.NotificationViewHolder
import app.ticket.HiltComponentHolder
import app.ui.shared.LambdaSwitch
import app.ui2.hideKeyboard
import app.view.filter.FilterCategoryView
import app.work.ActionDispatcher
import com.braderel.android.R
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.home.HomeLiveNewsFragment
import com.braderel.android.ui.menu.contact.TicketFragment
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsCallback
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelFragment
import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment
import com.braderel.android.ui.pelvirel.RecipeBookBottomSheetFragment
import com.braderel.android.ui.pelvirel.PelviRelFragment
import com.braderel.android.view.CustomFollowLayout
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.UserActivity
import com.braderel.domain.model.UserCollection
import com.braderel.domain.model.response.CategoryResponse
import com.braderel.domain.model.response.Notification
import io.github.giangpham96.expandable_textview.ExpandableTextView
import android.app.Dialog
import kotlin.jvm.internal.Ref
import androidx.databinding.ViewDataBinding
import app.ui.adapter.IngredientViewHolder
import app.ingredients.IngredientsAdapter
import androidx.core.content.ContextCompat

/**
 * Each mode expects its own concrete types for target, payload and extra. A mismatch surfaces only
 * at click time as a ClassCastException from the casts inside that branch.
 */
class MultiActionClickListener(
    private val target: Any,
    private val mode: Int,
    private val payload: Any,
    private val extra: Any,
) : View.OnClickListener {

    /**
     * The clicked view is read only in modes 1 and 6, where it is force-unwrapped and passed on as
     * the anchor for the image options callback.
     */
    override fun onClick(view: View?) {
        when (mode) {
            // Play/pause toggle: the current isPlaying decides which direction to go, and the
            // shared BooleanRef in extra records whether seeking is blocked. If the fragment has
            // no player, nothing happens.
            0 -> {
                val player = (target as RecipeDetailPageFragment).player
                if (player != null) {
                    val isPlaying = player.isPlaying
                    val binding = payload as PlayerControlsBinding
                    val blockSeek = extra as Ref.BooleanRef
                    if (isPlaying) {
                        binding.buttonFifth.setImageResource(R.drawable.ic_play3)
                        player.pause()
                        // The flag is set while paused and cleared on resume, so whoever else
                        // holds this BooleanRef sees the new state right away.
                        blockSeek.element = true
                    } else {
                        binding.buttonFifth.setImageResource(R.drawable.ic_pasue2)
                        // Resuming goes through playWhenReady, not a direct play call.
                        player.playWhenReady = true
                        blockSeek.element = false
                    }
                }
            }

            // Forwards the holder's absolute position and the bound ImageItem to the adapter's
            // listener. If no listener is set, the click is ignored.
            1 -> {
                val adapter = target as ImageItemAdapter
                adapter.listener?.onImageOptionsClick(
                    view!!,
                    (payload as ImageItemViewHolder).absoluteAdapterPosition,
                    extra as ImageItem
                )
            }

            // Follow toggle: the layout's flag and the notification's button flag (when the button
            // exists) are both flipped before the callback runs. The UI therefore shows the new
            // state before onFollowClicked gets the notification id and row position.
            2 -> {
                val layout = target as CustomFollowLayout
                layout.isFollowing = !layout.isFollowing

                payload as Notification
                val button = payload.extra.button
                if (button != null) {
                    button.isFollowing = !button.isFollowing
                }
                extra as NotificationViewHolder

                val function = extra.onFollowClicked

                function.invoke(payload.id, extra.adapterPosition)
            }

            // Single-choice toggle over the chips in the child container; extra must be one of its
            // children. Child indexes are assumed to line up with parent.data indexes.
            3 -> {
                val categoryView = target as FilterCategoryView

                val clickedChildIndex =
                    categoryView.getChildContainer().indexOfChild(extra as LinearLayout)
                val childCount = categoryView.getChildContainer().children.toList().size
                val parent = payload as FilterParent

                // Example with three chips where chip 1 is unselected: clicking it tints chip 1
                // orange and marks it selected, while chips 0 and 2 go gray and unselected.
                // Clicking chip 1 again turns all three gray, leaving nothing selected.
                for (i in 0 until childCount) {
                    if (i == clickedChildIndex) {
                        if (parent.data.get(i).isSelected) {
                            (categoryView.getChildContainer().getChildAt(i) as LinearLayout).setBackgroundTintList(
                                ColorStateList.valueOf(ContextCompat.getColor(
                                    categoryView.context,
                                    R.color.gray_200
                                ))
                            )
                            parent.data.get(i).isSelected = false
                        } else {
                            (categoryView.getChildContainer().getChildAt(i) as LinearLayout).setBackgroundTintList(
                                ColorStateList.valueOf(ContextCompat.getColor(
                                    categoryView.context,
                                    R.color.orange
                                ))
                            )
                            parent.data.get(i).isSelected = true
                        }
                    } else {
                        (categoryView.getChildContainer().getChildAt(i) as LinearLayout).setBackgroundTintList(
                            ColorStateList.valueOf(ContextCompat.getColor(
                                categoryView.context,
                                R.color.gray_200
                            ))
                        )
                        parent.data.get(i).isSelected = false
                    }
                }
                // The listener gets the clicked entry whether it was just selected or deselected,
                // so the receiver must read its isSelected flag.
                val listener = categoryView.filterSelectListener
                listener?.onFilterOptionSelected(null, parent.data[clickedChildIndex], parent)
            }

            // Like toggle: an item already liked is unliked using its binding and the item,
            // otherwise a like is added. The binding must be a PostDetailBinding in both cases.
            4 -> {
                val item = target as UserActivity
                val fragment = payload as HomeLiveNewsFragment
                val binding = extra as ViewDataBinding
                if (item.isLike) {
                    fragment.removeLike(binding as PostDetailBinding, item)
                } else {
                    fragment.addLike(binding as PostDetailBinding)
                }
            }

            // When the text is expanded, a click both opens the activity's deeplink and collapses
            // the text. When it is collapsed, the click only expands it.
            5 -> {
                val textView = target as ExpandableTextView
                if (textView.expanded) {
                    val deeplink = (extra as UserActivity).clickDeeplink
                    (payload as HomeLiveNewsFragment).handleDeeplink(deeplink)
                    textView.toggle()
                } else {
                    textView.toggle()
                }
            }

            // While the adapter reports the upload as incomplete, option clicks are turned into a
            // disabled-action notice instead of opening the options.
            6 -> {
                val adapter = target as ImageItemsAdapter
                if (!adapter.isUploadComplete()) {
                    adapter.itemEventListener?.onDisabledActionAttempt()
                } else {
                    adapter.itemEventListener?.onImageOptionsClick(
                        view!!,
                        (payload as ImageItemsViewHolder).absoluteAdapterPosition,
                        extra as ImageItem
                    )
                }
            }

            // Picks the tab shown in the view pager and uses that tab's button deeplink. The
            // currentItem index must be valid for tabFilters.
            7 -> {
                val blockHolder = target as GalleNexBlockHolder
                val block = payload as HomePageBlock
                val tabIndex = blockHolder.binding.viewPagerGalleNex.currentItem
                // With no button or no deeplink for the tab, the click returns without calling the
                // lambda.
                val deeplink = block.tabFilters[tabIndex].blockButton?.deeplink ?: return
                @Suppress("UNCHECKED_CAST")
                (extra as (String) -> Unit).invoke(deeplink)
            }

            // The dialog is dismissed right after the delete request is handed to the view model,
            // without waiting for the request to finish.
            9 -> {
                (target as ProfilePelviRelFragment).viewModel.deleteBook(payload as UserCollection)
                (extra as Dialog).dismiss()
            }

            // Starts a fresh search: scroll to the top and clear the list first, so old results
            // are not shown while the new query loads.
            10 -> {
                val fragment = target as ProfileRecipesTabFragment
                val recycler = (fragment.binding as RecyclerListBinding2).recyclerView
                recycler.scrollToPosition(0)
                fragment.recipesAdapter().submitList(null)
                // The LambdaSwitch supplies the current query, which may be null, and the view
                // model receives it unchanged.
                val query = (payload as LambdaSwitch).invoke() as String?
                fragment.viewModel.onSearchClick(query)
                val editText = (extra as EditButtonBinding).editTextSearch
                editText.hideKeyboard()
            }

            // The checkbox is flipped by hand, and its new checked value is treated as the public
            // status. The adapter then updates the lock for the carousel page currently in view.
            11 -> {
                val binding = target as CarouselBinding2

                val checkbox = binding.checkBox
                checkbox.isChecked = !checkbox.isChecked
                val publicStatus = checkbox.isChecked
                val carousel = binding.carousel
                val currentItem = carousel.currentItem
                val adapter = extra as PelviRelAdapter
                adapter.updateLockVisibility(publicStatus, currentItem)
            }

            // Same delete-then-dismiss flow as mode 9, but from the other book fragment and its
            // view model.
            12 -> {
                (target as PelviRelFragment).viewModel.deleteBook(payload as UserCollection)
                (extra as Dialog).dismiss()
            }

            // The description text and the category list, copied into an array, become the
            // arguments of the navigation action built from the holder's instance.
            13 -> {
                val targetText = (target as ListScreenBinding2).descriptionText.text.toString()
                @Suppress("UNCHECKED_CAST")
                val action = HiltComponentHolder.instance.actionTicketFragmentToCategoriesBottomSheet(
                    (extra as ArrayList<CategoryResponse>).toArray(arrayOf<CategoryResponse>()),
                    targetText
                )
                (payload as TicketFragment).navigate(action)
            }

            // Flips the selection of the ingredient at the holder's current binding position,
            // mirrors it on the checkbox, then reports the item and its new state. The holder must
            // be bound, since the position indexes currentList directly.
            14 -> {
                val adapter = target as IngredientsAdapter
                val holder = payload as IngredientViewHolder
                val adapterPosition = holder.bindingAdapterPosition
                val ingredient = adapter.currentList[adapterPosition]
                ingredient.isSelected = !ingredient.isSelected
                val binding = extra as IngredientItemBinding
                val position = holder.bindingAdapterPosition
                binding.checkBox.setChecked(adapter.currentList[position].isSelected)
                adapter.onSelectionChanged.invoke(
                    adapter.currentList[position],
                    adapter.currentList[position].isSelected
                )
            }

            else -> {
                // Fallback for any other mode: flips the setting's status locally before the
                // update is sent. The request carries the setting's key, type and new status,
                // along with both result handlers built from the same binding and setting.
                val notificationSetting = target as NotificationSetting
                notificationSetting.status = !notificationSetting.status
                val binding = extra as ViewDataBinding
                val settingsFragment = payload as NotificationSettingsFragment
                settingsFragment.viewModel.updateNotification(
                    notificationSetting.key,
                    notificationSetting.type,
                    notificationSetting.status,
                    ActionDispatcher(16, binding, notificationSetting)::invoke,
                    NotificationSettingsCallback(
                        notificationSetting,
                        settingsFragment,
                        binding,
                        0
                    )
                )
            }
        }
    }
}
