package app.recipedetail.ui

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickRouter
import app.databinding.ExpandableTextBinding
import app.ui2.getHtmlText
import app.ui2.hide
import app.ui2.orFalse
import app.ui2.show
import com.braderel.android.R
import com.braderel.domain.model.recipedetail.PostInfo

/**
 * The preparation block: its title, the text before the steps and one row per step. A tap on the
 * block's info runs onClickPreparation (adding a note); a tap on a step runs onPreparationClick
 * with the step and its new done state.
 */
class PreparationViewHolder(
    val onClickPreparation: (() -> Unit)?,
    val onPreparationClick: ((Any?, Boolean) -> Unit)?,
    val binding: ExpandableTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(title: String?, postInfo: PostInfo, renleZa: Boolean?) {
        binding.title.text = title
        val preparation = postInfo.preparation
        val before = preparation?.before
        if (before.isNullOrEmpty()) {
            binding.subtitle.hide()
        } else {
            binding.subtitle.show()
            binding.subtitle.text = before.getHtmlText()
        }
        binding.stepsList.removeAllViews()
        preparation?.steps?.forEachIndexed { index, step ->
            val stepView = AppCompatTextView(binding.root.context)
            stepView.text = "${index + 1}. ${step.content.orEmpty()}".getHtmlText()
            stepView.setOnClickListener {
                it.isSelected = !it.isSelected
                onPreparationClick?.invoke(step, it.isSelected)
            }
            binding.stepsList.addView(stepView)
        }
        // As in the ingredients block, the text grows by textSizeMultiplier sp units only while
        // renleZa is on.
        val textSize = binding.root.context.resources.getDimension(R.dimen.sp)
        var bodyTextSize = binding.root.context.resources.getDimension(R.dimen.sp_16)
        if (renleZa.orFalse) {
            bodyTextSize += textSize * postInfo.textSizeMultiplier
        }
        binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize)
        for (i in 0 until binding.stepsList.childCount) {
            (binding.stepsList.getChildAt(i) as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize)
        }
        binding.topInfo.setOnClickListener(ClickRouter(this, 6))
    }
}
