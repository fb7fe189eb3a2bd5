package com.braderel.android.ui.detail.recipe

import androidx.fragment.app.viewModels
import app.databinding.PermissionDialogViewBase
import app.detail.HiltCameraPermissionDeniedDialog
import app.ui.categories.ActionCallback
import com.braderel.android.core.BaseViewModel

/**
 * Told that the camera permission was denied: "change settings" runs onConfirmClick (the caller
 * opens the app's settings), "decline" only closes the dialog.
 */
class CameraPermissionDeniedDialog(val onConfirmClick: () -> Unit) : HiltCameraPermissionDeniedDialog() {

    constructor() : this({})

    override val viewModel: BaseViewModel by viewModels()

    override fun initListeners() {
        super.initListeners()
        val permissionBinding = binding as PermissionDialogViewBase
        permissionBinding.subtitle.setOnClickListener { ActionCallback(this, 16).invoke(it) }
        permissionBinding.title.setOnClickListener { dismiss() }
    }
}
