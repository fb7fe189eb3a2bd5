/*
 * Joins the slugs of selected FilterChild items with commas. Example: a and c selected but not b
 * gives a,c; with none selected the result is an empty string.
 */
package app.model.support

import com.braderel.domain.model.Taxonomy

fun Taxonomy.extractSelections(): String {
    return this.data.filter { it.isSelected }.let {
        if (it.isNotEmpty()) {
            it.joinToString(",") { filterChild -> filterChild.slug.toString() }
        } else {
            ""
        }
    }
}
