/*
 * Builds the sheet's list in code from the navigation arguments: a localized title, then one
 * padded row per category, ticked when its name equals the form's current text. A tap returns the
 * chosen category under TicketFragment.CATEGORY_REQUEST_KEY, where the form's result listener
 * reads it.
 */
package com.braderel.android.ui.menu.contact.bottomsheet

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.hilt.categories.CategoriesBottomSheetFragmentArgs
import app.hilt.categories.CategoriesBottomSheetHilt
import app.localization.LocalizationManager
import com.braderel.android.R
import com.braderel.android.core.BaseViewModel
import com.braderel.android.ui.menu.contact.TicketFragment

/**
 * Lists the contact categories to choose from, the one the form shows ticked; a tap hands the
 * category back to the form and closes the sheet.
 */
class CategoriesBottomSheetFragment : CategoriesBottomSheetHilt() {
    override val viewModel: BaseViewModel = BaseViewModel()

    override fun initViews() {
        val args = CategoriesBottomSheetFragmentArgs.fromBundle(requireArguments())
        val context = requireContext()
        // Converts 16dp to pixels, truncating the result. For example, density 2.0 gives 32 px and
        // density 1.5 gives 24 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(context).apply {
            text = LocalizationManager.getLocalize("Categories.title")
            setPadding(padding, padding, padding, padding)
        })
        args.categories.forEach { category ->
            list.addView(TextView(context).apply {
                text = category.name
                setPadding(padding, padding, padding, padding)
                // Rows are matched by name, so two categories with the same name are both ticked.
                if (category.name == args.categoryText) setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
                setOnClickListener {
                    // Closes the sheet and delivers the category as "category", the key the form's
                    // listener reads.
                    navigateBackWithResult(null, bundleOf("category" to category), TicketFragment.CATEGORY_REQUEST_KEY)
                }
            })
        }
        (binding.root as ViewGroup).addView(list)
    }
}
