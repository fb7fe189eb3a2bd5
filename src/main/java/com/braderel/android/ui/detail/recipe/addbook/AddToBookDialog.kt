package com.braderel.android.ui.detail.recipe.addbook

import androidx.fragment.app.viewModels
import app.databinding.AddToBookDialogBinding
import app.list.SimpleListAdapter
import app.recipedetail.ui.ScreenCallbackDispatcher
import app.ui.categories.ActionCallback
import com.braderel.android.R
import ui.addtobook.HiltAddToBookDialog

/**
 * Bottom sheet listing the user's recipe books; a row adds the recipe to that book or takes it
 * out, "new book" goes back asking the caller to create one.
 */
class AddToBookDialog : HiltAddToBookDialog() {

    override val viewModel: AddToBookViewModel by viewModels()

    val adapter = SimpleListAdapter(R.layout.add_to_book)

    fun navigateBackWithResult(result: android.os.Bundle, requestKey: String) {
        navigateBackWithResult(null, result, requestKey)
    }

    override fun initViews() {
        super.initViews()
        arguments?.let { viewModel.fetchExtras(it) }
        adapter.onBind = { list, itemBinding, position ->
            ScreenCallbackDispatcher(this, 5).invoke(list, itemBinding, position)
        }
        val dialogBinding = binding as AddToBookDialogBinding
        dialogBinding.recyclerView.adapter = adapter
        dialogBinding.createBookText.setOnClickListener { ActionCallback(this, 18).invoke(it) }
    }

    override fun observeData() {
        super.observeData()
        viewModel.collections.observe(viewLifecycleOwner) { adapter.submitList(it.toList()) }
    }
}
