/*
 * Dispatches a one-argument callback to one of many small actions chosen by actionId, using the
 * captured target and argument as the objects to act on and p1 as the value delivered when the
 * callback fires. Each branch casts p1 to the type it expects, a View for clicks or else a
 * response, exception, Int, String or DeeplinkType, and casts target and argument too, so a
 * mismatch throws ClassCastException. Most branches forward a click to a listener held by a view
 * holder or adapter. Others update view-model LiveData, set up the new-recipe pager or route
 * deeplinks.
 */
package app.callbacks

import com.braderel.android.R
import app.recipedetail.ui.PostSummaryViewHolder
import app.recipedetail.ui.RecipeBlockViewHolder
import app.recipedetail.ui.RecipeBlockViewHolder3
import app.recipedetail.ui.PostTagsViewHolder
import app.newrecipe.pager.BindingLayoutListener
import app.newrecipe.pager.NewRecipeFragmentArgs
import app.newrecipe.pager.RecipeStepPagerAdapter
import app.newrecipe.pager.ViewPagerLayoutListener
import app.feed.PostViewHolder
import app.detail.comments.CommentViewHolder
import app.myrecipes.newrecipe.TaxonomyAdapter
import app.competition.CompetitionAdapter
import app.ui.adapter.IngredientViewHolder
import app.home.adapter.IngredientImageViewHolder
import app.ui.categories2.FilterChildAdapter
import app.deeplink.ExternalBrowser
import app.deeplink.PelviRel
import app.deeplink.PelviRelFollowing
import app.deeplink.Unsupported
import app.deeplink.DeeplinkType
import app.databinding.EditorBinding
import app.databinding.HomeBinding
import app.databinding.AppBarListBinding
import app.databinding.RecipeStepperBinding
import app.localization.LocalizationManager
import app.prefs.AppPreferences
import app.ui2.NumericExtensionsKt
import app.ui2.hide
import app.ui2.hideKeyboard
import app.ui2.show
import app.ui.hilt2.ModuleHolder
import api.response.SendRecipeResponse
import recipe.reply.dialog.UpdateParentData
import newrecipe.photos.callbacks.PhotoSelectionUpdate
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import ui.myrecipes.messaging.MessageSentState
import data.response.BaseResponse
import com.braderel.domain.model.Post
import com.braderel.domain.model.Message
import com.braderel.domain.model.Comment
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.Taxonomy
import com.braderel.domain.model.UserActivity
import com.braderel.domain.model.BlockButton
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.apienums.BlockTypes
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.recipedetail.PostInfo
import com.braderel.domain.model.response.RatePostResponse
import com.braderel.android.core.BaseActivity
import com.braderel.android.core.BaseBottomSheet
import com.braderel.android.core.BaseFragment
import com.braderel.android.ui.categories.page.CategoriesFragment
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsViewModel
import com.braderel.android.ui.home.HomeLiveNewsFragment
import com.braderel.android.ui.menu.users.UsersFragment
import com.braderel.android.ui.myrecipes.PostStatus
import com.braderel.android.ui.myrecipes.messaging.MessageWithEditorViewModel
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeFragment
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment
import com.braderel.android.utils.nytadmanager.NytAdManager
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import java.text.SimpleDateFormat

/**
 * Callback that runs one of several actions, chosen by [actionId], on the captured [target] and [argument].
 */
public class ViewClickHandler(
    private val actionId: Int, private val target: Any?, private val argument: Any?
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * actionId values 3, 13, 15 and 20 have no branch of their own and fall into else, which
     * expects target to be a function taking a UserActivity.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {
                // The cast also smart-casts p1 to View, so hideKeyboard can be called on it later.
                p1 as View
                val binding = target as EditorBinding
                val searchText = binding.searchField.text.toString()
                // An empty search field does nothing: the view model is not updated and the
                // keyboard stays open.
                if (searchText.length > 0) {
                    val fragment = argument as UsersFragment
                    fragment.viewModel.updateSearchText(searchText)
                    fragment.applySearch()
                    p1.hideKeyboard()
                    binding.searchField.clearFocus()
                }
            }

            1 -> {
                p1 as View
                (target as FilterChildAdapter).onItemClicked.invoke(argument as FilterChild)
            }

            // The search state is set to not searching and titleText is cleared before applySearch
            // is called.
            2 -> {
                p1 as View
                val fragment = target as CategoriesFragment
                fragment.searchState.setSearching(false)
                (argument as HomeBinding).titleText.setText("")
                fragment.applySearch()
            }

            // Branches 4, 5, 6, 8 and 11 read an optional listener from the holder when the click
            // happens and skip the call if it is null.
            4 -> {
                p1 as View
                val onRatingClick = (target as PostSummaryViewHolder).onRatingClick
                if (onRatingClick != null) {
                    onRatingClick.invoke(argument as PostInfo)
                }
            }

            5 -> {
                p1 as View
                val onItemClick = (target as RecipeBlockViewHolder3).onItemClick
                if (onItemClick != null) {
                    // The argument may be null here, and then a null button is passed on.
                    onItemClick.invoke(argument as BlockButton?)
                }
            }

            6 -> {
                p1 as View
                val blockListener = (target as RecipeBlockViewHolder).blockListener
                if (blockListener != null) {
                    // The block type is always POSTS_SLIDER_2 here, and argument must be non-null,
                    // unlike branch 5.
                    blockListener.invoke(BlockTypes.POSTS_SLIDER_2, (argument as BlockButton).deeplink)
                }
            }

            // The response content is ignored; the posted state wraps a Message built from
            // argument, an empty string, a fixed text label and true.
            7 -> {
                p1 as BaseResponse
                (target as MessageWithEditorViewModel).state.postValue(
                    MessageSentState(Message(argument as String, "", "1 saniye önce", true))
                )
            }

            8 -> {
                p1 as View
                val callback = (target as PostViewHolder).callback
                if (callback != null) {
                    callback.invoke(argument as Post)
                }
            }

            // p1 is passed to RecipeStepPagerAdapter as its second argument.
            9 -> {
                p1 as Int
                val steps = target as SendRecipeSteps?
                val startPage: Int = if (steps == SendRecipeSteps.RECIPE_PHOTO) 1 else 0
                val fragment = argument as NewRecipeFragment
                val binding = fragment.binding as RecipeStepperBinding
                val args = fragment.args
                // True only when starting at page 1 and the draft model's status is PUBLISHED; a
                // null draft model compares null with PUBLISHED and gives false.
                val isPublishedEdit: Boolean =
                    if (startPage == 1) (args.value as NewRecipeFragmentArgs).newRecipeDraftModel?.status == PostStatus.PUBLISHED else false
                binding.viewPager.adapter = RecipeStepPagerAdapter(fragment, p1, isPublishedEdit)
                val pageCallback = fragment.pageChangeCallback
                val viewPager: ViewPager2 = binding.viewPager
                viewPager.registerOnPageChangeCallback(pageCallback)
                val imageViewBack: AppCompatImageView = binding.imageViewBack
                // A published edit shows the localized edit-photos title and hides the back arrow;
                // otherwise the back arrow is shown, and page 1 is still reached through
                // ViewPagerLayoutListener instead of BindingLayoutListener.
                if (startPage == 1 && isPublishedEdit) {
                    binding.titleText.setText(LocalizationManager.getLocalize("SendRecipeCell.editPhotosButtonTitle"))
                    imageViewBack.hide()
                    // If the pager has not been laid out yet, or a layout is pending, a
                    // layout-change listener receives the start page; otherwise the pager jumps to
                    // it at once without animation.
                    if (!viewPager.isLaidOut() || viewPager.isLayoutRequested()) viewPager.addOnLayoutChangeListener(
                        BindingLayoutListener(binding, startPage)
                    ) else viewPager.setCurrentItem(startPage, false)
                } else {
                    if (startPage == 1) if (!viewPager.isLaidOut() || viewPager.isLayoutRequested()) viewPager.addOnLayoutChangeListener(
                        ViewPagerLayoutListener(binding, startPage)
                    ) else viewPager.setCurrentItem(startPage, false)
                    imageViewBack.show()
                }
                // setExtras is called after the pager is set up and receives the draft model even
                // when it is null.
                fragment.viewModel.setExtras((args.value as NewRecipeFragmentArgs).newRecipeDraftModel)
            }

            10 -> {
                // The exception goes to handleException first; the cast makes target a
                // NewRecipeViewModel for the two calls that follow, which pass the captured image
                // list to updateCurrentImageList and post it in a PhotoSelectionUpdate.
                p1 as Exception
                (target as NewRecipeViewModel).handleException(p1)
                target.updateCurrentImageList(argument as List<ImageItem>)
                target.photoSelectionState.postValue(PhotoSelectionUpdate(argument))
            }

            11 -> {
                p1 as View
                val onClickMoreMenu = (target as CommentViewHolder).onClickMoreMenu
                if (onClickMoreMenu != null) {
                    // bindingAdapterPosition is read at click time, so the holder's current
                    // adapter position is passed, not the one it had when bound.
                    onClickMoreMenu.invoke(argument as Comment, target.bindingAdapterPosition)
                }
            }

            12 -> {
                p1 as View
                (target as TaxonomyAdapter).onItemClick.invoke(argument as Taxonomy)
            }

            // Nothing happens unless both the competition's deepLink and the adapter's
            // detailsClickListener are non-null.
            14 -> {
                p1 as View
                val deepLink = (target as SendRecipeResponse.Competition).deepLink
                if (deepLink != null) {
                    val listener = (argument as CompetitionAdapter).detailsClickListener
                    if (listener != null) {
                        listener.onCompetitionDetailsClicked(deepLink)
                    }
                }
            }

            16 -> {
                val response = p1 as RatePostResponse
                // The captured rating replaces userRate before the response is published, as the
                // whole-number text that ratePost sent; a null rating gives "null", which readers
                // parse as no rate.
                response.userRate = (target as Float?)?.toInt().toString()
                val model = argument as RecipeReplyViewModel
                // setValue is synchronous LiveData publishing and must run on the main thread; the
                // parent event then carries the same response together with the current
                // madeItResponse value.
                model.rateResponse.setValue(response)
                model.sendViewEvent(
                    UpdateParentData(
                        response.resultMessage,
                        model.madeItResponse.getValue(),
                        response
                    )
                )
            }

            17 -> {
                // p1 is only type-checked; the active ad is cleared before the activity finishes.
                p1 as String
                (target as NytAdManager).activeAd = null
                (argument as Activity).finish()
            }

            18 -> {
                p1 as View
                val searchInput = (target as AppBarListBinding).searchInput
                // The input is cleared before fetchPageData reads it, so the refetch always gets
                // an empty search text; p1, the clicked view, is hidden.
                searchInput.setText("")
                searchInput.hideKeyboard()
                searchInput.clearFocus()
                p1.hide()
                val fragment = argument as MyRecipesPageFragment
                fragment.viewModel.emptyList()
                fragment.viewModel.fetchPageData(searchInput.text.toString())
            }

            19 -> {
                p1 as BaseResponse
                // The comment is removed by equality from the model's list, then that same list is
                // posted, its size stored in commentCount and its emptiness posted to emptyState;
                // a comment not in the list leaves it unchanged, but all three updates still run.
                val model = target as TrierCommentsViewModel
                model.comments.remove(argument as Comment)
                val commentsLiveData = model.commentsLiveData
                val comments = model.comments
                commentsLiveData.postValue(comments)
                model.commentCount = comments.size
                model.emptyState.postValue(comments.isEmpty())
            }

            21 -> {
                p1 as View
                val userActivity = target as UserActivity
                val deeplink = userActivity.commentDeeplink
                val fragment = argument as HomeLiveNewsFragment
                // The comment deeplink is used when present; otherwise the global trier comments
                // dialog is opened with the activity's author, id, modal title and comment count.
                if (deeplink != null) {
                    fragment.handleDeeplink(deeplink)
                } else {
                    // Integer.parseInt throws NumberFormatException if commentCount is not a
                    // decimal number.
                    fragment.navigate(
                        ModuleHolder.companion.globalTrierCommentsDialog(
                            userActivity.extra.itemAuthor,
                            userActivity.id,
                            userActivity.extra.commentModalTitle,
                            NumericExtensionsKt.getOrZero(Integer.parseInt(userActivity.commentCount))
                        )
                    )
                }
            }

            22 -> {
                p1 as View
                (target as IngredientViewHolder).onItemClicked.invoke(argument as Ingredient)
            }

            23 -> {
                p1 as View
                (target as IngredientImageViewHolder).onItemClicked.invoke(argument as Ingredient)
            }

            24 -> {
                p1 as DeeplinkType
                val sheet = target as BaseBottomSheet
                if (p1 is ExternalBrowser) {
                    val path = Uri.parse(p1.deeplink).getPath()
                    if (path != null) {
                        sheet.openBrowser(path.removePrefix("/"))
                    }
                } else if (p1 as? PelviRel != null || p1 as? PelviRelFollowing != null) {
                    val activity = sheet.requireActivity() as BaseActivity<*, *>
                    val deeplink: String? = p1.deeplink
                    var uri: Uri? = null
                    if (deeplink != null) {
                        uri = Uri.parse(deeplink)
                    }
                    activity.handleDeeplink(Intent(Intent.ACTION_VIEW, uri))
                } else if (p1 as? Unsupported != null) {
                    sheet.showMessage(
                        MessageType.ERROR,
                        sheet.getString(R.string.error_unsupported_link, argument as String?)
                    )
                }
            }

            // Routes deeplinks the same way as branch 24, but through the fragment's browser,
            // activity and message methods.
            25 -> {
                p1 as DeeplinkType
                val fragment = target as BaseFragment
                if (p1 is ExternalBrowser) {
                    val path = Uri.parse(p1.deeplink).getPath()
                    if (path != null) {
                        fragment.openBrowser(path.removePrefix("/"))
                    }
                } else if (p1 as? PelviRel != null || p1 as? PelviRelFollowing != null) {
                    val activity = fragment.requireActivity() as BaseActivity<*, *>
                    val deeplink: String? = p1.deeplink
                    var uri: Uri? = null
                    if (deeplink != null) {
                        uri = Uri.parse(deeplink)
                    }
                    activity.handleDeeplink(Intent(Intent.ACTION_VIEW, uri))
                } else if (p1 as? Unsupported != null) {
                    fragment.showMessage(
                        MessageType.ERROR,
                        fragment.getString(R.string.error_unsupported_link, argument as String?)
                    )
                }
            }

            26 -> {
                p1 as View
                val post = target as Post
                // This check guards the !! below, so the callback only ever receives a non-empty
                // deeplink.
                if (!post.deeplink.isNullOrEmpty()) {
                    (argument as kotlin.jvm.functions.Function1<String, Any?>).invoke(post.deeplink!!)
                }
            }

            27 -> {
                p1 as View
                val blockButton = (target as HomePageBlock).blockButton
                if (blockButton != null) {
                    val deeplink = blockButton.deeplink
                    if (deeplink != null) {
                        (argument as kotlin.jvm.functions.Function1<String, Any?>?)?.invoke(deeplink)
                    }
                }
            }

            28 -> {
                p1 as View
                // The callback runs only for a logged-out user, and it receives null.
                if (!(target as AppPreferences).isLogin) {
                    (argument as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(null)
                }
            }

            else -> {
                // Every actionId without a branch ends here and forwards the captured UserActivity
                // to the captured function.
                p1 as View
                (target as kotlin.jvm.functions.Function1<UserActivity, Any?>).invoke(argument as UserActivity)
            }
        }
        // Unit is returned whichever branch ran, so callers get no result from the action.
        return kotlin.Unit
    }
}
