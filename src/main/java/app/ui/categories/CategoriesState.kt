/*
 * Carries a flattened category list and the search flag as UI state.
 */
package app.ui.categories

import com.braderel.domain.model.FilterChild
import mvi.UiState

data class Categories(
    val categoryList: List<FilterChild>,
    val hasSearch: Boolean
) : UiState
