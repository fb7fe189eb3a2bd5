package com.braderel.android.ui.detail.triers.detail

import androidx.fragment.app.viewModels
import app.databinding.PhotoDeleteBinding
import app.ui.hilt2.HiltDialogBase
import app.ui.hilt2.PhotoDeleteClickHandler
import com.braderel.android.core.BaseViewModel

/**
 * Asks before a user's photo is deleted: "delete" runs onDeleteConfirmed, "cancel" closes.
 */
class PhotoDeleteDialog(val onDeleteConfirmed: () -> Any?) : HiltDialogBase() {

    constructor() : this({})

    override val viewModel: BaseViewModel by viewModels()

    override fun initListeners() {
        super.initListeners()
        val deleteBinding = binding as PhotoDeleteBinding
        deleteBinding.deleteButton.setOnClickListener { PhotoDeleteClickHandler(this, 0).invoke(it) }
        deleteBinding.cancelButton.setOnClickListener { PhotoDeleteClickHandler(this, 1).invoke(it) }
    }
}
