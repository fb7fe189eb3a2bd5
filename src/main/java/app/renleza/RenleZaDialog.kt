/*
 * AlertDialog showing an inflated header layout at the top of the window; the icon dismisses it,
 * the do-not-show-again text gets a DispatchingClickListener holding the action and this dialog,
 * and its texts are localized in onCreate.
 */
package app.renleza

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import app.callbacks.DispatchingClickListener
import app.databinding.ItemHeaderBindingBase
import app.localization.LocalizationManager

/**
 * The cooking-mode tip shown at the top of the screen; "do not show again" runs the given action
 * and closes it.
 */
class RenleZaDialog(
    context: Context,
    onDoNotShowAgainClick: () -> Unit
) : AlertDialog(context) {

    /**
     * Declared above init because Kotlin runs initializers in source order, and init reads
     * binding.
     */
    private val binding: ItemHeaderBindingBase = ItemHeaderBindingBase.inflate(LayoutInflater.from(context))

    init {
        setView(binding.root)
        binding.icon.setOnClickListener { dismiss() }
        binding.textViewDoNotShowAgain.setOnClickListener(DispatchingClickListener(10, onDoNotShowAgainClick, this))
        // Runs in init, before onCreate installs the content, because Dialog accepts window
        // features only before that.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.attributes?.gravity = Gravity.TOP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once, on the first show, so the localized texts are read then rather than
        // at construction.
        binding.valueView.text = LocalizationManager.getLocalize("RecipeDetail.renleZaTitle")
        binding.titleView.text = LocalizationManager.getLocalize("RecipeDetail.renleZaDescription")
        binding.textViewDoNotShowAgain.text = LocalizationManager.getLocalize("RecipeDetail.renleZaConfirmButtonTitle")
    }
}
