/*
 * Routes a View click to one of many handlers, picked by the integer kind fixed when the router is
 * built. Each handler casts the stored target to the type that kind expects, then acts on it.
 * Handlers may invoke the target's callbacks, dismiss it, clear its reply state or navigate from
 * it. Only the two constructor fields are held. Nothing checks the kind against the target until a
 * click arrives.
 */
package app.callbacks

import android.view.View
import app.recipedetail.ui.CommentAdapter
import app.recipedetail.ui.PostActionsViewHolder
import app.recipedetail.ui.PostSummaryViewHolder
import app.recipedetail.ui.PreparationViewHolder
import app.recipedetail.ui.UserPhotosAdapter
import app.recipedetail.ui.UserPhotosHolder
import com.braderel.android.ui.detail.RecipeDetailErrorDialog
import com.braderel.android.ui.detail.basetextentry.BaseTextEntryDialog
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.android.ui.detail.recipe.CameraPermissionDeniedDialog
import com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog
import com.braderel.android.ui.dialog.connectionerror.ConnectionErrorDialog
import com.braderel.android.ui.menu.users.UsersFragment
import com.braderel.android.ui.myrecipes.RecipeInfoDialog
import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.RecipePhotoEditDialog
import com.braderel.domain.model.apienums.BlockTypes
import app.renleza.RenleZaDialog2
import app.ui2.hide
import app.ui2.hideKeyboard
import app.ui.hilt2.ModuleHolder
import app.recipedetail.RecipeDetailDirections
import app.databinding.RecipeCommentsBinding
import app.databinding.TrierCommentsBindingBase

/**
 * One click listener shared by many views: [kind] selects the handler,
 * [target] is the object that handler acts on.
 */
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Any kind outside 0..26 falls to the else branch and is cast to ConnectionErrorDialog. Kinds
     * 10-14, 17, 23, 24, 27 and 28 are not handled here (no caller uses them); they also fall to
     * the else branch.
     * Pairing a kind with a target of another type throws ClassCastException on the click, not at
     * construction.
     */
    override fun onClick(v: View?) {
        // The clicked view v is read only by kind 2, which dereferences it with !!; every other
        // branch ignores it.
        when (kind) {
            0 -> {
                (target as UsersFragment).viewModel.popBackStack()
            }
            1 -> {
                val dialog = target as RecipeDetailErrorDialog
                dialog.dismiss()
                // Runs after dismiss(); a null onDone makes the click only close the dialog.
                dialog.onDone?.invoke()
            }
            2 -> {
                // Only adds the note when some text was entered
                val dialog = target as BaseTextEntryDialog
                // The !! throws NullPointerException if noteText holds null at click time, while
                // an empty string skips both steps below.
                val text = dialog.viewModel.noteText.value!!
                if (text.isNotEmpty()) {
                    v!!.hideKeyboard()
                    dialog.viewModel.addNote()
                }
            }
            // Kinds 3 to 8 call nullable callbacks with ?., so a click before the callback is
            // assigned does nothing.
            3 -> {
                (target as CommentAdapter).onCommentClick?.invoke(BlockTypes.POST_COMMENTS, null)
            }
            4 -> {
                (target as PostSummaryViewHolder).onAddBookClick?.invoke("postInfo2")
            }
            5 -> {
                (target as PostActionsViewHolder).onRateClick?.invoke("postInfo")
            }
            6 -> {
                (target as PreparationViewHolder).onClickPreparation?.invoke()
            }
            7 -> {
                (target as UserPhotosAdapter).onClickSeeAll?.invoke(BlockTypes.POST_USER_PHOTOS, null)
            }
            8 -> {
                (target as UserPhotosHolder).onPhotoClick?.invoke(BlockTypes.POST_USER_PHOTOS, null)
            }
            9 -> {
                val dialog = target as RecipeInfoDialog
                // Here onDone is non-null and is invoked before dismiss(), the reverse of the
                // order in kind 1.
                dialog.onDone.invoke()
                dialog.dismiss()
            }
            // The target must be a function with no parameters; whatever it returns is discarded.
            15 -> {
                (target as Function0<*>).invoke()
            }
            16 -> {
                // Resets the reply UI: the input loses the keyboard, emptyStateLayout is hidden,
                // then replyTarget is cleared so the next comment is not sent as a reply.
                val frag = target as RecipeDetailCommentsFragment
                (frag.binding as RecipeCommentsBinding).commentInput.hideKeyboard()
                (frag.binding as RecipeCommentsBinding).emptyStateLayout.hide()
                frag.replyTarget = null
            }
            18 -> {
                (target as RenleZaDialog2).dismiss()
            }
            19 -> {
                (target as CameraPermissionDeniedDialog).dismiss()
            }
            20 -> {
                val dialog = target as ImageEditBottomSheetFragment
                // The adapter's current image list is handed to the view model before dismiss(),
                // while the dialog and its adapter are still in use.
                dialog.viewModel.updateEditedImageList(dialog.adapter.currentImageItemList)
                dialog.dismiss()
            }
            21 -> {
                val dialog = target as RecipePhotoEditDialog
                dialog.onDone.invoke()
                dialog.dismiss()
            }
            22 -> {
                // Logged-in users go to the reply screen, others to sign-in
                val frag = target as RecipeDetailTriersFragment
                if (frag.viewModel.preferenceManager.isLogin()) {
                    // Missing values get defaults: with post null and rateCount null, the action
                    // carries id 0 and rating 0.0f.
                    val action = RecipeDetailDirections.detailToReply(
                        frag.viewModel.post?.id ?: 0,
                        "postInfo",
                        frag.viewModel.madeItDeeplink,
                        (frag.viewModel.rateCount ?: 0).toFloat()
                    )
                    frag.navigate(action)
                } else {
                    // startAuthFlow() is called instead of navigating, so no reply action is
                    // built.
                    frag.startAuthFlow()
                }
            }
            25 -> {
                // -1 when the photo or its author is missing
                val dialog = target as TriersDetailDialog
                // For example, a loaded photo whose author has id 42 opens profile 42, while a
                // null photo or author opens profile -1.
                val userId = dialog.viewModel.userPhoto.value?.author?.id ?: -1
                dialog.navigate(ModuleHolder.companion.actionGlobalProfileFragment(userId))
            }
            26 -> {
                val dialog = target as TrierCommentsDialog
                (dialog.binding as TrierCommentsBindingBase).commentEdit.hideKeyboard()
                (dialog.binding as TrierCommentsBindingBase).linearLayoutReply.hide()
                // Together with replyPosition = -1 below, clearing replyTarget leaves the dialog
                // with no selected reply.
                dialog.replyTarget = null
                dialog.replyPosition = -1
            }
            else -> {
                val dialog = target as ConnectionErrorDialog
                dialog.dismiss()
                // onClose receives the dialog itself and runs after dismiss(); a null onClose
                // makes the click only close the dialog.
                dialog.onClose?.invoke(dialog)
            }
        }
    }
}
