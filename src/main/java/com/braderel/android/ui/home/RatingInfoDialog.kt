/*
 * Builds the dialog's contents in code: a localized message and two buttons added to the root
 * layout, each forwarding its click through RatingInfoClickListener with kind 0 or 1. The screen
 * sets onGetContactClick and onRateClick, and onPositiveAction and onNegativeAction call them by
 * default.
 */
package com.braderel.android.ui.home

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.home.RatingInfoClickListener
import app.home.RatingInfoDialogHiltBase
import app.localization.LocalizationManager
import com.braderel.android.core.BaseViewModel

/**
 * Asks a user who rated the app low whether to write to support or rate in the store.
 */
class RatingInfoDialog : RatingInfoDialogHiltBase() {

    override val viewModel: BaseViewModel by viewModels()

    var onGetContactClick: () -> Unit = {}

    var onRateClick: () -> Unit = {}

    /**
     * The lambda reads onGetContactClick when it runs, so assigning that property after the dialog
     * is built still takes effect.
     */
    @JvmField
    var onPositiveAction: (() -> Unit)? = { onGetContactClick() }

    @JvmField
    var onNegativeAction: (() -> Unit)? = { onRateClick() }

    override fun initViews() {
        // When the root is not a LinearLayout nothing is added and the dialog stays empty.
        val root = binding.root as? LinearLayout ?: return
        root.addView(TextView(requireContext()).apply {
            text = LocalizationManager.getLocalize("RatingInfo.message")
        })
        root.addView(Button(requireContext()).apply {
            text = LocalizationManager.getLocalize("RatingInfo.contactButtonTitle")
            setOnClickListener(RatingInfoClickListener(this@RatingInfoDialog, 0))
        })
        root.addView(Button(requireContext()).apply {
            text = LocalizationManager.getLocalize("RatingInfo.rateButtonTitle")
            setOnClickListener(RatingInfoClickListener(this@RatingInfoDialog, 1))
        })
    }

    companion object
}
