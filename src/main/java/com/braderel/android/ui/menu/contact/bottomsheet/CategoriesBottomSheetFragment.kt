package com.braderel.android.ui.menu.contact.bottomsheet

import app.hilt.categories.CategoriesBottomSheetHilt
import com.braderel.android.core.BaseViewModel

/** Lists the contact categories to choose from. */
class CategoriesBottomSheetFragment : CategoriesBottomSheetHilt() {
    override val viewModel: BaseViewModel = BaseViewModel()
}
