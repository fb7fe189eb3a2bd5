package app.sorting

import app.databinding.FilterCheckBoxesBindingBase

/**
 * caseIndex maps to a view: even indices 0 to 6 give checkboxes, odd ones frame layouts, paired as
 * book, trying, smart, date.
 */
class SortViewProvider(private val sortingDialog: FilterCheckBoxesBindingBase, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val sortingDialog = sortingDialog
                sortingDialog.checkBoxAccordingToBook
            }
            1 -> {
                val sortingDialog = sortingDialog
                sortingDialog.frameLayoutAccordingToBook
            }
            2 -> {
                val sortingDialog = sortingDialog
                sortingDialog.checkBoxAccordingToTrying
            }
            3 -> {
                val sortingDialog = sortingDialog
                sortingDialog.frameLayoutAccordingToTrying
            }
            4 -> {
                val sortingDialog = sortingDialog
                sortingDialog.checkBoxSmartSort
            }
            5 -> {
                val sortingDialog = sortingDialog
                sortingDialog.frameLayoutSmart
            }
            6 -> {
                val sortingDialog = sortingDialog
                sortingDialog.checkBoxAccordingToDate
            }
            else -> {
                val sortingDialog = sortingDialog
                sortingDialog.frameLayoutAccordingToDate
            }
        }
    }
}
