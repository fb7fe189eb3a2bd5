/*
 * Handles check changes on a filter option: every change, on or off, reports the child and parent
 * to filterSelectListener when one is set. Only on checking are the AppCompatCheckBox views under
 * view tagged with child.dataSlug cleared; kind does not alter the steps.
 */
package app.lantafen

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import app.ui2.getAllChildren
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent

class FilterOptionCheckListener(private val parentView: FilterParentView, private val child: FilterChild, private val parent: FilterParent, private val view: View, private val kind: Int):
    CompoundButton.OnCheckedChangeListener { override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    when(kind) {
        0 -> {
            parentView.filterSelectListener?.apply {
                onFilterOptionSelected(null, child, parent)
            }

            // Clearing a box that was checked fires any listener attached to that box; boxes
            // already unchecked fire nothing.
            if(isChecked) getAllChildren(view).forEach {
                if(it is AppCompatCheckBox) {
                    if(it.tag == child.dataSlug) {
                        it.isChecked = false
                    }
                }
            }
        }
        else -> {
            parentView.filterSelectListener?.apply {
                onFilterOptionSelected(null, child, parent)
            }

            if(isChecked) getAllChildren(view).forEach {
                if(it is AppCompatCheckBox) {
                    if(it.tag == child.dataSlug) {
                        it.isChecked = false
                    }
                }
            }
        }
    }
}}
