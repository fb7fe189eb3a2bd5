package api.response

import com.braderel.domain.model.FilterChild
import com.google.gson.annotations.SerializedName

/**
 * The category tree of the categories screen, and whether that screen shows its tabs and its
 * search box.
 */
data class CategoriesResponse(
    @SerializedName("categories")
    val categories: List<FilterChild>,
    @SerializedName("has_tabs")
    val hasTabs: Boolean,
    @SerializedName("has_search")
    val hasSearch: Boolean
)
