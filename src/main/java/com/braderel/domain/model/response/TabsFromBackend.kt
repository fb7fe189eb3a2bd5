package com.braderel.domain.model.response

import com.google.gson.annotations.SerializedName

/**
 * The profile tabs the API lists for a user.
 */
enum class TabsFromBackend {
    @SerializedName("recipes")
    RECIPES,
    @SerializedName("popular")
    POPULAR,
    @SerializedName("activity")
    ACTIVITY,
    @SerializedName("imadeitwith")
    IMADEITWITH,
    @SerializedName("collections")
    COLLECTIONS,
    @SerializedName("about")
    ABOUT
}
