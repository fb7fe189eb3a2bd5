package app.recipedetail.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListHeaderBindingBase
import app.ui.categories.ActionCallback
import app.ui2.hide
import app.ui2.show
import com.braderel.domain.model.recipedetail.Separator
import com.braderel.domain.model.response.DynamicDataResponse

/**
 * The user's own note on the recipe, from the dynamic data. The more button runs onNoteClick.
 * renleZa is kept as it was when the holder was built.
 */
class UserNoteHolder(
    val renleZa: Boolean?,
    val onNoteClick: ((Any?) -> Unit)?,
    val binding: ListHeaderBindingBase
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(separator: Separator?, dynamicDataResponse: DynamicDataResponse?) {
        val note = dynamicDataResponse?.dynamicDataUser?.note
        if (note.isNullOrEmpty()) {
            binding.root.hide()
        } else {
            binding.root.show()
            binding.noteText.text = note
        }
        binding.moreIcon.setOnClickListener { ActionCallback(this, 9).invoke(it) }
    }
}
