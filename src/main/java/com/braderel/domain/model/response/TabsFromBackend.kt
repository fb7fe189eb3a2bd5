/*
 * Lists the profile tab kinds. Gson matches each constant by its SerializedName, which equals its
 * label, and index numbers the constants 0 to 5 in declaration order.
 */
package com.braderel.domain.model.response

import com.google.gson.annotations.SerializedName

/**
 * The profile tabs the API lists for a user.
 */
enum class TabsFromBackend(val label: String, val index: Int) {
    @SerializedName("recipes")
    RECIPES("recipes", 0),
    @SerializedName("popular")
    POPULAR("popular", 1),
    @SerializedName("activity")
    ACTIVITY("activity", 2),
    @SerializedName("imadeitwith")
    IMADEITWITH("imadeitwith", 3),
    @SerializedName("collections")
    COLLECTIONS("collections", 4),
    @SerializedName("about")
    ABOUT("about", 5);
}
