package app.myrecipes.newrecipe

/**
 * Holds the diff callback shared by [TaxonomyAdapter].
 */
object TaxonomyAdapterCompanion {
    /**
     * A single shared instance; the callback keeps no state.
     */
    val DIFF_CALLBACK = TaxonomyDiffCallback()
}
