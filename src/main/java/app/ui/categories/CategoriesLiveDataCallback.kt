/*
 * Turns a categories response into posted UI state; kind 0 feeds the main screen's tab and
 * category states, and any other kind feeds only the page state.
 */
package app.ui.categories

import api.response.CategoriesResponse
import com.braderel.android.ui.categories.CategoriesViewModel

class CategoriesLiveDataCallback(private val model: CategoriesViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as CategoriesResponse
        when (kind) {
            0 -> {
                model.tabsState.postValue(MainState(response.hasTabs))
                // Both states are posted, so observers receive them later and on the main thread.
                model.categoriesState.postValue(Categories(model.flattenCategories(response.categories), response.hasSearch))
                return Unit
            }
            else -> {
                model.pageCategoriesState.postValue(Categories(model.flattenCategories(response.categories), response.hasSearch))
                return Unit
            }
        }
    }
}
