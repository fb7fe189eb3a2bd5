/*
 * Shows a list of question-and-answer pairs, one AccordionView row each. The adapter creates the
 * row views in code, and the view holder fills them with text on bind.
 */
package app.qa.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.response.QuestionAndAnswer
import app.support.ColorUtils
import app.view.filter.AccordionView

class QuestionAnswerAdapter(
    private val questionAndAnswers: List<QuestionAndAnswer>
) : RecyclerView.Adapter<QuestionAnswerViewHolder>() {

    override fun getItemCount() = questionAndAnswers.size

    override fun onBindViewHolder(holder: QuestionAnswerViewHolder, position: Int) {
        holder.bind(questionAndAnswers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionAnswerViewHolder {
        // Each row view is built directly with null attributes rather than inflated from a layout,
        // so its colors and size must be set here.
        return QuestionAnswerViewHolder(this, AccordionView(parent.context, null)
            .also {
                // Colors are resolved from theme attributes
                it.setTitleColor(
                    ColorUtils.getColorWithAttribute(parent.context, com.braderel.android.R.attr.colorTextPrimary))
                it.setContentColor(ColorUtils.getColorWithAttribute(parent.context, com.braderel.android.R.attr.colorTextContent))
                // Rows take the full parent width, and their height wraps the content.
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
    }

}
