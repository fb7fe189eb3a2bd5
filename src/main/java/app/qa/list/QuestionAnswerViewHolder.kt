/*
 * Holds one AccordionView row and fills it from a QuestionAndAnswer.
 */
package app.qa.list

import androidx.recyclerview.widget.RecyclerView
import api.response.QuestionAndAnswer
import app.view.filter.AccordionView

class QuestionAnswerViewHolder(adapter: QuestionAnswerAdapter, private val view: AccordionView) :
    RecyclerView.ViewHolder(view) {

    fun bind(questionAndAnswer: QuestionAndAnswer) {
        // The question goes to the title and the answer to the content; the holder keeps no
        // reference to the item itself.
        with(questionAndAnswer) {
            view.setTitle(question)
            view.setContent(answer)
        }
    }
}
