/*
 * Holds the two array arguments of the search filter dialog. Instances are built from a Bundle or
 * a SavedStateHandle through the shared factory. Equality, hashing and the text form go by the
 * arrays' elements, not by array identity.
 */
package app.search.filter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braderel.android.ui.search.results.filter.SelectedFilter
import com.braderel.domain.model.FilterParent

public class SearchFilterDialogArgs(
    private val searchFilters: Array<FilterParent>,
    private val selectedFilters: Array<SelectedFilter>
) : NavArgs {
    /**
     * Returns the stored array itself, not a copy, so changes made through it show in this
     * instance.
     */
    public val searchFiltersArg: Array<FilterParent>
        get() = searchFilters
    public val selectedFiltersArg: Array<SelectedFilter>
        get() = selectedFilters

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SearchFilterDialogArgs) return false

        // contentEquals compares element by element, so two args built from separate arrays with
        // equal elements are equal.
        if (!searchFilters.contentEquals(other.searchFilters)) return false
        if (!selectedFilters.contentEquals(other.selectedFilters)) return false
        return true
    }
    override fun hashCode(): Int {
        var result = searchFilters.contentHashCode()
        // Mixes the two content hashes with a multiplier of 31, which keeps hashCode in step with
        // the content-based equals.
        result = 31 * result + selectedFilters.contentHashCode()
        return result
    }
    override fun toString(): String {
        return "SearchFilterDialogArgs(" +
                "searchFiltersArg=${searchFilters.contentToString()}" +
                ", selectedFiltersArg=${selectedFilters.contentToString()}" +
                ")"
    }

    public companion object {
        public val factory: SearchFilterDialogArgsFactory = SearchFilterDialogArgsFactory()

        @JvmStatic
        public fun fromBundle(bundle: Bundle): SearchFilterDialogArgs = factory.fromBundle(bundle)

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFilterDialogArgs =
            factory.fromSavedStateHandle(savedStateHandle)
    }
}
