package com.braderel.android.ui.detail.recipe.addbook

import android.view.View
import app.databinding.AddToBookBinding
import app.ui2.hide
import app.ui2.show
import com.braderel.domain.model.response.DynamicDataUserCollection
import ui.addtobook.ToggleCheckBoxAction

/**
 * A tap on a book row: shows the row's progress and asks the view model to add the recipe to the
 * book or take it out; a failure turns the check box back.
 */
class AddToBookClickListener(
    private val collection: DynamicDataUserCollection,
    private val binding: AddToBookBinding,
    private val dialog: AddToBookDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.checkBox.isChecked = !binding.checkBox.isChecked
        binding.checkBox.hide()
        binding.progressBarLoading.show()
        dialog.viewModel.changeBookState(collection, ToggleCheckBoxAction(binding, 0))
    }
}
