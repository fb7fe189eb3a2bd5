/*
 * Restores the add-to-book row after a request ends. It inverts the check box's checked state,
 * hides the loading spinner and shows the check box again.
 */
package ui.addtobook

import app.databinding.AddToBookBinding
import app.ui2.hide
import app.ui2.show

class ToggleCheckBoxAction(private val binding: AddToBookBinding, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                binding.progressBarLoading.hide()
                binding.checkBox.show()
            }

            else -> {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                binding.progressBarLoading.hide()
                binding.checkBox.show()
            }
        }
    }

}
