/*
 * Routes click and callback events from several screens through one function object, picked by an
 * integer kind. Each instance holds three untyped slots (target, argument, extra) that the creator
 * fills with the objects its kind needs, and invoke receives one more runtime value. Every branch
 * casts these slots and its parameter to fixed types, so the kind and the payload must match at
 * construction. A mismatch fails with ClassCastException only when invoke runs. The branches cover
 * follow toggles, recipe image and draft handling, notification posting and grouping, likes,
 * ingredient checks and filter selection.
 */
package ui.adapter

import androidx.core.os.bundleOf
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.View
import app.callbacks.UserActionsHandler
import app.callbacks.ViewClickHandler
import app.data.request.EditRecipeDraftRequest
import app.databinding.FollowItemBinding
import app.databinding.FollowLayoutBinding
import app.databinding.IngredientItemBinding
import app.databinding.RecipePreparationBinding
import app.localization.LocalizationManager
import app.notifications.NotificationViewHolder
import app.prefs.AppPreferences
import app.recipedetail.ui.AuthorViewHolder
import app.search.filter.FilterChildAdapter
import app.search.filter.TimeFilterChildViewHolder
import app.ui.adapter.IngredientViewHolder
import com.braderel.android.ui.menu.users.adapter.model.UserItem
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment
import com.braderel.android.utils.formatter.DatePattern
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus
import com.braderel.domain.model.Author
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.exception.NoConnectivityException
import com.braderel.domain.model.response.Notification
import newrecipe.photos.callbacks.PhotoSelectionUpdate
import push.notifications.NotificationModel
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The meaning of target, argument and extra depends entirely on kind; UserViewHolder, for example,
 * builds kind 0 with itself, the UserItem and its FollowLayoutBinding.
 */
class ClickHandler(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
    val extra: Any?,
) : (Any?) -> Unit {
    /**
     * The parameter shadows the argument property, so the branches use plain argument for the
     * runtime value and this.argument for the stored slot.
     */
    override fun invoke(argument: Any?) {
        // Kinds 0 to 7 are matched explicitly; any other value, negative ones included, falls
        // through to the filter-selection branch.
        when (kind) {
            // The target's callback must also implement UserActionsHandler; the user and the
            // follow layout are passed on without any local state change.
            0 -> {
                (argument as View)
                (
                    (this.target as UserViewHolder).callback as UserActionsHandler
                ).onFollowButtonClick((this.argument as UserItem).user, (this.extra as FollowLayoutBinding).followLayout)
            }
            // The follow callback always runs, but the button flips locally only when the user is
            // logged in.
            1 -> {
                (argument as View)
                (
                    this.target as AuthorViewHolder
                ).onFollowClick?.invoke(this.argument as Author)
                // When logged out, the button keeps its old state, so any follow outcome comes
                // only from the callback.
                if ((this.extra as AppPreferences).isLogin()) {
                    (
                        this.target as AuthorViewHolder
                    ).binding.followButton.isFollowing =
                        !(this.target as AuthorViewHolder).binding.followButton.isFollowing
                }
            }
            // Error handler for the recipe view model. The argument is the exception, the stored
            // argument is the selected image id or null, and extra is the current image list.
            2 -> {
                (argument as Exception)
                Log.e("NewRecipeViewModel", argument.message.toString())
                // Only a connectivity failure reaches the user as an ERROR message; other
                // exceptions are only logged.
                if (argument is NoConnectivityException) {
                    (
                        this.target as NewRecipeViewModel
                    ).showMessage(MessageType.ERROR, argument.message ?: "")
                }
                // With a null id the list simply loses its cover. Otherwise the cover moves to the
                // item whose imageId matches.
                when (val selectedImageId = this.argument as Int?) {
                    null -> {
                        (
                            this.extra as ArrayList<ImageItem>
                        ).map {
                            // Only the status changes; items keep their order and count, and
                            // non-cover items are reused as they are.
                            when (it.status) {
                                ImageItemStatus.COVER -> {
                                    it.copy(status = ImageItemStatus.NORMAL)
                                }
                                else -> {
                                    it
                                }
                            }
                        }.let { list ->
                            (
                                this.target as NewRecipeViewModel
                            ).let { viewModel ->
                                val targetImages = ArrayList(list)
                                // The same new list is stored in the view model and posted to
                                // observers, so both see the same image states.
                                viewModel.updateCurrentImageList(targetImages)
                                viewModel.photoSelectionState.postValue(PhotoSelectionUpdate(targetImages))
                            }
                        }
                    }
                    else -> {
                        (
                            this.extra as ArrayList<ImageItem>
                        ).map { item ->
                            when {
                                // This check runs first, so if the old cover already has the
                                // selected id it becomes NORMAL and the list has no cover. For
                                // example, [id 1 COVER, id 2 NORMAL] with id 2 gives [NORMAL,
                                // COVER], but with id 1 it gives [NORMAL, NORMAL].
                                item.status == ImageItemStatus.COVER -> item.copy(status = ImageItemStatus.NORMAL)
                                // Each item whose imageId equals the selected id, unless it was
                                // the old cover, is promoted to COVER.
                                item.imageId == selectedImageId -> item.copy(status = ImageItemStatus.COVER)
                                else -> item
                            }
                        }.let { list ->
                            (
                                this.target as NewRecipeViewModel
                            ).let { viewModel ->
                                val modified = ArrayList(list)
                                viewModel.updateCurrentImageList(modified)
                                viewModel.photoSelectionState.postValue(PhotoSelectionUpdate(modified))
                            }
                        }
                    }
                }
            }
            // The runtime value is the recipe title. The stored argument is the SendRecipeSteps
            // value and extra an optional Boolean, both passed straight to saveRecipe.
            3 -> {
                (
                    argument as String
                ).let { title ->
                    (
                        this.target as NewRecipeStep1Fragment
                    ).run {
                        // A postId of -1 sends an empty "newPost" fragment result before the save
                        // starts.
                        if (viewModel.postId == -1) {
                            requireActivity().supportFragmentManager.setFragmentResult(
                                "newPost",
                                bundleOf()
                            )
                        }
                        // This shadows the fragment's binding with a cast, so the step only works
                        // when the fragment holds a RecipePreparationBinding.
                        val binding = binding as RecipePreparationBinding
                        // The draft collects the title, the story and ingredients texts, the step
                        // texts and the selected competition id at the moment of the click.
                        viewModel.saveRecipe(
                            EditRecipeDraftRequest(
                                title,
                                binding.stepHeader.story.text.toString(),
                                binding.stepHeader.ingredients.text.toString(),
                                binding.stepsLayout.stepTexts,
                                viewModel.selectedCompetitionId
                            ),
                            this@ClickHandler.argument as SendRecipeSteps,
                            this@ClickHandler.extra as Boolean?
                        )
                    }
                }
            }
            // Posts the target builder's notification under an id taken from the low 32 bits of
            // the current millisecond time. It then counts this app's active notifications in the
            // "notifications_nyt" group, identifying the app by the stored Context's package name.
            4 -> {
                (
                    argument as NotificationManager
                ).also { notificationManager ->
                    notificationManager.notify(System.currentTimeMillis().toInt(), (this.target as NotificationCompat.Builder).build())
                }.activeNotifications
                    .filterTo(ArrayList<StatusBarNotification>()) { it.packageName == (this.argument as Context).packageName && it.notification.group == "notifications_nyt" }
                    .takeIf { it.size > 1 }
                    ?.let {
                        // A group summary is built only when more than one grouped notification is
                        // active; its title is localized with that count and its summary text is
                        // today's date.
                        NotificationCompat.Builder(this.argument as Context, (this.argument as Context).getString(app.nyt.R.string.nyt_notification_channel))
                            .setSmallIcon(app.nyt.R.drawable.nyt_ic_logo_notify)
                            .setGroup("notifications_nyt")
                            .setGroupSummary(true)
                            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                            .setColor(ContextCompat.getColor(this.argument as Context, app.nyt.R.color.color_notification_nyt))
                            .setColorized(true)
                            .setStyle(
                                NotificationCompat.InboxStyle()
                                    .setBigContentTitle(
                                        LocalizationManager.getLocalize(
                                            "Notification.pushTitle",
                                            it.size
                                        )
                                    )
                                    .setSummaryText(
                                        SimpleDateFormat(DatePattern.PATTERN_D_MMMM.value, Locale.getDefault()).format(Date())
                                    )
                            )
                            .build()
                    }?.also { notification ->
                        (argument as NotificationManager).notify(
                            (this.extra as SimpleDateFormat).parse(
                                (this.extra as SimpleDateFormat).format(
                                    Date()
                                )
                            )?.time?.toInt() ?: 0,
                            notification
                        )
                    }
            }
            // The runtime value is a loaded bitmap. The stored argument is the notification
            // builder, target the NotificationModel supplying the title and body, and extra the
            // handler that receives the finished builder.
            5 -> {
                (
                    argument as Bitmap
                ).let { bitmap ->
                    (
                        this.extra as ViewClickHandler
                    ).invoke(
                        (this.argument as NotificationCompat.Builder).apply {
                            // The builder is changed in place through apply, so whoever else holds
                            // it sees the icon and style too.
                            setLargeIcon(bitmap)
                            // The bitmap serves as both the collapsed large icon and the expanded
                            // picture; passing null to bigLargeIcon hides the large icon in the
                            // expanded view.
                            setStyle(
                                NotificationCompat.BigPictureStyle().bigLargeIcon(null as Bitmap?)
                                    .bigPicture(bitmap)
                                    .setBigContentTitle(
                                        (this@ClickHandler.target as NotificationModel).title
                                    )
                                    .setSummaryText((this@ClickHandler.target as NotificationModel).body)
                            )
                        }
                    )
                }
            }
            // Like toggle for a notification row. The target is the Notification, the stored
            // argument the row binding and extra the NotificationViewHolder.
            6 -> {
                (argument as View).let {
                    (this.target as Notification).let {
                        // The model flip is skipped when like is null, but the button below still
                        // toggles. The callback fires only when a like exists.
                        it.extra.like?.isLiked = it.extra.like?.isLiked == false
                        (this.argument as FollowItemBinding).buttonLike.isLiked = !(this.argument as FollowItemBinding).buttonLike.isLiked
                        // The holder's current adapterPosition is read at click time, so it
                        // follows any moves made since binding.
                        it.extra.like?.let { like ->
                            (this.extra as NotificationViewHolder).onLikeClicked.invoke(
                                like.onObject?.objectId,
                                (this.extra as NotificationViewHolder).adapterPosition
                            )
                        }
                    }
                }
            }
            // Checkbox toggle for an ingredient. The checkbox takes the negation of the old flag
            // before the model is flipped, so both end on the same new value. Swapping these two
            // steps would leave the checkbox showing the old state.
            7 -> {
                (
                    argument as View
                ).also {
                    (
                        this.target as IngredientItemBinding
                    ).checkBox.isChecked = (this.argument as Ingredient).isSelected == false
                    (
                        this.argument as Ingredient
                    ).isSelected = (this.argument as Ingredient).isSelected == false
                    (this.extra as IngredientViewHolder).onItemClicked.invoke(this.argument as Ingredient)
                }
            }
            else -> {
                (
                    argument as View
                ).also {
                    (
                        this.target as FilterChild
                    ).isSelected = (this.target as FilterChild).isSelected == false
                    (this.argument as FilterChildAdapter).onFilterSelected.invoke(this.target as FilterChild)
                    (this.extra as TimeFilterChildViewHolder).applySelectionTint(this.target as FilterChild)
                }
            }
        }
    }
}
