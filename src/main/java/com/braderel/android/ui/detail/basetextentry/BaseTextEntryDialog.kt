package com.braderel.android.ui.detail.basetextentry

import androidx.fragment.app.viewModels
import app.databinding.TextEntryBinding
import app.ui.hilt.HiltBottomSheetBase
import app.ui2.hideKeyboard
import app.ui2.showKeyboard

/**
 * Bottom sheet for writing the user's note on a recipe. The send icon saves a non-empty note; the
 * sheet closes with the server's message once it is saved.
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
        viewModel.resultLiveData.observe(viewLifecycleOwner) { response ->
            response.getResultMessage()?.let { showResultMessage(it) }
            dismiss()
        }
    }
}
