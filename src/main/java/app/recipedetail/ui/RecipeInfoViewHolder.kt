/*
 * Binds the recipe info block: serving count, cook and prep time, an HTML list of ingredient
 * groups and an expandable intro text. The isShimmerDismiss flag switches on detail mode, which
 * enlarges header text and shows the separator. The intro's expanded state is read from and
 * written back to the PostInfo, so it carries across rebinds of the same object.
 */
package app.recipedetail.ui

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExpandableCommentBinding
import app.ui2.getHtmlText
import app.ui2.hide
import app.ui2.orFalse
import com.braderel.android.R
import com.braderel.domain.model.recipedetail.PostInfo
import image.setVisible

class RecipeInfoViewHolder(
    val binding: ExpandableCommentBinding,
    val listener: ((Any?, Boolean) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(icon: String?, post: PostInfo?, isShimmerDismiss: Boolean?) {
        val isDetail = isShimmerDismiss.orFalse

        post?.let {

            // In detail mode the size is sp_16 plus sp times textSizeMultiplier. For example,
            // 32px, 2px and a multiplier of 3 give 38px.
            val textSize = binding.root.context.resources.getDimension(R.dimen.sp)
            var headerTextSize = binding.root.context.resources.getDimension(R.dimen.sp_16)
            if (isDetail) {
                headerTextSize += textSize * it.textSizeMultiplier
            }

            if (it.before.isNullOrEmpty().not()) {
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels.
                binding.textViewExpandable.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize)
            }

            binding.replyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize)
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize)
        }

        post?.let {
            // Each group becomes a title paragraph followed by bulleted lines. For example, group
            // "Sauce" with "salt" and "oil" yields one <p> and two <span> lines, each ending in
            // <br/>.
            var reviewBody = ""
            it.ingredientsList?.forEach {
                reviewBody += "<p>${it?.title}</p>"
                it?.list?.forEach {
                    reviewBody += "<span>\u2981  $it</span><br/>"
                }
            }
            binding.titleText.text = reviewBody.getHtmlText()
            // Replaces the text set in the block above with the ingredients HTML.
            binding.headerLayout.root.hide()
        }

        binding.replyText.text = icon

        binding.separator.setVisible(isDetail)

        post?.servingNumbers?.let {
            binding.timeText.text = it
        }

        // Joins the cook and prep times with a comma, so "20 min" and "10 min" give "20 min, 10
        // min". Without a cook time, only the prep time appears.
        var timeText =
            if (post?.cookTime != null) post.cookTime + ", " else ""

        post?.prepTime?.let {
            timeText += it
        }

        binding.likeText.text = timeText


        if (post?.before.isNullOrEmpty().not()) {
            binding.textViewExpandable.apply {
                setVisible(true)
                // A null beforeMaxLine means no line limit.
                maxLines =  post?.beforeMaxLine ?: Int.MAX_VALUE
                post?.before?.let {
                    setHtmlText(it)
                    setExpandedState(post.isStoryTextExpanded, post.beforeMaxLine ?: Int.MAX_VALUE)
                    // Stores the toggled state back on the post, so a later bind passes it to
                    // setExpandedState.
                    setOnExpandListener { expanded ->
                        post.isStoryTextExpanded = expanded
                    }
                }
            }
        } else {
            binding.textViewExpandable.setVisible(false)
        }

        // Replaces any earlier long-click listener on each bind, so it always refers to the
        // current post.
        binding.titleText.setOnLongClickListener(
            RecipeInfoLongClickListener(
                postInfo = post,
                holder = this,
                onLongClickCallback = icon
            )
        )

    }

}
