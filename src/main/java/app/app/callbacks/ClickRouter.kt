package app.callbacks

import G3.C_2
import G3.f_2
import G3.i_2
import G3.l_2
import G3.q_2
import android.view.View
import androidx.media3.common.C
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.ui.R
import app.recipedetail.ui.CommentAdapter
import app.recipedetail.ui.PostActionsViewHolder
import app.recipedetail.ui.PostSummaryViewHolder
import app.recipedetail.ui.PreparationViewHolder
import app.recipedetail.ui.UserPhotosAdapter
import app.recipedetail.ui.UserPhotosHolder
import com.inmobi.media.A2_2
import com.inmobi.media.e9_2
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
import com.yandex.div.core.view2.errors.ErrorView
import com.yandex.div.internal.widget.SelectView
import com.yandex.div.internal.widget.SwitchView
import app.renleza.RenleZaDialog2
import app.ui2.hide
import app.ui2.hideKeyboard
import app.ui.hilt2.ModuleHolder
import recipedetail.RecipeDetailFragmentDirections

/**
 * One click listener shared by many views: [kind] selects the handler,
 * [target] is the object that handler acts on.
 */
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Any kind outside 0..28 falls to the else branch and is cast to ConnectionErrorDialog.
     * Pairing a kind with a target of another type throws ClassCastException on the click, not at
     * construction.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as UsersFragment).viewModel.popBackStack()
            }
            1 -> {
                // The dialog is dismissed before onDone runs; kinds 9 and 21 run onDone first.
                val dialog = target as RecipeDetailErrorDialog
                dialog.dismiss()
                dialog.onDone?.invoke()
            }
            2 -> {
                // Only adds the note when some text was entered
                val dialog = target as BaseTextEntryDialog
                // The !! throws if the note LiveData has no value yet. Empty text leaves the
                // keyboard open.
                val text = dialog.viewModel.noteText.value!!
                if (text.isNotEmpty()) {
                    v!!.hideKeyboard()
                    dialog.viewModel.addNote()
                }
            }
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
                dialog.onDone.invoke()
                dialog.dismiss()
            }
            10 -> {
                // Nothing to do besides the type check
                target as q_2
            }
            11 -> {
                // Audio track selection back to automatic
                val controlView = (target as f_2).l
                // Command 29 is Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS. Without it the
                // player would reject the change, so the sheet stays open.
                if (controlView.e0 != null
                    && controlView.e0.isCommandAvailable(29)
                ) {
                    // Starting from the current parameters keeps every other setting. Only audio
                    // overrides are cleared, and audio is re-enabled if it was disabled.
                    val parameters = controlView.e0.trackSelectionParameters
                    Util.castNonNull(controlView.e0)
                        .setTrackSelectionParameters(
                            parameters
                                .buildUpon()
                                .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                                .build()
                        )
                    val autoDescription: String =  controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.g.setSubTextAtPosition(1, autoDescription)
                    controlView.l.dismiss()
                }
            }
            12 -> {
                val holder = target as i_2
                // A holder that is no longer bound reports a position of -1, which falls to the
                // else branch and just dismisses.
                val position = holder.getBindingAdapterPosition()
                val controlView = holder.p
                val anchorView = controlView.y
                if (position == 0) {
                    // Assertions.checkNotNull throws if the anchor view is null, so both submenu
                    // rows need it set.
                    controlView.a(
                        controlView.h,
                        Assertions.checkNotNull<View>(anchorView)
                    )
                } else if (position == 1) {
                    controlView.a(
                        controlView.j,
                        Assertions.checkNotNull<View>(anchorView)
                    )
                } else {
                    controlView.l.dismiss()
                }
            }
            13 -> {
                // Text track selection back to defaults
                val controlView = (target as l_2).l
                // Same command 29 check as the audio branch; nothing is dismissed when it is
                // unavailable.
                if (controlView.e0 != null
                    && controlView.e0.isCommandAvailable(29)
                ) {
                    val parameters = controlView.e0.trackSelectionParameters
                    controlView.e0
                        .setTrackSelectionParameters(
                            parameters
                                .buildUpon()
                                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                                .setIgnoredTextSelectionFlags(-3)
                                .build()
                        )
                    controlView.l.dismiss()
                }
            }
            14 -> {
                val layoutManager = target as C_2
                layoutManager.resetHideCallbacks()
                // Views with any other id only restart the hide callbacks. v must be non-null
                // here.
                if (v!!.id == R.id.exo_overflow_show) {
                    layoutManager.q.start()
                } else if (v.id == R.id.exo_overflow_hide) {
                    layoutManager.r.start()
                }
            }
            // The target must be a no-argument function; its result is ignored.
            15 -> {
                (target as Function0<*>).invoke()
            }
            16 -> {
                val frag = target as RecipeDetailCommentsFragment
                // Hiding the reply bar and clearing the reply target together ends reply mode.
                frag.binding.editTextComment.hideKeyboard()
                frag.binding.linearLayoutReply.hide()
                frag.replyTarget = null
            }
            17 -> {
                ErrorView.a(target as ErrorView, v)
            }
            18 -> {
                (target as RenleZaDialog2).dismiss()
            }
            19 -> {
                (target as CameraPermissionDeniedDialog).dismiss()
            }
            20 -> {
                val dialog = target as ImageEditBottomSheetFragment
                // The edited list is read from the adapter before dismissing, while the adapter is
                // still reachable.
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
                    // Without a loaded post the reply screen gets post id 0.
                    val action = RecipeDetailFragmentDirections.detailToReply(
                        frag.viewModel.post?.id ?: 0,
                        "postInfo",
                        frag.viewModel.madeItDeeplink,
                        frag.viewModel.rateCount
                    )
                    frag.navigate(action)
                } else {
                    frag.startAuthFlow()
                }
            }
            23 -> {
                A2_2.a(target as A2_2, v)
            }
            24 -> {
                e9_2.a(target as e9_2, v)
            }
            25 -> {
                // -1 when the photo or its author is missing
                val dialog = target as TriersDetailDialog
                val userId = dialog.viewModel.userPhoto.value?.author?.id ?: -1
                dialog.navigate(ModuleHolder.actionGlobalProfileFragment(userId))
            }
            26 -> {
                val dialog = target as TrierCommentsDialog
                dialog.binding.editTextComment.hideKeyboard()
                dialog.binding.linearLayoutReply.hide()
                dialog.replyTarget = null
                // -1 marks that no comment position is being replied to.
                dialog.replyPosition = -1
            }
            27 -> {
                SelectView.c(target as SelectView, v)
            }
            28 -> {
                SwitchView.a(target as SwitchView, v)
            }
            else -> {
                val dialog = target as ConnectionErrorDialog
                dialog.dismiss()
                // The dialog is dismissed first, then onClose receives the same dialog.
                dialog.onClose?.invoke(dialog)
            }
        }
    }
}
