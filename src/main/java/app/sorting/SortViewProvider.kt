/*
 * Each instance returns one view from the filter checkbox binding, chosen by caseIndex, and its ()
 * -> Any type fits the view slots of SortOption.
 */
package app.sorting

import app.databinding.FilterCheckBoxesBindingBase

/**
 * caseIndex maps to a view: even indices 0 to 6 give checkboxes, odd ones frame layouts, paired as
 * book, trying, smart, date (the binding's rows one to four).
 */
class SortViewProvider(private val sortingDialog: FilterCheckBoxesBindingBase, private val caseIndex: Int) : () -> Any {
    /**
     * The binding's property is read on each call, not captured at construction.
     */
    override fun invoke(): Any {
        // Example: caseIndex 5 returns frameThree, while 7 and above, or any negative value, fall
        // to else and return frameFour, so an out-of-range index never fails.
        return when (caseIndex) {
            0 -> {
                val sortingDialog = sortingDialog
                sortingDialog.checkBoxOne
            }
            1 -> {
                val sortingDialog = sortingDialog
                sortingDialog.frameOne
            }
            2 -> {
                val sortingDialog = sortingDialog
                sortingDialog.checkBoxTwo
            }
            3 -> {
                val sortingDialog = sortingDialog
                sortingDialog.frameTwo
            }
            4 -> {
                val sortingDialog = sortingDialog
                sortingDialog.checkBoxThree
            }
            5 -> {
                val sortingDialog = sortingDialog
                sortingDialog.frameThree
            }
            6 -> {
                val sortingDialog = sortingDialog
                sortingDialog.checkBoxFour
            }
            else -> {
                val sortingDialog = sortingDialog
                sortingDialog.frameFour
            }
        }
    }
}
