/*
 * Binds one Comment into a comment row. The row shows the content as HTML, flashes a one-time
 * highlight, indents replies by depth and shows like state. Click listeners take this holder, so
 * they can reach its callback fields. Those fields are set by whoever creates the holder. Lambdas
 * here read them at tap time, so a value assigned after bind still takes effect.
 */
package app.detail.comments

import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.databinding.CommentItemBinding
import app.session.PreferenceManager
import com.braderel.android.BR
import com.braderel.domain.model.Author
import com.braderel.domain.model.Comment
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import app.support.ColorUtils
import app.localization.LocalizationManager
import app.recipedetail.ui.MultiClickListener
import app.ui2.changeTextColor
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.setLinkClickListener
import app.ui2.show
import image.loadHtmlWithoutMovement

/**
 * highlightedCommentId defaults to 0, so only a comment whose id equals the given value gets the
 * highlight flash.
 */
class CommentViewHolder(
    @JvmField val binding: CommentItemBinding,
    val author: Author?,
    @JvmField val preferenceManager: PreferenceManager,
    private val highlightedCommentId: Int = 0
) : BaseViewHolder(binding) {

    @JvmField var onLike: ((Comment, Boolean, Int) -> Unit)? = null
    /**
     * Called by the detail button with the comment and the holder's adapter position; while null
     * the tap does nothing.
     */
    var onClickMoreMenu: ((Comment, Int) -> Unit)? = null
    @JvmField var onClickReply: ((Comment, Int) -> Unit)? = null
    var onCommentAuthorClick: ((Int) -> Unit)? = null
    /**
     * Non-null no-op default, so link taps do nothing until a handler is assigned.
     */
    var onLinkClick: (String) -> Unit = { _ -> }

    /**
     * Called on every (re)bind, so each listener and each view state set below is replaced for the
     * comment now shown.
     */
    fun bind(comment: Comment) {
        with(binding) {
            // Exposes the comment to the layout's binding expressions under the item variable.
            setVariable(BR.item, comment)
            likeCount.text = LocalizationManager.getLocalize(
                "RecipeDetail.commentButtonTitle"
            )
            timeText.text =
                LocalizationManager.getLocalize(
                    "Menu.userNamePlaceHolder",
                    comment.author.userName.toString()
                )
            authorName.loadHtmlWithoutMovement(comment.content)
            // The lambda reads onLinkClick when a link is tapped, not when bind runs.
            authorName.setLinkClickListener {
                onLinkClick.invoke(it)
            }

            // If highlighted, add background color
            if (!comment.isHighlightDone && comment.id == highlightedCommentId) {
                // Both colors are resolved from the row's context each time, so they follow the
                // current theme resources.
                footerLayout.setBackgroundColor(ContextCompat.getColor(root.context, com.braderel.android.R.color.dark_gray_7))
                // The background goes back to transparent after 1300 ms, posted on the main
                // thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    footerLayout.setBackgroundColor(ContextCompat.getColor(root.context, com.braderel.android.R.color.transparent))
                }, 1300)

                // The flag lives on the model, not the holder, so later binds of the same comment
                // skip the flash.
                comment.isHighlightDone = true
            }

            imageViewAvatar.loadCircleCrop(comment.author.avatar)
            // Depth 0 is a top-level comment; any other depth is drawn as a reply.
            if (comment.depth != 0) { // reply
                viewDepth.show()
                viewDividerDepthPiece.hide()
                // Indent grows linearly, e.g. depth 2 gives a spacer twice the offset_24 size.
                viewDepth.layoutParams.width =
                    comment.depth * root.context.resources.getDimensionPixelSize(com.braderel.android.R.dimen.offset_24)
                // Width is changed only when the avatar sits in a ConstraintLayout; replies get
                // offset_18, top-level comments offset_14.
                if (imageViewAvatar.layoutParams is ConstraintLayout.LayoutParams) {
                    (imageViewAvatar.layoutParams as ConstraintLayout.LayoutParams).width =
                        root.resources.getDimensionPixelSize(com.braderel.android.R.dimen.offset_18)
                }
            } else {
                viewDepth.hide()
                viewDividerDepthPiece.show()
                if (imageViewAvatar.layoutParams is ConstraintLayout.LayoutParams) {
                    (imageViewAvatar.layoutParams as ConstraintLayout.LayoutParams).width =
                        root.resources.getDimensionPixelSize(com.braderel.android.R.dimen.offset_14)
                }
            }
            // The top and bottom lines get separate CommentClickListener instances that differ
            // only in the integer passed, 0 here and 1 below.
            topLine.setOnClickListener(
                CommentClickListener(this@CommentViewHolder, comment, 0)
            )
            imageButtonDetail.clickWithDebounce {
                // bindingAdapterPosition is read at tap time and is RecyclerView.NO_POSITION if
                // the holder is no longer bound.
                onClickMoreMenu?.invoke(comment, bindingAdapterPosition)
            }

            bottomLine.setOnClickListener(
                CommentClickListener(this@CommentViewHolder, comment, 1)
            )

            // The like flag is a nullable Boolean; comparing with true treats null as not liked.
            likeButton.isLiked = comment.commentLike.isUserLiked == true
            if (comment.commentLike.isPostAuthorLiked == true)
                // The post author's avatar is loaded only when isPostAuthorLiked is true; author
                // itself may be null.
                imageViewTinyAvatar.loadCircleCrop(author?.avatar)

            if (comment.commentLike.isUserLiked == true) {
                textViewLikeCount.changeTextColor(com.braderel.android.R.color.colorPrimary)
            } else {
                // Not-liked color comes from the theme attribute colorOnPrimary, resolved against
                // the row's context.
                textViewLikeCount.setTextColor(ColorUtils.getColorWithAttribute(
                    root.context, com.google.android.material.R.attr.colorOnPrimary
                ))
            }

            likeButton.setOnLikeListener(CommentLikeListener(this@CommentViewHolder, comment))
            // One MultiClickListener instance, built with the author id and 3, is shared by the
            // avatar, body and time views.
            val multiClick = MultiClickListener(this@CommentViewHolder, comment.author.id, 3)
            imageViewAvatar.setOnClickListener(
                multiClick
            )
            bodyText.setOnClickListener(
                multiClick
            )
            timeText.setOnClickListener(
                multiClick
            )
            // A new tooltip is built on each bind and tied to the root view's tree lifecycle
            // owner, which is null when none is set.
            val balloon: Balloon = Balloon.Builder(imageViewTinyAvatar.context)
                .setWidth(BalloonSizeSpec.WRAP)
                .setHeight(BalloonSizeSpec.WRAP)
                .setText(LocalizationManager.getLocalize("RecipeDetail.commentTooltip"))
                .setTextColorResource(com.braderel.android.R.color.white)
                .setTextSize(12f)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(10)
                .setArrowPosition(0.5f)
                .setPaddingTop(6)
                .setPaddingLeft(8)
                .setPaddingRight(8)
                .setPaddingBottom(8)
                .setCornerRadius(14f)
                .setBackgroundColorResource(com.braderel.android.R.color.bubble_black)
                .setBalloonAnimation(BalloonAnimation.NONE)
                .setLifecycleOwner(binding.root.findViewTreeLifecycleOwner())
                .setDismissWhenClicked(true)
                .build()
            // Tapping the author-like area hands the tooltip to BalloonClickListener with case 0.
            layoutAuthorLike.setOnClickListener(BalloonClickListener(balloon, 0))
        }
    }
}
