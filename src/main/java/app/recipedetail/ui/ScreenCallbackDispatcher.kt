/*
 * Binds RecyclerView rows and reacts to fragment and dialog results for many screens through one
 * callback object. The row-binding branches take the item list, the row's data binding and the row
 * position, cast the binding to the layout's generated type, and fill its views from the item at
 * that position. They also attach click listeners that capture the owner. The result branches take
 * a request key, a result Bundle and a FragmentResult, and then call the owner's view model or UI.
 * The dispatcher keeps no state of its own; its effects go to the owner, its view model, the bound
 * views, or the list items themselves.
 */
package app.recipedetail.ui

import com.braderel.android.R
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import app.callbacks.DispatchingClickListener
import app.callbacks.ViewClickHandler
import app.databinding.AddToBookBinding
import app.databinding.AuthorCardBinding
import app.databinding.EditButtonBinding
import app.databinding.EditFormBindingBase
import app.databinding.ExpandableSwitchListBinding
import app.databinding.ImageItemBindingBase
import app.databinding.PostDetailBinding
import app.databinding.PostItemBinding2
import app.databinding.PostItemBinding5
import app.databinding.PostItemBindingBase
import app.databinding.RecipeBookDetailBinding
import app.databinding.PelviRelBinding
import app.detail.MultiActionClickListener
import app.home.ActivityClickListener
import app.list.SimpleListAdapter
import app.localization.LocalizationManager
import app.menu.di.MenuItemModel
import app.model.support.NotificationSetting
import app.prefs.AppPreferences
import app.profile.detail.ProfileFollowActionHandler
import app.profile2.ProfileRecipesTabProvider
import app.profile2.SearchEditorActionListener
import app.pelvirel.BookClickHost
import app.support.ColorUtils
import app.support.toFilterModel
import app.ui.base.BaseFragment
import app.ui.sheets.FilterClickListener
import app.ui.shared.LambdaSwitch
import app.ui2.setColorFilter
import app.ui2.clickWithDebounce
import app.ui2.getHtmlText
import app.ui2.orFalse
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import app.ui2.setCommonClickListener
import app.ui2.setImageDrawable
import app.ui2.setRippleEffectByBackgroundColor
import app.ui2.show
import app.ui2.toLocalizedCountText
import app.work.ActionDispatcher
import com.braderel.android.core.BaseActivity
import com.braderel.android.core.BaseBottomSheet
import com.braderel.android.ext.asCleanableEditText
import com.braderel.android.ui.detail.recipe.addbook.AddToBookClickListener
import com.braderel.android.ui.detail.recipe.addbook.AddToBookDialog
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.home.HomeLiveNewsFragment
import com.braderel.android.ui.home.videorecipes.VideoRecipePageFragment
import com.braderel.android.ui.menu.authors.AuthorsPageFragment
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageFragment
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment
import com.braderel.android.ui.myrecipes.MyRecipesFragment
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment
import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment
import com.braderel.android.ui.profileedit.ProfileEditFragment
import com.braderel.android.ui.profileedit.ProfileOptionSheetFragment
import com.braderel.android.ui.pelvirel.PelviRelFragment
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailFragment
import com.braderel.domain.model.Author
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.Post
import com.braderel.domain.model.UserActivity
import com.braderel.domain.model.UserCollection
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.DynamicDataUserCollection
import com.braderel.domain.model.response.OptionResponse
import com.braderel.domain.model.response.base.ResultMessage
import image.loadHtml
import image.loadHtmlWithoutMovement
import java.text.DecimalFormat

/**
 * Runs one of several screen callbacks through a single three-argument function type. `arity`
 * picks the branch, and `owner` is cast inside each branch to the type that branch needs, so an
 * instance built with a mismatched owner fails with ClassCastException only when it is invoked.
 * Every branch returns Unit.
 */
@Suppress("UNCHECKED_CAST")
class ScreenCallbackDispatcher(
    @JvmField val owner: Any?,
    @JvmField val arity: Int,
) : (Any?, Any?, Any?) -> Any? {

    // arity selects which screen callback this instance runs
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any `arity` not listed here falls through to the notification-settings row binder in
        // `else`.
        when (arity) {
            // Binds a Post row into PostItemBinding2. A position outside the list makes the
            // indexed get throw IndexOutOfBoundsException.
            0 -> {
                val items = p1 as List<Post>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                binding as PostItemBinding2
                binding.item = items[position]
                binding.imageViewRecipe.loadImage(items[position].image?.url)
                binding.imageViewProfile.loadCircleCrop(items[position].author?.avatar)
                // A null count yields null through the safe call, so the TextView is cleared
                // rather than keeping a recycled row's old number.
                binding.textViewCommentCount.text = items[position].commentCount?.toLocalizedCountText()
                binding.textViewFavoriteCount.text = items[position].favoriteCount?.toLocalizedCountText()
                // Uses system display metrics and mutates the existing layout params in place. For
                // example, a 1080 px wide display gives a row width of (1080 * 0.8f).toInt() = 864
                // px.
                val widthPixels = Resources.getSystem().displayMetrics.widthPixels
                binding.container.layoutParams.width = (widthPixels * 0.8f).toInt()
            }
            1 -> {
                val items = p1 as List<Post>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                binding as PostItemBinding5
                // The listener exists only when the post has an author. With no author, the avatar
                // and subtitle both receive a null listener, so a recycled row loses its earlier
                // author click target.
                val authorClickListener = items[position].author?.let {
                    AuthorClickListener(owner as PostListBinder, it.id, 0)
                }
                binding.imageViewProfile.loadCircleCrop(items[position].author?.avatar)
                binding.imageViewProfile.setOnClickListener(authorClickListener)
                binding.subtitleText.setOnClickListener(authorClickListener)
                // dateText shows the comment count and titleText shows the favourite count,
                // formatted the same way as the other count texts.
                binding.dateText.text = items[position].commentCount?.toLocalizedCountText()
                binding.titleText.text = items[position].favoriteCount?.toLocalizedCountText()
            }
            // Handles a result for MyRecipesFragment. Only the Bundle in p2 is read; p1 and p3 are
            // ignored.
            2 -> {
                val bundle = p2 as Bundle
                val resultMessage = BundleCompat.getParcelable(
                    bundle, "resultMessageArg", ResultMessage::class.java
                )
                // getBoolean returns false when the key is absent, so a result without the flag
                // does not refresh anything.
                val shouldRefreshPage = bundle.getBoolean("shouldRefreshPage")
                bundle.getBoolean("isSaveAsDraft").orFalse
                val fragment = owner as MyRecipesFragment
                if (shouldRefreshPage) {
                    // Looks only at the fragment's direct child fragments. If no
                    // MyRecipesPageFragment is attached, the whole page is reloaded through the
                    // view model; otherwise each attached page fetches its own data.
                    val drafts = fragment.childFragmentManager.fragments.filterIsInstance<MyRecipesPageFragment>()
                    if (drafts.isEmpty()) {
                        fragment.viewModel.getPageData()
                    } else {
                        drafts.forEach { it.fetchData() }
                    }
                }
                // The first tab is selected whether or not a refresh happened. The result message,
                // when present, is shown after the tab change.
                fragment.changeMyRecipeTab(0)
                resultMessage?.let { fragment.showResultMessage(it) }
            }
            // Forwards the error to the owner, which must be a (Throwable) -> Unit function. p2
            // and p3 are unused.
            3 -> {
                val err = p1 as Throwable
                (owner as (Throwable) -> Unit).invoke(err)
            }
            // Binds one collection row of AddToBookDialog.
            5 -> {
                val items = p1 as List<DynamicDataUserCollection>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                binding as AddToBookBinding; val collection = items[position]
                // Color.parseColor throws when the collection's color string is null or malformed,
                // so every bound collection needs a valid color value.
                binding.imageViewBook.imageTintList = ColorStateList.valueOf(
                    Color.parseColor(collection.collectionInfo?.color)
                )
                val dialog = owner as AddToBookDialog
                // requireContext throws if the dialog is not attached. Binding therefore has to
                // happen while the dialog is showing.
                val color = ColorUtils.getColorWithAttribute(
                    dialog.requireContext(), com.braderel.android.R.attr.colorDialogAccent
                )
                binding.progressBarLoading.indeterminateDrawable.setColorFilter(color)
                binding.viewForeground.setRippleEffectByBackgroundColor(
                    ColorUtils.getColorWithAttribute(
                        dialog.requireContext(), com.braderel.android.R.attr.colorCardSurface
                    )
                )
                // The listener receives the collection, this row's binding and the dialog, so a
                // click can act on exactly this row.
                binding.viewForeground.setOnClickListener(AddToBookClickListener(collection, binding, dialog))
            }
            // Reloads the page only when the result says a message was sent. The list is emptied
            // first, and then page data is fetched again with a null argument.
            6 -> {
                val bundle = p2 as Bundle
                if (bundle.getBoolean("isMessageSent")) {
                    val fragment = owner as MyRecipesPageFragment
                    fragment.viewModel.emptyList()
                    fragment.viewModel.fetchPageData(null)
                }
            }
            // Handles results for TriersDetailDialog. Any other request key, or any result other
            // than RESULT_OK, is ignored.
            7 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                val result = p3 as FragmentResult
                if (requestKey == "reportAbuseRequestKey" && result == FragmentResult.RESULT_OK) {
                    val resultMessage =
                        BundleCompat.getParcelable(bundle, "resultMessageArg", ResultMessage::class.java)
                    val sheet = owner as TriersDetailDialog
                    // A ResultMessage carried in the Bundle takes precedence. When it is missing,
                    // a localized generic success message is shown instead.
                    if (resultMessage != null) sheet.showResultMessage(resultMessage)
                    else sheet.showMessage(
                        MessageType.SUCCESS, LocalizationManager.getLocalize("ReportAbuse.successMessage")
                    )
                }
            }
            // Binds a home-feed Post row, and the owner must be HomeFragment.
            9 -> {
                val items = p1 as List<Post>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                val post = items[position]
                binding as PostItemBindingBase
                binding.item = post
                // Runs the binding expressions immediately. The explicit text assignments below
                // therefore come afterwards and take precedence on the views they touch.
                binding.executePendingBindings()
                val fragment = owner as HomeFragment
                // Tapping anywhere on the row goes through one DispatchingClickListener that holds
                // the fragment and this post.
                binding.root.setOnClickListener(DispatchingClickListener(18, fragment, post))
                // Visibility is set in both directions because recycled rows keep whatever state
                // the previous post left behind.
                if (post.hasVideo) binding.imageViewPlay.show() else binding.imageViewPlay.hide()
                binding.textViewCommentCount.text = post.commentCount?.toLocalizedCountText()
                binding.textViewFavoriteCount.text = post.favoriteCount?.toLocalizedCountText()
                binding.textViewTitle.text = post.title?.getHtmlText()
                binding.textViewAuthorName.text = post.author?.name?.getHtmlText()
            }
            // Binds a live-news activity row. The owner must be HomeLiveNewsFragment, and the
            // binding must be a PostDetailBinding.
            10 -> {
                val activities = p1 as List<UserActivity>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                val item = activities[position]
                // The item is assigned through the generic setVariable call, and the bindings are
                // executed before the binding is cast to its concrete type.
                binding.setVariable(4, item)
                binding.executePendingBindings()
                val detailBinding = binding as PostDetailBinding
                val fragment = owner as HomeLiveNewsFragment
                // The preference manager must be AppPreferences; any other implementation fails
                // this cast.
                val authId = (fragment.viewModel.preferenceManager as AppPreferences).userId
                // The item counts as liked when any like entry has the current user's id. For
                // example, likes from users 7 and 12 with current id 12 give true. An empty likes
                // list gives false.
                val isLike = item.likes.users.firstOrNull { it.userId == authId } != null
                // isLike is written back onto the list item, so the model matches the state just
                // drawn. Later click handling can then read it from the item.
                if (isLike) {
                    fragment.showLikedState(detailBinding)
                    item.isLike = true
                } else {
                    fragment.showUnlikedState(detailBinding, item)
                    item.isLike = false
                }

                detailBinding.likeContainer.setOnClickListener(MultiActionClickListener(item, 4, fragment, binding))
                // The comment count, comment container, comment label and comment icon all share
                // one comment click handler.
                val initializedList: List<View> = listOf(
                    detailBinding.textViewCommentCount,
                    detailBinding.commentContainer,
                    detailBinding.textViewCommentsLabel,
                    detailBinding.imageViewComment
                )
                detailBinding.userInfoContainer.setOnClickListener(ActivityClickListener(fragment, item, 0))

                val commentClick = ViewClickHandler(21, item, fragment)
                setCommonClickListener(initializedList) { commentClick(it) }

                detailBinding.textViewLikesLabel.text = LocalizationManager.getLocalize("ActivitiesCell.likesCountLabel")
                detailBinding.textViewCommentsLabel.text = LocalizationManager.getLocalize("ActivitiesCell.commentsCountLabel")
                // The comment count is passed to setText directly, so the number comes from the
                // item's field and not from the localized formatter used in other rows.
                detailBinding.textViewCommentCount.setText(item.commentCount)
                detailBinding.textViewActivityActionExpandable.loadHtmlWithoutMovement(item.action)
                detailBinding.textViewCommentCount.setText(item.commentCount)
                detailBinding.textViewTimeSince.text = item.timeSince
                detailBinding.textViewDisplayName.text = item.displayName.getHtmlText()
                detailBinding.imageViewProfile.loadCircleCrop(item.userAvatarUrl)
                with(detailBinding.imageViewAction) {
                    // A null or empty image URL hides the action image. Otherwise the image is
                    // shown and loaded, and both cases are handled for recycled rows.
                    if (item.imageUrl.isNullOrEmpty()) {
                        hide()
                    } else {
                        show()
                        loadImage(item.imageUrl)
                    }
                }

                detailBinding.imageViewAction.setOnClickListener(ActivityClickListener(fragment, item, 1))

                // Runs only when the item has action text. The HTML is parsed in compact mode and
                // reduced to plain text with markup removed, and that text becomes the expandable
                // view's original text.
                item.actionText?.let {
                    val sp: Spanned = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)

                    detailBinding.textViewActivityActionExpandable.setOriginalText(sp.toString())
                    detailBinding.textViewActivityActionExpandable.setOnClickListener(
                        MultiActionClickListener(
                            detailBinding.textViewActivityActionExpandable, 5, fragment, item
                        )
                    )
                }
            }
            // Binds a video-recipe row, and the owner must be VideoRecipePageFragment.
            11 -> {
                val data = p1 as List<Post>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                binding as PostItemBinding5
                val post = data[position]
                binding.item = post
                // Each pair holds a view and its value. dateText receives the comment count and
                // titleText receives the favourite count.
                val formatted = (binding.dateText to data[position].commentCount?.toLocalizedCountText())
                formatted.first.text = formatted.second
                val formatted2 = (binding.titleText to data[position].favoriteCount?.toLocalizedCountText())
                formatted2.first.text = formatted2.second
                binding.imageViewPost.loadImage(data[position].image?.url)
                binding.imageViewProfile.loadCircleCrop(data[position].author?.avatar)
                val fragment = owner as VideoRecipePageFragment
                // Theme and resource colors are applied first so that a recycled row starts from
                // defaults. The view-model colors below then replace them when present.
                val color =
                    ColorUtils.getColorWithAttribute(fragment.requireContext(), com.braderel.android.R.attr.colorTextPrimary)
                binding.countText.setTextColor(color)

                val color2 =
                    ColorUtils.getColorWithAttribute(fragment.requireContext(), com.braderel.android.R.attr.colorTextPrimary)
                binding.subtitleText.setTextColor(color2)
                binding.titleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.recipe_detail_secondary_text))
                binding.dateText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.recipe_detail_secondary_text))

                // The LiveData value may be null, and each color field may be null. Either case
                // leaves the default color in place. A non-null but malformed string makes
                // parseColor throw.
                val colors = fragment.viewModel.colors.value
                colors?.mainText?.let { binding.countText.setTextColor(Color.parseColor(it)) }
                colors?.mainText?.let { binding.subtitleText.setTextColor(Color.parseColor(it)) }
                colors?.secondaryText?.let { binding.titleText.setTextColor(Color.parseColor(it)) }
                colors?.secondaryText?.let { binding.dateText.setTextColor(Color.parseColor(it)) }

                // The secondary text color also tints both icon images, so they match the count
                // texts.
                colors?.secondaryText?.let {
                    binding.imageOne.imageTintList = ColorStateList.valueOf(Color.parseColor(it))
                }

                colors?.secondaryText?.let {
                    binding.imageTwo.imageTintList = ColorStateList.valueOf(Color.parseColor(it))
                }

                // Visibility is set in both directions so that a recycled row does not keep
                // another post's video badge.
                if (data[position].hasVideo) binding.imageViewVideo.show()
                else binding.imageViewVideo.hide()
            }
            // Binds an author card in ProfileFollowDetailFragment, using the author's top-level
            // followerCount.
            12 -> {
                val authors = p1 as List<Author>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                binding as AuthorCardBinding; binding.item = authors[position]
                binding.textViewUserName.loadHtml(authors[position].details?.displayName)
                // A null count is shown as 0. DecimalFormat groups digits with the default
                // locale's separator, and any commas are then turned into dots. For example, 12345
                // becomes "12,345" and then "12.345", followed by the localized follower label.
                val followerCount =
                    "${DecimalFormat().format(authors[position].followerCount ?: 0).replace(",", ".")} ${LocalizationManager.getLocalize("Authors.Follower")}"
                binding.textViewFollowerCount.text = followerCount

                // The follow state is reapplied on every bind so that recycled cards do not show
                // another author's state.
                binding.followButton.setFollowing(authors[position].isFollowing)

                val fragment = owner as ProfileFollowDetailFragment
                // The handler gets the whole list and the position, so it can update the right
                // author after a follow action. Clicks go through clickWithDebounce.
                val followClick = ProfileFollowActionHandler(fragment, authors, position, binding, 0)
                binding.followButton.clickWithDebounce { followClick(it) }

                // The avatar, name and follower count share one listener, so a tap on any of them
                // does the same thing.
                val clickListener = FilterClickListener(
                    fragment, authors, position, 1
                )
                binding.imageViewAvatar.setOnClickListener(clickListener)
                binding.textViewUserName.setOnClickListener(clickListener)
                binding.textViewFollowerCount.setOnClickListener(clickListener)
            }
            // Ends an auth flow started from a bottom sheet. Results other than OK or CANCELED
            // call neither the success nor the cancel callback.
            13 -> {
                val result = p3 as FragmentResult
                val sheet = owner as BaseBottomSheet
                if (result == FragmentResult.RESULT_OK) {
                    sheet.authFlowSucceed()
                } else if (result == FragmentResult.RESULT_CANCELED) {
                    sheet.authFlowCanceled()
                }
                // The started flag is cleared for every result, including ones that trigger no
                // callback.
                sheet.isAuthFlowStarted = false
            }
            // Fills the same views as arity 0 with the same 80%-of-screen width, but reaches each
            // view through a view-to-value pair.
            14 -> {
                val data = p1 as List<Post>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                binding as PostItemBinding2
                val post = data[position]
                binding.item = post
                val formatted = (binding.imageViewRecipe to data[position].image?.url)
                formatted.first.loadImage(formatted.second)
                val formatted2 = (binding.imageViewProfile to data[position].author?.avatar)
                formatted2.first.loadCircleCrop(formatted2.second)
                val formatted3 = (binding.textViewCommentCount to post.commentCount?.toLocalizedCountText())
                formatted3.first.text = formatted3.second
                val formatted4 = (binding.textViewFavoriteCount to post.favoriteCount?.toLocalizedCountText())
                formatted4.first.text = formatted4.second
                val widthPixels = Resources.getSystem().displayMetrics.widthPixels
                binding.container.layoutParams.width = (widthPixels * 0.8f).toInt()
            }
            // Ends an auth flow on a core BaseFragment whose activity must be a BaseActivity. The
            // activity is told to keep or drop its pending destination before the fragment's own
            // callback runs.
            15 -> {
                val result = p3 as FragmentResult
                val fragment = owner as com.braderel.android.core.BaseFragment
                if (result == FragmentResult.RESULT_OK) {
                    (fragment.requireActivity() as BaseActivity<*, *>).shouldGoToDestination()
                    fragment.authFlowSucceed()
                } else if (result == FragmentResult.RESULT_CANCELED) {
                    (fragment.requireActivity() as BaseActivity<*, *>).clearShouldGoToDestination()
                    fragment.authFlowCanceled()
                }
            }
            // Binds a menu row. Here the owner is the full menu list and is used only to find its
            // last element.
            16 -> {
                val items = p1 as List<MenuItemModel>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                binding as ImageItemBindingBase
                binding.item = items[position]
                binding.imageViewMenuItemIcon.setImageDrawable(items[position].itemImage)
                binding.textViewMenuItemLabel.text = items[position].itemName
                // Compares by equality with the owner's last element. Any row whose item equals
                // that element also hides its divider.
                if (binding.item == items[(owner as ArrayList<MenuItemModel>).lastIndex]) {
                    binding.viewDividerMenuList.visibility = View.GONE
                } else {
                    binding.viewDividerMenuList.visibility = View.VISIBLE
                }
            }
            // Binds the search header of ProfileRecipesTabFragment.
            17 -> {
                val queries = p1 as List<CharSequence>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                binding as EditButtonBinding
                // One LambdaSwitch instance is shared by the editor-action listener and the search
                // button, so both act through the same object.
                val heightChanged = LambdaSwitch(binding, 27)
                // Only a non-empty stored query is restored, with the cursor placed at its end.
                // The cast requires the query to be a String; any other CharSequence throws
                // ClassCastException.
                if (queries[position].length > 0) {
                    binding.editTextSearch.setText(queries[position])
                    binding.editTextSearch.setSelection((queries[position] as String).length)
                }
                val fragment = owner as ProfileRecipesTabFragment
                val right =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_search_clear)
                // Makes the field cleanable, using the clear icon drawable as the trailing icon, a
                // ProfileRecipesTabProvider, and an ActionDispatcher that holds this binding.
                binding.editTextSearch.asCleanableEditText(
                    ProfileRecipesTabProvider(fragment, 0),
                    ActionDispatcher(7, fragment, binding),
                    right,
                )
                val searchAction = SearchEditorActionListener(
                    fragment, heightChanged, binding
                )
                binding.editTextSearch.setOnEditorActionListener(searchAction)
                val clickListener = MultiActionClickListener(
                    fragment, 10, heightChanged, binding
                )
                binding.buttonSearch.setOnClickListener(clickListener)
            }
            // Applies a choice from ProfileOptionSheetFragment to ProfileEditFragment. The Bundle
            // must contain a PageType under PROFILE_OPTION_PAGE_TYPE, or the cast fails.
            18 -> {
                val result = p2 as Bundle
                val fragment = owner as ProfileEditFragment
                val pageType = (result.getSerializable(
                    "PROFILE_OPTION_PAGE_TYPE"
                ) as ProfileOptionSheetFragment.PageType)
                val selectValue =
                    result.getParcelable<OptionResponse>("PROFILE_OPTION_SELECTED_VALUE")
                // Ordinal 0 updates the gender list and ordinal 1 updates the city list. Any other
                // page type throws NoWhenBranchMatchedException.
                when (pageType.ordinal) {
                    0 -> {
                        // Rebuilds the list so that only entries whose name equals the selected
                        // name are marked selected. For example, with options A and B and B
                        // selected, the flags become false and true. A null selection unmarks
                        // every entry and clears the text.
                        fragment.viewModel.genderList = fragment.viewModel.genderList.map {
                            OptionResponse(
                                it.name, it.value, it.name == selectValue?.name
                            )
                        }
                        (fragment.binding as EditFormBindingBase).textViewGender.setText(selectValue?.name)
                    }
                    1 -> {
                        fragment.viewModel.cityList = fragment.viewModel.cityList.map {
                            OptionResponse(
                                it.name, it.value, it.name == selectValue?.name
                            )
                        }
                        (fragment.binding as EditFormBindingBase).textViewCity.setText(selectValue?.name)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Receives the date parts in the order year, month, day. The owner here is the form
            // binding itself, not a fragment.
            19 -> {
                val year = p1 as String; val month = p2 as String; val day = p3 as String
                val binding = owner as EditFormBindingBase
                binding.textViewMonth.setText(month); binding.textViewYear.setText(year); binding.textViewDay.setText(day)
            }
            // Replaces one recipe book in PelviRelFragment's list after an edit. Nothing happens
            // when the Bundle has no book.
            20 -> {
                val result = p2 as Bundle
                val recipeBook =
                    BundleCompat.getParcelable(result, "recipeBookArg", UserCollection::class.java)
                if (recipeBook != null) {
                    val fragment = owner as PelviRelFragment
                    // The books RecyclerView's adapter must implement BookClickHost for submitList
                    // to be reachable.
                    val adapter =
                        (fragment.binding as PelviRelBinding).recyclerViewBooks.adapter as BookClickHost
                    // toMutableList copies the list, so the LiveData's own list is not modified.
                    // The adapter receives the copy with the replaced entry.
                    val books = fragment.viewModel.pageData.value?.userCollections?.toMutableList()
                    val collection = books?.firstOrNull { it.id == recipeBook.id }
                    collection?.count
                    if (!books.isNullOrEmpty()) {
                        // When no book has the returned id, collection is null and indexOf gives
                        // -1, so nothing is submitted.
                        val index = books.indexOf(collection)
                        if (index >= 0) {
                            books[index] = recipeBook
                            adapter.submitList(books)
                        }
                    }
                }
            }
            // Same card binding as arity 12, but the count comes from details.followers, the owner
            // is AuthorsPageFragment, and the handlers use different selectors.
            21 -> {
                val authors = p1 as List<Author>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                binding as AuthorCardBinding; binding.item = authors[position]
                binding.textViewUserName.loadHtml(authors[position].details?.displayName)
                val followerCount =
                    "${DecimalFormat().format(authors[position].details?.followers ?: 0).replace(",", ".")} ${LocalizationManager.getLocalize("Authors.Follower")}"

                binding.textViewFollowerCount.text = followerCount

                binding.followButton.setFollowing(authors[position].isFollowing)
                val fragment = owner as AuthorsPageFragment
                val followClick = ProfileFollowActionHandler(fragment, authors, position, binding, 1)
                binding.followButton.clickWithDebounce { followClick(it) }

                val clickListener = FilterClickListener(
                    fragment, authors, position, 2
                )
                binding.imageViewAvatar.setOnClickListener(clickListener)
                binding.textViewUserName.setOnClickListener(clickListener)
                binding.textViewFollowerCount.setOnClickListener(clickListener)
            }
            // Applies categories chosen in a filter sheet. A missing list leaves the filters and
            // search untouched; an empty list resets them.
            22 -> {
                val bundle = p2 as Bundle
                val result =
                    BundleCompat.getParcelableArrayList(
                        bundle,
                        "selectedCategories",
                        FilterChild::class.java
                    )
                        ?.map { it.toFilterModel() }
                result?.let { list ->
                    val rawFood = list.toMutableList()
                    val fragment = owner as RecipeBookDetailFragment
                    // A non-empty selection replaces selectedFilters before the search request is
                    // built, so createSearchRequest sees the new filters.
                    if (rawFood.isNotEmpty()) {
                        fragment.selectedFilters.run {
                            clear(); addAll(rawFood)
                        }
                        // Joins the names with ", ". For example, Soup then Salad gives "Soup,
                        // Salad".
                        var categories = ""
                        rawFood.forEachIndexed { index, model ->
                            categories =
                                if (index == 0) model.filterChild.name.toString()
                                else "$categories, ${model.filterChild.name}"
                        }
                        (fragment.binding as RecipeBookDetailBinding).textViewCategories.text = categories
                        fragment.viewModel.makeSearchRequest(fragment.createSearchRequest())
                    } else {
                        // An empty selection clears the filters, shows the all-categories label,
                        // and still runs a fresh search.
                        fragment.selectedFilters.clear()
                        (fragment.binding as RecipeBookDetailBinding).textViewCategories.text =
                            fragment.getText(R.string.recipe_book_all_categories)
                        fragment.viewModel.makeSearchRequest(fragment.createSearchRequest())
                    }
                }
            }
            // Same report-abuse handling as arity 7, but shown on IncomingCommentsPageFragment.
            23 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                val result = p3 as FragmentResult
                if (requestKey == "reportAbuseRequestKey" && result == FragmentResult.RESULT_OK) {
                    val resultMessage =
                        BundleCompat.getParcelable(bundle, "resultMessageArg", ResultMessage::class.java)
                    val fragment = owner as IncomingCommentsPageFragment
                    if (resultMessage != null) fragment.showResultMessage(resultMessage)
                    else fragment.showMessage(
                        MessageType.SUCCESS, LocalizationManager.getLocalize("ReportAbuse.successMessage")
                    )
                }
            }
            else -> {
                // Binds one notification-setting row with an expandable list of child check boxes.
                val settings = p1 as List<NotificationSetting>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                binding as ExpandableSwitchListBinding
                // A new inner adapter is created on every bind and filled with this setting's
                // children. Child rows are bound through the BindingAction, which holds the
                // fragment and this setting.
                val innerAdapter = SimpleListAdapter(R.layout.check_box)
                val setting = settings[position]
                innerAdapter.submitList(setting.childs)
                binding.recyclerViewChildren.adapter = innerAdapter
                val fragment = owner as NotificationSettingsFragment
                innerAdapter.onBind = BindingAction(5, fragment, setting)
                binding.switchStatus.apply {
                    // Removing the thumb and track drawables leaves the switch drawn only by its
                    // background. The checked state still follows setting.status.
                    thumbDrawable = null
                    trackDrawable = null
                    isChecked = setting.status
                    setOnClickListener(
                        MultiActionClickListener(
                            setting, 15, fragment, binding
                        )
                    )
                }
                // The expansion is set after isChecked, so it follows the status just applied.
                binding.expandableLayout.isExpanded = binding.switchStatus.isChecked
                // Only the last row hides its divider.
                if (position == settings.lastIndex) {
                    binding.viewDivider.hide()
                } else {
                    binding.viewDivider.show()
                }
            }
        }
        return Unit
    }
}
