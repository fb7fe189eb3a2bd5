/*
 * Routes a checkbox change to one of two places. The first is a filter options section, which
 * reports the option, blocks login-only options for guests and clears related checkboxes. The
 * second is a carousel adapter's lock state for the page on show.
 */
package app.view.filter

import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import app.databinding.CarouselBinding2
import app.pelvirel.PelviRelAdapter
import com.braderel.android.view.FilterOptionsView
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent

/**
 * One checked-change handler for two uses, chosen by type. With 0, owner, item and receiver are a
 * FilterOptionsView, a FilterChild and a FilterParent. Any other value makes them a
 * PelviRelAdapter and a CarouselBinding2.
 */
class FilterCheckListener(
    private val owner: Any,
    private val type: Int,
    private val item: Any,
    private val receiver: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        when (type) {
            0 -> {
                owner as FilterOptionsView
                // The option is reported before the login check, so an option that is then
                // rejected has still been reported.
                owner.filterSelectListener?.onFilterOptionSelected(null, item as FilterChild, receiver as FilterParent)
                // Unchecking here fires this listener again with isChecked false, so that call
                // reports the option once more and skips the clearing below.
                if ((item as FilterChild).needsLogin) {
                    if (!owner.isLogin()){
                        buttonView.setChecked(false)
                        return
                    }

                }
                // For each child at index k, the first checkbox inside the second child of options
                // row k+2 is unchecked. For example, child 0 maps to row 2.
                if (isChecked){
                    (item as FilterChild).children?.forEachIndexed { index, filterChild ->
                    val linearLayout = (owner.getOptionsContainer().getChildAt(index + 2) as LinearLayout).getChildAt(1) as LinearLayout
                    (linearLayout.getChildAt(0) as AppCompatCheckBox).setChecked(false)
                }
                }

            }
            else -> {
                // The adapter receives the new checked state together with the carousel's current
                // page.
                val currentItem = (receiver as CarouselBinding2).carousel.currentItem
                (item as PelviRelAdapter).updateLockVisibility(
                    isChecked,
                    currentItem
                )
            }
        }
    }
}
