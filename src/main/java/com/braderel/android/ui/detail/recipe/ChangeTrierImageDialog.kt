package com.braderel.android.ui.detail.recipe

import androidx.fragment.app.viewModels
import app.databinding.ChangeImageDialogBinding
import app.detail.ChangeImageDialogClickListener
import app.detail.HiltChangeTrierImageDialog
import com.braderel.android.core.BaseViewModel

/**
 * Asks where the photo of a "made it" reply comes from: "take photo" runs primaryAction (camera),
 * "pick from gallery" runs secondaryAction, "decline" closes the dialog.
 */
class ChangeTrierImageDialog(
    @JvmField val primaryAction: () -> Unit,
    @JvmField val secondaryAction: () -> Unit
) : HiltChangeTrierImageDialog() {

    constructor() : this({}, {})

    override val viewModel: BaseViewModel by viewModels()

    override fun initListeners() {
        super.initListeners()
        val dialogBinding = binding as ChangeImageDialogBinding
        dialogBinding.subtitleView.setOnClickListener(ChangeImageDialogClickListener(this, 0))
        dialogBinding.footerView.setOnClickListener(ChangeImageDialogClickListener(this, 1))
        dialogBinding.valueView.setOnClickListener(ChangeImageDialogClickListener(this, 2))
    }
}
