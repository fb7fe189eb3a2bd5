/*
 * Creates a CategoriesFragment whose arguments bundle stores the page type under the key
 * categoriesPageType.
 */
package app.ui.categories2

import android.os.Bundle
import com.braderel.android.ui.categories.page.CategoriesFragment

object CategoriesFragmentFactoryA {

    fun newInstance(categoriesPageType: String): CategoriesFragment = CategoriesFragment().apply {
            arguments = Bundle().apply {
                putString("categoriesPageType", categoriesPageType)
            }
        }
}
