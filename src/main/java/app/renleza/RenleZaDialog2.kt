/*
 * Top-aligned, nearly full-width AlertDialog with a close icon and a do-not-show-again action that
 * runs the callback before dismissing. The init block shows the dialog, so constructing it is
 * enough to display it, and onCreate fills the texts from LocalizationManager during that show()
 * call.
 */
package app.renleza

import com.braderel.android.R
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import app.databinding.ItemHeaderBindingBase
import app.localization.LocalizationManager
import app.ui2.setRippleEffectByBackgroundColor
import app.ui2.toPx
import androidx.core.content.ContextCompat

class RenleZaDialog2(
    context: Context,
    themeResId: Int = R.style.RoundedAlertDialogTheme,
    onDoNotShowAgainClick: () -> Unit
) : AlertDialog(context, themeResId) {

    private val binding: ItemHeaderBindingBase = ItemHeaderBindingBase.inflate(LayoutInflater.from(context))

    init {
        setView(binding.root)
        binding.icon.setOnClickListener { dismiss() }
        binding.textViewDoNotShowAgain.setRippleEffectByBackgroundColor(ContextCompat.getColor(context, R.color.dialog_ripple_background))
        binding.textViewDoNotShowAgain.setOnClickListener {
            onDoNotShowAgainClick()
            dismiss()
        }
        
        // Dialogu üst kısma yerleştir
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.attributes?.gravity = Gravity.TOP
        this.show()
        // Width is the screen width minus 8.toPx; for example, 1080px with 8.toPx as 24 gives
        // 1056px.
        val metrics = Resources.getSystem().displayMetrics.widthPixels
        this.window?.setLayout(
            (metrics - 8.toPx.toInt()),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is ready here because its initializer runs before init calls show().
        binding.valueView.text = LocalizationManager.getLocalize("RecipeDetail.renleZaTitle")
        binding.titleView.text = LocalizationManager.getLocalize("RecipeDetail.renleZaDescription")
        binding.textViewDoNotShowAgain.text = LocalizationManager.getLocalize("RecipeDetail.renleZaConfirmButtonTitle")
    }
}
