package com.braderel.android.ui.search.results.sort

import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.FilterCheckBoxesBindingBase
import app.hilt.profileedit.ProfileLambda
import app.sorting.HiltSortingBottomSheet
import app.sorting.SortOption
import app.sorting.SortViewModel
import com.braderel.domain.model.apienums.SortType

/**
 * The sort sheet of the search results; the chosen order goes back under "sortRequestKey".
 */
class SortingDialog : HiltSortingBottomSheet() {

    override val viewModel: SortViewModel by viewModels()

    override val binding: FilterCheckBoxesBindingBase
        get() = super.binding as FilterCheckBoxesBindingBase

    /** The sort types with their rows (ProfileLambda kind 11). */
    @Suppress("UNCHECKED_CAST")
    val sortOptions: Map<SortType, SortOption> by lazy { ProfileLambda(this, 11).invoke() as Map<SortType, SortOption> }

    /** The current order is checked; a tapped row sends its order back. */
    override fun initViews() {
        viewModel.fetchExtras(requireArguments())
        sortOptions.values.forEach { option ->
            (option.checkBox() as CompoundButton).isChecked = option.type == viewModel.sortType
            (option.frameLayout() as View).setOnClickListener {
                navigateBackWithResult(null, bundleOf("sortType" to option.type), "sortRequestKey")
            }
        }
    }
}
