package com.braderel.android.ui.detail.basetextentry

import androidx.fragment.app.viewModels
import app.callbacks.ClickRouter
import app.databinding.TextEntryBinding
import app.ui.hilt.HiltBottomSheetBase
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
        entryBinding.icon.setOnClickListener(ClickRouter(this, 2))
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
