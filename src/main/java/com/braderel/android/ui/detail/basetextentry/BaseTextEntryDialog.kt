package com.braderel.android.ui.detail.basetextentry

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.TextEntryBinding
import app.ui.hilt.HiltBottomSheetBase
import app.ui2.hideKeyboard
import app.ui2.showKeyboard
import com.braderel.domain.model.FragmentResult

/**
 * Bottom sheet for writing the user's note on a recipe. The send icon saves a non-empty note; the
 * sheet closes once it is saved and hands the note and the server's message to the page under "addNote".
 */
class BaseTextEntryDialog : HiltBottomSheetBase() {

    override val viewModel: BaseTextEntryViewModel by viewModels()

    override fun initViews() {
        super.initViews()
        arguments?.let { viewModel.fetchExtras(it) }
        (binding as TextEntryBinding).editText.showKeyboard()
    }

    override fun initListeners() {
        super.initListeners()
        val entryBinding = binding as TextEntryBinding
        entryBinding.icon.setOnClickListener { v ->
            // Only adds the note when some text was entered; the !! throws if the note LiveData
            // has no value yet. Empty text leaves the keyboard open.
            val text = viewModel.noteText.value!!
            if (text.isNotEmpty()) {
                v.hideKeyboard()
                viewModel.addNote()
            }
        }
        entryBinding.clearButton.setOnClickListener { viewModel.noteText.value = "" }
    }

    override fun observeData() {
        super.observeData()
        // The page (RecipeDetailResultListener) shows the message and the saved note.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { response ->
            activity?.supportFragmentManager?.setFragmentResult(
                "addNote",
                bundleOf(
                    "fragment_result" to FragmentResult.RESULT_OK,
                    "resultMessageArg" to response.getResultMessage(),
                    "note" to viewModel.noteText.value
                )
            )
            dismiss()
        }
    }
}
