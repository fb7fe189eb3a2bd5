/*
 * Turns a FilterChild into a SelectedFilter under its parent's label and slug, or returns null
 * when the parent is null.
 */
package app.search.filter

import com.braderel.android.ui.search.results.filter.SelectedFilter
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent

fun FilterChild.toSelectedFilter(parent: FilterParent?): SelectedFilter? {
    return parent?.let {
        SelectedFilter(it.label, it.slug, this)
    }
}
