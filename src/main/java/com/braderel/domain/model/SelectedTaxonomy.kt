package com.braderel.domain.model

import com.google.gson.annotations.SerializedName

/** The values a draft has chosen for one taxonomy, by the taxonomy's slug. */
data class SelectedTaxonomy(
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("selected_values")
    val selectedValues: List<String>?,
)
