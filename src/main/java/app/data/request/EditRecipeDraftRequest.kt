/*
 * Holds the title, story, ingredients, preparation steps and selected competition id of a recipe
 * draft edit.
 */
package app.data.request

data class EditRecipeDraftRequest(
    val title: String,
    val story: String?,
    val ingredients: String?,
    val preparations: List<String>?,
    val selectedCompetitionId: Int?
) {
    // compared by identity, not by content
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
