package com.braderel.android.ui.categories.page

import androidx.fragment.app.viewModels
import app.databinding.ListContainerBinding
import app.ui.categories2.CategoriesFragmentFactoryA
import app.ui.categories2.CategoriesPageInjectedFragment
import app.ui.categories2.FilterChildAdapter
import com.braderel.android.ui.categories.CategoriesViewModel

/**
 * One tab of the categories screen ("popular" or "all"): the categories that the screen's
 * CategoriesViewModel holds, in a list.
 */
class CategoriesFragment : CategoriesPageInjectedFragment() {

    companion object {
        @JvmStatic
        fun newInstance(categoriesPageType: String): CategoriesFragment =
            CategoriesFragmentFactoryA.newInstance(categoriesPageType)
    }

    override val viewModel: CategoriesViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val categoriesPageType: String?
        get() = arguments?.getString("categoriesPageType")

    private val adapter = FilterChildAdapter { }

    override fun initViews() {
        super.initViews()
        (binding as ListContainerBinding).list.adapter = adapter
    }

    override fun observeData() {
        super.observeData()
        viewModel.categoriesState.observe(viewLifecycleOwner) { adapter.submitList(it.categoryList) }
        viewModel.pageCategoriesState.observe(viewLifecycleOwner) { adapter.submitList(it.categoryList) }
    }
}
