/*
 * Adapts many unrelated UI callbacks to one function type that takes and returns Any?, so a single
 * class can be passed wherever a one-argument lambda is expected. The constructor's kind picks a
 * branch. Each branch casts p1 to the type it expects, casts target to the fragment, view model,
 * view holder, dialog or view that owns the action, and forwards to that object's listener,
 * LiveData or navigation call. No state is kept between calls beyond the two constructor values.
 * Most branches return Unit; two view holder branches return null when no listener is set, and the
 * match group branch returns the looked-up group.
 */
package app.ui.categories

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import api.response.NotificationResponse
import app.databinding.SearchBarBinding3
import app.detail.comments.CommentViewHolder
import app.download.state.AppUpdater
import app.navigation.navigateBack
import app.localization.LocalizationManager
import app.notifications.CallbackAdapter
import app.notifications3.Event
import app.notifications3.Logout
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import app.recipedetail.ui.PostActionsViewHolder
import app.recipedetail.ui.PostSummaryViewHolder
import app.recipedetail.ui.RecipeBlockViewHolder2
import app.recipedetail.ui.RecipeCardViewHolder
import app.recipedetail.ui.RecipeListViewHolder
import app.recipedetail.ui.UserNoteHolder
import app.recipedetail.ui.UserPhotosHolder
import app.support.PowerMenuHelper
import app.ui.SwitchRunnable
import app.ui2.toPx
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.braderel.android.ui.categories.CategoriesMainFragment
import com.braderel.android.ui.categories.page.CategoriesFragment
import com.braderel.android.ui.detail.basetextentry.BaseTextEntryViewModel
import com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseViewModel
import com.braderel.android.ui.detail.recipe.CameraPermissionDeniedDialog
import com.braderel.android.ui.detail.recipe.addbook.AddToBookDialog
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog
import com.braderel.android.ui.dialog.ForgotMyPasswordDialog
import com.braderel.android.ui.home.gallenex.GalleNexPageViewModel
import com.braderel.android.ui.myrecipes.newrecipe.category.taxonomy.TaxonomySelectionDialog
import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment
import com.braderel.android.ui.notifications.NotificationsFragment
import com.braderel.android.ui.notifications.NotificationsViewModel
import com.braderel.android.ui.notifications.page.NotificationPageFragment
import com.braderel.android.ui.postlist.PostListMainViewModel
import com.braderel.android.ui.postlist.page.PostListPageViewModel
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem.MenuItemType
import com.braderel.android.utils.premiumstate.PremiumStateManagerImpl
import com.braderel.android.view.NytProfileNotificationButton
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.Post
import com.braderel.domain.model.recipedetail.PostInfo
import com.braderel.domain.model.response.PostListResponse
import com.braderel.domain.model.response.RecipeListDataResponse
import data.response.BaseResponse
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem

// Runs one of several small callbacks, selected by [kind], against [target].
class ActionCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * Dispatches on kind on every call; if target is not the type the chosen branch expects, or p1
     * has the wrong type, the cast throws ClassCastException before any side effect.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The value is unused, but the cast still checks the argument, so a non-View fails
                // here rather than navigating back.
                val it = p1 as View
                (target as CategoriesMainFragment).navigateBack()
                return Unit
            }
            1 -> {
                val it = p1 as View
                (target as CategoriesFragment).navigateBack()
                return Unit
            }
            2 -> {
                val it = p1 as BaseResponse
                (target as BaseTextEntryViewModel).resultLiveData.postValue(it)
                return Unit
            }
            3 -> {
                val it = p1 as Post
                // A null or empty deeplink skips the click entirely, so only posts that have a
                // link reach onBlockClick.
                if (it.deeplink?.isNotEmpty() == true) {
                    (target as RecipeBlockViewHolder2).onBlockClick?.invoke(it)
                }
                return Unit
            }
            4 -> {
                p1 as View
                (target as PostSummaryViewHolder).onAddBookClick?.invoke("postInfo2")
                return Unit
            }
            5 -> {
                p1 as View
                (target as PostActionsViewHolder).onRateClick?.invoke("rate")
                return Unit
            }
            6 -> {
                val it = p1 as Boolean
                (target as PostInfo).isStoryTextExpanded = it
                return Unit
            }
            7 -> {
                val it = p1 as Post
                val onItemClick = (target as RecipeListViewHolder).onItemClick
                // Returning null instead of Unit tells the caller that no listener was attached,
                // for example when the holder is not yet bound.
                return if (onItemClick != null) {
                    onItemClick.invoke(it)
                    Unit
                } else null
            }
            8 -> {
                val it = p1 as Post
                val itemBindListener = (target as RecipeCardViewHolder).itemBindListener
                return if (itemBindListener != null) {
                    itemBindListener.invoke(it)
                    Unit
                } else null
            }
            9 -> {
                val it = p1 as View
                (target as UserNoteHolder).onNoteClick?.invoke(it)
                return Unit
            }
            10 -> {
                p1 as View
                (target as UserPhotosHolder).onPhotosClick?.invoke("postInfo")
                return Unit
            }
            11 -> {
                val it = p1 as AppUpdateInfo
                // install status 11: the update has been downloaded
                if (it.installStatus() == 11) {
                    (target as AppUpdater).appUpdateManager.completeUpdate()
                }
                return Unit
            }
            12 -> {
                val it = p1 as Int
                // Returns whatever the group collection holds for this index, unchanged.
                return (target as MatchGroupCollection).get(it)
            }
            13 -> {
                val link = p1 as String
                (target as CommentViewHolder).onLinkClick.invoke(link)
                return Unit
            }
            14 -> {
                val it = p1 as BaseResponse
                (target as ReportAbuseViewModel).navigateBackWithResult(
                    result = bundleOf("fragment_result" to FragmentResult.RESULT_OK).apply {
                        // The bundle carries both the OK result and the server's result message,
                        // so the screen receiving reportAbuseRequestKey can show that message.
                        putParcelable("resultMessageArg", it.getResultMessage())
                    },
                    requestKey = "reportAbuseRequestKey"
                )
                return Unit
            }
            15 -> {
                val it = p1 as View
                (target as TaxonomySelectionDialog).viewModel.confirm()
                return Unit
            }
            16 -> {
                p1 as View
                val dialog = target as CameraPermissionDeniedDialog
                // The confirm callback runs before dismiss, so it still sees the dialog as shown.
                dialog.onConfirmClick.invoke()
                dialog.dismiss()
                return Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val it = p1 as List<ImageItem>
                val adapter = (target as ImageEditBottomSheetFragment).adapter
                adapter.updateList(it)
                return Unit
            }
            18 -> {
                val it = p1 as View
                (target as AddToBookDialog).navigateBackWithResult(
                    result = bundleOf("fragment_result" to FragmentResult.RESULT_NEEDS_ACTION),
                    requestKey = "add_book_result"
                )
                return Unit
            }
            19 -> {
                val view = p1 as View
                val dialog = target as RecipeReplyDialog
                // Only a focused view schedules the follow-up, which runs on the view's queue half
                // a second later with kind 26 against the dialog.
                if (view.isFocused) {
                    view.postDelayed(SwitchRunnable(dialog, 26), 500L)
                }
                return Unit
            }
            20 -> {
                val event = p1 as Event
                // Any other event type is ignored; on logout the premium flag is cleared first,
                // then the capability set is emptied.
                if (event is Logout) {
                    Log.d("PremiumStateManager", "Logout event received, clearing premium state")
                    val impl = target as PremiumStateManagerImpl
                    impl.setPremium(false)
                    impl.capabilities.clear()
                }
                return Unit
            }
            21 -> {
                val it = p1 as String?
                val dialog = target as ForgotMyPasswordDialog
                // Writes only when the field differs, so an echoed value equal to what was typed
                // does not rewrite the input; a null value always differs from the field's string
                // and is written.
                if ((dialog.binding as SearchBarBinding3).emailInput.text.toString() != it) {
                    (dialog.binding as SearchBarBinding3).emailInput.setText(it)
                }
                Log.d("ResetPasswordDialog", "observeData: $it")
                return Unit
            }
            22 -> {
                val it = p1 as View
                val fragment = target as NotificationsFragment
                // The menu gets the two items in order, settings first and read-all second, each
                // titled through the localization lookup.
                val powerMenuHelper = PowerMenuHelper(fragment.requireActivity(), 0.6f)
                powerMenuHelper.addItem(
                    CustomPowerMenuItem(
                        null,
                        LocalizationManager.getLocalize("NotificationView.powerMenuSettingsTitle"),
                        MenuItemType.NOTIFICATION_SETTINGS
                    )
                )
                powerMenuHelper.addItem(
                    CustomPowerMenuItem(
                        null,
                        LocalizationManager.getLocalize("NotificationView.headerButtonTitle"),
                        MenuItemType.READ_ALL
                    )
                )
                val powerMenu = powerMenuHelper.create()
                // Offsets of 8 are converted to pixels so the gap from the anchor stays the same
                // across screen densities.
                powerMenu.showAsAnchorLeftBottom(it, 8.toPx.toInt(), 8.toPx.toInt())
                // The click listener is attached after the menu is shown; item clicks go to the
                // fragment's adapter callback.
                powerMenu.setOnMenuItemClickListener(CallbackAdapter(fragment, 0))
                return Unit
            }
            23 -> {
                val it = p1 as NotificationResponse
                val model = target as NotificationsViewModel
                model.notificationResponse.postValue(it)
                // The response is posted while isLoading is set at once, so observers see loading
                // end before the new response arrives; this setter needs the main thread.
                model.isLoading.value = false
                return Unit
            }
            24 -> {
                p1 as Int
                (target as NotificationPageFragment).viewModel.loadMoreNotifications()
                return Unit
            }
            26 -> {
                p1 as View
                val button = target as NytProfileNotificationButton
                // The button's current notificationState is passed, so the listener gets the state
                // as of the click.
                button.onButtonClick?.invoke(button.notificationState)
                return Unit
            }
            27 -> {
                val it = p1 as PostListResponse
                val model = target as PostListMainViewModel
                // The response is set at once while the title is posted, so the title reaches
                // observers later than the response.
                model.postListResponse.value = it
                model.screenTitle.postValue(it.screenConfig.screenTitle)
                return Unit
            }
            28 -> {
                val it = p1 as PostListResponse
                val model = target as PostListPageViewModel
                // Pages accumulate: with replies of 20, 20 and 0 posts, the list holds 40 and
                // isLastPage turns true only after the empty third reply.
                model.posts.addAll(it.posts)
                // The same growing list instance is republished each time, so observers always
                // receive the full accumulated list.
                model.postsLiveData.value = model.posts
                model.isLastPage = it.posts.isEmpty()
                return Unit
            }
            else -> {
                // Every kind without a branch of its own ends here, so such a kind must be paired
                // with this response and view model.
                val it = p1 as RecipeListDataResponse
                val model = target as GalleNexPageViewModel
                model.recipes.value =
                    if (it.data.size >= model.maxItemCount) it.data.subList(0, model.maxItemCount) else it.data
                return Unit
            }
        }
    }
}
