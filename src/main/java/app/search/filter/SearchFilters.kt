/*
 * Search filter state carrying the filter sections, which may be null.
 */
package app.search.filter

import com.braderel.domain.model.FilterParent

data class SearchFilters(
    val filterList: List<FilterParent>?
) : SearchFilterState
