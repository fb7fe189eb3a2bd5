/*
 * Carries the three nullable search arguments between this data class and either the navigation
 * Bundle or a SavedStateHandle, under the keys keywordArg, ingredientsArg and searchDeepLink.
 * toBundle writes the keys that fromBundle and fromSavedStateHandle read, so renaming one key
 * means changing all three places.
 */
package app.search.results

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braderel.domain.model.Ingredient

/**
 * The results screen's navigation arguments, as ActionSearchFragmentToSearchResultsFragment writes
 * them: all three may be null.
 */
data class SearchResultsFragmentArgs(
    val keywordArg: String?,
    val ingredientsArg: Array<Ingredient>?,
    val searchDeepLink: String?,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Null fields are still written, so the keys exist with null values and fromBundle reads
        // them back as null.
        result.putString("keywordArg", keywordArg)
        result.putParcelableArray("ingredientsArg", ingredientsArg)
        result.putString("searchDeepLink", searchDeepLink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultsFragmentArgs {
            // The class loader lets the Bundle unparcel Ingredient objects once it has come back
            // from a parcel.
            bundle.setClassLoader(SearchResultsFragmentArgs::class.java.classLoader)
            val keywordArg = if (bundle.containsKey("keywordArg")) bundle.getString("keywordArg") else null
            val ingredientsArg = if (bundle.containsKey("ingredientsArg")) {
                // getParcelableArray yields Parcelable[], so each element is cast to Ingredient
                // and copied into a new typed array; an element of another type throws
                // ClassCastException.
                bundle.getParcelableArray("ingredientsArg")?.map { it as Ingredient }?.toTypedArray()
            } else {
                null
            }
            val searchDeepLink = if (bundle.containsKey("searchDeepLink")) bundle.getString("searchDeepLink") else null
            return SearchResultsFragmentArgs(keywordArg, ingredientsArg, searchDeepLink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchResultsFragmentArgs {
            val keywordArg = savedStateHandle.get<String>("keywordArg")
            // A missing key gives null; otherwise the stored Parcelable array is cast element by
            // element, as in fromBundle.
            val ingredientsArg = savedStateHandle.get<Array<Parcelable>>("ingredientsArg")
                ?.map { it as Ingredient }?.toTypedArray()
            val searchDeepLink = savedStateHandle.get<String>("searchDeepLink")
            return SearchResultsFragmentArgs(keywordArg, ingredientsArg, searchDeepLink)
        }
    }
}
