package com.braderel.android.ui.detail.triers.detail

import androidx.fragment.app.viewModels
import app.databinding.PhotoDeleteBinding
import app.ui.hilt2.HiltDialogBase
import app.ui.hilt2.PhotoDeleteClickHandler
import app.ui.hilt2.TriersDeleteAction
import com.braderel.android.core.BaseViewModel

/**
 * Asks before a user's photo is deleted: "delete" runs onDeleteConfirmed, "cancel" closes.
 */
class PhotoDeleteDialog(private val deleteAction: (() -> Any?)?) : HiltDialogBase() {

    constructor() : this(null)

    /** Recreated (rotation, process restore) without its action, it deletes through the triers dialog it is shown on. */
    val onDeleteConfirmed: () -> Any?
        get() = deleteAction ?: TriersDeleteAction(requireParentFragment() as TriersDetailDialog, 0)

    override val viewModel: BaseViewModel by viewModels()

    override fun initListeners() {
        super.initListeners()
        val deleteBinding = binding as PhotoDeleteBinding
        deleteBinding.deleteButton.setOnClickListener { PhotoDeleteClickHandler(this, 0).invoke(it) }
        deleteBinding.cancelButton.setOnClickListener { PhotoDeleteClickHandler(this, 1).invoke(it) }
    }
}
