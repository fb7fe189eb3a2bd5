/*
 * Runs one of several callback bodies chosen by type, each casting params, target and arg to what
 * that branch expects. Types 0 to 5 act on their own screen and return Unit; any other type
 * returns a rebuilt paywall state. Filter rows reach branch 1 through the secondary constructor,
 * which FilterParentViewHolder2 hands to its child adapter as the tap callback.
 */
package app.search.filter

import android.view.View
import app.databinding.EditUserNameBinding
import app.paywall.PayWallUiState
import app.ui.incomingcomments.CommentAdapterHolder
import app.ui2.hideKeyboard
import app.userimage.EditUserNameFragmentDirections
import api.response.PostCommentResponse
import com.braderel.android.ui.auth.username.edit.EditUserNameFragment
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageViewModel
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsViewModel
import com.braderel.domain.model.Comment
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent
import com.revenuecat.purchases.Package
import kotlin.math.min

/**
 * Shared callback bodies for several screens; [type] selects which one runs.
 */
class ClickActionHandler(
    private val type: Int,
    private val target: Any?,
    private val arg: Any?
) : (Any?) -> Any? {

    /**
     * Builds branch 1 with the holder as target and the parent filter as arg, the order that
     * branch casts them in.
     */
    constructor(parent: FilterParent, holder: FilterParentViewHolder2) : this(1, holder, parent)

    /**
     * A caller that pairs a type with the wrong objects gets a ClassCastException; the generic
     * list and lambda casts check only the raw type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: Any?): Any? {
        return when (type) {
            0 -> {
                params as View
                val holder = target as FilterParentViewHolder
                holder.onOpenIngredientsDialog.invoke(arg as FilterParent)
                Unit
            }

            // Single-choice filters deselect every other child before reporting the selection
            1 -> {
                val child = params as FilterChild
                val item = arg as FilterParent
                val holder = target as FilterParentViewHolder2
                if (!item.isMultiple) {
                    val updatedList = holder.childrenAdapter.currentList
                        .toMutableList()
                        .map { other ->
                            if (other.name != child.name) {
                                // Others are deselected on copies rather than in place, so the
                                // adapter's old list keeps their previous value and the diff,
                                // which compares isSelected, sees the change and rebinds those
                                // rows.
                                other.copy().apply { isSelected = false }
                            } else {
                                child
                            }
                        }
                        .toList()

                    holder.childrenAdapter.submitList(updatedList)
                }
                holder.onFilterSelected.invoke(item, child)
                Unit
            }

            2 -> {
                val v = params as View
                val listener = (target as CommentAdapterHolder).listener

                // A null listener makes the click do nothing.
                listener?.invoke(arg as Comment, v)
                Unit
            }

            // Inserts the posted reply right after its parent comment, or at the top
            3 -> {
                // A null response, or one without a comment, adds nothing, yet the resets and
                // callback below still run.
                val response = params as PostCommentResponse?
                val comment = response?.comment
                val viewModel = target as IncomingCommentsPageViewModel
                if (response != null && comment != null) {
                    val items = viewModel.items
                    val parent = items.find { it is Comment && it.id == comment.parent }
                    if (parent != null) {
                        parent as Comment
                        // Replies go one level below their parent, capped at 2: parent depth 0
                        // gives 1, parent depth 2 stays 2.
                        comment.depth = min(parent.depth + 1, 2)
                        // A parent at index 4 puts the reply at index 5, shifting later items
                        // down.
                        items.add(items.indexOf(parent) + 1, comment)
                    } else {
                        items.add(0, comment)
                    }
                    viewModel.itemsLiveData.postValue(items)
                }
                // The caller's callback in arg runs after these resets.
                viewModel.sending.value = false
                viewModel.commentText.value = ""
                (arg as () -> Any?).invoke()
                Unit
            }

            4 -> {
                val e = params as Exception
                val vm = target as NotificationSettingsViewModel
                // The completion callback in arg runs after the error is handled.
                vm.handleException(e)
                (arg as () -> Any?).invoke()
                Unit
            }

            5 -> {
                params as View
                val fragment = target as EditUserNameFragment
                if (fragment.isReady) {
                    // An unchanged name goes on to the ready-to-start screen with the current
                    // name, avatar URL and return destination; a new name is sent as a change
                    // instead.
                    if (fragment.currentUserName == (arg as EditUserNameBinding).editTextUserName.text.toString()) {
                        val actionEditUserNameFragmentToReadyToStartFragment =
                            EditUserNameFragmentDirections.actionEditUserNameFragmentToReadyToStartFragment(
                                fragment.currentUserName!!,
                                fragment.viewModel.avatarResponseUrl.value,
                                fragment.viewModel.returnDestination
                            )
                        fragment.viewModel.navigate(actionEditUserNameFragmentToReadyToStartFragment)

                    } else {
                        fragment.viewModel.changeUserName()
                    }
                    // arg is usable as the binding here through the cast in the condition above.
                    arg.editTextUserName.hideKeyboard()
                }
                Unit
            }

            else -> {
                // Returns a copy of the state with packages and the selected product replaced. A
                // null package list leaves no packages; the product may be null.
                val v = params as PayWallUiState
                v.copy(
                    packages = (target as List<com.braderel.domain.model.Package>?).orEmpty(),
                    selectedProduct = arg as Package?
                )
            }
        }
    }
}
