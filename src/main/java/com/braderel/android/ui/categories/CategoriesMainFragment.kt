package com.braderel.android.ui.categories

import androidx.fragment.app.viewModels
import app.ui.categories.BaseInjectedFragment

/**
 * The categories screen: the popular and all tabs (CategoriesPagerAdapter).
 */
class CategoriesMainFragment : BaseInjectedFragment() {

    override val viewModel: CategoriesViewModel by viewModels()
}
