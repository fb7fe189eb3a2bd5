package com.braderel.android.ui.categories

import androidx.lifecycle.MutableLiveData
import app.repository.CategoryListRepository
import app.session.PreferenceManager
import app.ui.categories.Categories
import app.ui.categories.CategoriesLiveDataCallback
import app.ui.categories.MainState
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.FilterChild

/**
 * Categories read from a list URL (CategoryApi): the main screen's tabs and categories, and the
 * categories of one page.
 */
class CategoriesViewModel(
    private val categoryListRepository: CategoryListRepository,
    val preferenceManager: PreferenceManager,
) : BaseViewModel() {

    val tabsState: MutableLiveData<MainState> = MutableLiveData()

    val categoriesState: MutableLiveData<Categories> = MutableLiveData()

    val pageCategoriesState: MutableLiveData<Categories> = MutableLiveData()

    /** The main screen's categories (kind 0 of CategoriesLiveDataCallback). */
    fun getCategories(url: String, orderBy: String) {
        showLoading()
        sendRequest(
            request = { categoryListRepository.getCategories(url, orderBy) },
            onSuccess = {
                hideLoading()
                CategoriesLiveDataCallback(this, 0).invoke(it)
            },
            onError = {
                hideLoading()
                handleException(it)
            },
        )
    }

    /** One page's categories. */
    fun getPageCategories(url: String, orderBy: String) {
        sendRequest(
            request = { categoryListRepository.getCategories(url, orderBy) },
            onSuccess = { CategoriesLiveDataCallback(this, 1).invoke(it) },
            onError = ::handleException,
        )
    }

    /**
     * Parents followed by their children, in order.
     */
    fun flattenCategories(categories: List<FilterChild>): List<FilterChild> =
        categories.flatMap { listOf(it) + flattenCategories(it.children.orEmpty()) }

    /** The tab the pager showed last; the page-change listener stores each selected position. */
    var lastSelectedTabIndex: Int = 0
}
