package com.braderel.android.ui.detail

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.localization.LocalizationManager

/**
 * Tells that the recipe could not be shown. OK dismisses the dialog and runs the callback the
 * caller set (RecipeDetailErrorDialogCompanion sets onOkClicked).
 */
class RecipeDetailErrorDialog : DialogFragment() {

    var errorMessage: String? = null

    var onOkClicked: (() -> Unit)? = null

    val onDone: (() -> Unit)?
        get() = onOkClicked

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(errorMessage)
            .setPositiveButton(LocalizationManager.getLocalize("General.ok")) { _, _ ->
                dismiss()
                onDone?.invoke()
            }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(errorMessage: String, onOkClicked: () -> Unit): RecipeDetailErrorDialog =
            app.recipedetail.RecipeDetailErrorDialogCompanion().newInstance(errorMessage, onOkClicked)
    }
}
