/*
 * Routes a view click to one of many actions chosen by the integer `kind` fixed at construction.
 * `primary` and `secondary` are untyped, and each branch casts them to the types it expects, so a
 * caller must pair each kind with matching objects or the cast throws ClassCastException. Most
 * branches forward the values to an optional or required callback held by an adapter, view holder,
 * view or fragment. Others act on views directly: clearing fields, removing a chip or swapping
 * headers. Kind 26 builds a UserCollection and navigates back with it as a result. Nothing is kept
 * between clicks beyond the three constructor values.
 */
package app.callbacks

import com.braderel.android.R
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.braderel.android.ui.detail.block.VideoHolderBlockView
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.menu.users.UsersFragment
import com.braderel.android.ui.menu.users.adapter.model.UserItem
import com.braderel.android.ui.pelvirel.RecipeBookBottomSheetFragment
import com.braderel.android.ui.pelvirel.detail.RecipeBookFilterBottomSheetFragment
import com.braderel.android.view.FilterOptionsView
import com.braderel.android.view.customlayout.recipe.preparationstep.RecipePreparationStepsLayout
import com.braderel.domain.model.Author
import com.braderel.domain.model.Comment
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.Post
import com.braderel.domain.model.SocialResponse
import com.braderel.domain.model.Terms
import com.braderel.domain.model.UserCollection
import com.braderel.domain.model.UserPhoto
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.recipedetail.PostInfo
import com.braderel.domain.model.response.IMadeItItem

import app.databinding.CarouselBinding
import app.databinding.EditorBinding
import app.databinding.ListEntryBinding
import app.databinding.RecipeEditorBinding
import app.databinding.RecipePreparationBinding
import app.databinding.RecipeReplyBinding
import app.databinding.VideoPlayerItemBinding

import java.time.LocalDate

import app.pelvirel.BookClickHost
import app.postlist.PostListAdapter
import app.home.HomeFragmentDirections
import app.recipe.steps.RecipeStepRemovalAction
import app.ui.adapter.TermsAdapter
import app.ui.adapter.TermsViewHolder
import app.callbacks5.AuthorsBlockViewHolder
import app.ixlalio.ItemClickHost
import api.response.IMadeItAllWithPhotos
import imadeittoo.adapter.IMadeItAdapter
import app.localization.LocalizationManager
import app.myrecipes.page.PostsAdapter
import app.view.filter.IngredientFilterView
import app.renleza.RenleZaDialog
import ui.adapter.UserViewHolder
import calendar.CalendarAdapter
import filterselection.FilterChipAdapter
import app.recipedetail.ui.PostActionsViewHolder
import app.recipedetail.ui.AuthorViewHolder
import app.recipedetail.ui.CommentAdapter
import app.recipedetail.ui.PostDetailsPhotosAdapter
import app.ui2.hide
import app.ui2.hideKeyboard
import app.ui2.show

/** Shared click listener; [kind] selects the action, [primary] and [secondary] are the values it works on. */
class DispatchingClickListener(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : View.OnClickListener {

    /**
     * Only kind 0 dereferences `v` (with `!!`), so every other kind still works when the clicked
     * view is null.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 resets the user search: the field and the view model's search text both
            // become empty, the keyboard is hidden, the list is refreshed and the no-result layout
            // is hidden.
            0 -> {
                val binding = primary as EditorBinding
                binding.searchField.setText("")
                val fragment = secondary as UsersFragment
                fragment.viewModel.updateSearchText("")
                v!!.hideKeyboard()
                fragment.refreshUsers()
                binding.layoutNoResult.hide()
            }
            1 -> {
                val userItem = primary as UserItem
                val userId = userItem.user.userId
                // A user without an id ignores the click instead of navigating.
                if (userId != null) {
                    val id = userId.toInt()
                    // The holder's callback must be a UserActionsHandler, whose onProfileClick
                    // navigates to the profile destination with this id; any other callback type
                    // throws here.
                    val holder = secondary as UserViewHolder
                    (holder.callback as UserActionsHandler).onProfileClick(id)
                }
            }
            2 -> {
                val holder = primary as AuthorViewHolder
                val item = secondary as Author
                // The holder's callbacks are nullable, so when none is set the click does nothing;
                // kinds 3 and 4 behave the same way.
                holder.onAuthorClick?.invoke(item)
            }
            3 -> {
                val holder = primary as AuthorViewHolder
                val item = secondary as SocialResponse
                holder.onSocialClick?.invoke(item)
            }
            4 -> {
                val adapter = primary as CommentAdapter
                val comment = secondary as Comment
                adapter.onReplyClick?.invoke(comment)
            }
            5 -> {
                // A null PostInfo skips the click, and `secondary` is then never cast.
                val postInfo = primary as PostInfo?
                if (postInfo != null) {
                    (secondary as PostActionsViewHolder).onBookClick?.invoke(postInfo)
                }
            }
            6 -> {
                // Same as kind 5: a null photo means `secondary` is not cast or used.
                val item = primary as UserPhoto?
                if (item != null) {
                    (secondary as PostDetailsPhotosAdapter).onClickPhoto?.invoke(item)
                }
            }
            7 -> {
                val holder = primary as VideoHolderBlockView
                // `secondary` is cast only when a player listener is set, so without one a
                // mismatched binding goes unnoticed.
                val onPlayerViewClick = holder.onPlayerViewClick
                if (onPlayerViewClick != null) {
                    val bind = secondary as VideoPlayerItemBinding
                    onPlayerViewClick.invoke(bind.exoPlayerView)
                }
            }
            // Unlike the nullable callbacks, onItemSelected is always invoked with the chip's
            // FilterChild.
            9 -> {
                (primary as FilterChipAdapter).onItemSelected.invoke(secondary as FilterChild)
            }
            // The supplied zero-argument function runs before the dialog is dismissed, so if it
            // throws the dialog stays open.
            10 -> {
                (primary as Function0<*>).invoke()
                (secondary as RenleZaDialog).dismiss()
            }
            // Hides the primary header and shows the step header's story view in its place.
            11 -> {
                val header = primary as TextView
                header.hide()
                val stepTitle = (secondary as RecipePreparationBinding).stepHeader.story
                stepTitle.show()
            }
            // The keyboard is hidden before validation, so it closes even when the error message
            // is shown.
            12 -> {
                val binding = primary as RecipeReplyBinding
                val editText = binding.editTextComment
                editText.hideKeyboard()
                val reply = binding.editTextComment.text
                // Null or empty text shows the localized send-comment error; otherwise the text is
                // passed as a string to the dialog view model's uploadPhoto.
                if (reply.isNullOrEmpty()) {
                    (secondary as RecipeReplyDialog).showMessage(
                        MessageType.ERROR,
                        LocalizationManager.getLocalize("RecipeDetail.sendCommentError")
                    )
                } else {
                    (secondary as RecipeReplyDialog).viewModel.uploadPhoto(binding.editTextComment.text.toString())
                }
            }
            13 -> {
                (primary as PostsAdapter).onDetailClick.invoke(secondary as Post)
            }
            // Only the parent's slug reaches the search listener, and no call is made when the
            // listener is null; kind 16 does the same for the ingredient filter view.
            15 -> {
                val item = secondary as FilterParent
                (primary as FilterOptionsView).onSearchItemClickListener?.onSearchItemClicked(item.slug)
            }
            16 -> {
                val item = secondary as FilterParent
                (primary as IngredientFilterView).onSearchItemClickListener?.onSearchItemClicked(item.slug)
            }
            // Removes the clicked chip from its group.
            17 -> {
                (primary as ChipGroup).removeView(secondary as Chip)
            }
            18 -> {
                // Opens recipe detail through the global navigation action, with the clicked post
                // as its argument.
                val fragment = primary as HomeFragment
                fragment.navigate(HomeFragmentDirections.actionGlobalOpenRecipeDetail(post = secondary as Post))
            }
            19 -> {
                (primary as PostListAdapter).onClick?.invoke(secondary as Post)
            }
            // Kind 20 removes the last preparation step. It acts only when the content layout has
            // at least two children, so the first child is never offered for removal.
            20 -> {
                val binding = primary as ListEntryBinding
                val childCount = binding.contentLayout.childCount
                if (childCount > 1) {
                    // For example, with three children the child at index 2 is taken.
                    val childAt = binding.contentLayout.getChildAt(childCount - 1)
                    // text field of the last preparation step
                    val stepText = childAt.findViewById<AppCompatEditText>(R.id.editTextStep)!!
                    val hasFocus = stepText.hasFocus()
                    val text = stepText.text
                    // A null text skips removal entirely. Otherwise the listener learns whether
                    // the step has content (length above zero), and RecipeStepRemovalAction
                    // carries the binding, child, layout, count and focus state needed to remove
                    // the step.
                    if (text != null) {
                        val layout = secondary as RecipePreparationStepsLayout
                        layout.onStepChangeListener.onStepRemove(
                            text.length > 0,
                            RecipeStepRemovalAction(binding, childAt, layout, childCount, hasFocus)
                        )
                    }
                }
            }
            21 -> {
                // The deeplink is forwarded only when both the block button and its deeplink are
                // non-null.
                val block = primary as HomePageBlock
                val button = block.blockButton
                if (button != null) {
                    val deeplink = button.deeplink
                    if (deeplink != null) {
                        (secondary as AuthorsBlockViewHolder).onDeeplinkClick(deeplink)
                    }
                }
            }
            22 -> {
                (primary as CalendarAdapter).onDateSelected.invoke(secondary as LocalDate)
            }
            24 -> {
                (primary as IMadeItAdapter).handleDeeplink.invoke(secondary as IMadeItItem)
            }
            25 -> {
                (primary as ItemClickHost).onClick?.invoke(secondary as IMadeItAllWithPhotos)
            }
            // Kind 26 saves a recipe book. When the view model already holds a book, the result is
            // an update under "updateBookRequestKey". Otherwise a new book is sent under
            // "createBookRequestKey". Both read the name from the text input and the color from
            // the carousel's current item.
            26 -> {
                val fragment = primary as RecipeBookBottomSheetFragment
                val book = fragment.recipeBookViewModel().book
                val binding = secondary as app.databinding.CarouselBinding2
                if (book != null) {
                    // Visibility is 1 when the checkbox is unchecked and 0 when it is checked.
                    val visibility = if (!binding.checkBox.isChecked) 1 else 0
                    // The book is read a second time; if this read is null, "argBook" carries
                    // null.
                    val currentBook = fragment.recipeBookViewModel().book
                    fragment.navigateBackWithResult(
                        null,
                        bundleOf(
                            "argBook" to if (currentBook != null) {
                                // The update keeps the existing id and follow state and takes the
                                // typed name, the visibility and the selected color; the remaining
                                // fields are fixed values.
                                UserCollection(
                                    currentBook.id,
                                    binding.searchInput.text.toString(),
                                    visibility,
                                    0,
                                    "",
                                    fragment.recipeBookViewModel().colors[binding.carousel.currentItem].color,
                                    null,
                                    emptyList(),
                                    0,
                                    currentBook.isFollowing
                                )
                            } else {
                                null
                            }
                        ),
                        "updateBookRequestKey"
                    )
                } else {
                    // The create path uses the same color lookup and therefore the same range
                    // rule.
                    val color = fragment.recipeBookViewModel().colors[binding.carousel.currentItem].color
                    val name = binding.searchInput.text.toString()
                    val visibility = if (!binding.checkBox.isChecked) 1 else 0
                    val list = emptyList<String>()
                    // A new book is sent with id -1, -1 in both count positions, an empty list and
                    // isFollowing false.
                    fragment.navigateBackWithResult(
                        null,
                        bundleOf("argBook" to UserCollection(-1, name, visibility, -1, "", color, null, list, -1, false)),
                        "createBookRequestKey"
                    )
                }
            }
            27 -> {
                (primary as BookClickHost).listener?.onClick(secondary as UserCollection)
            }
            28 -> {
                // The fragment's binding must be non-null here, otherwise `!!` throws. The clear
                // button is hidden and the editor text is emptied.
                val imageView = (primary as RecipeBookFilterBottomSheetFragment).binding!!.imageViewButtonClear
                imageView.hide()
                (secondary as RecipeEditorBinding).editText.setText("")
            }
            else -> {
                // Kinds 8, 14, 23 and any other unlisted value land here and are treated as a
                // terms item click.
                val holder = primary as TermsViewHolder
                val position = holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION when the holder has no current adapter
                // position, and such clicks are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val termsAdapter = secondary as TermsAdapter
                    val terms = termsAdapter.items[position]
                    // The listener receives a new Terms built from the item's value and deeplink.
                    termsAdapter.onItemClickedListener.invoke(Terms(terms.value, terms.deeplink))
                }
            }
        }
    }
}
