/*
 * Immutable snapshot of the recipe info form, with ingredient texts, step texts and the offered
 * competitions. Only selectedCompetition may be null.
 */
package ui.newrecipe

import api.response.SendRecipeResponse

data class RecipeInfoUIData(
    val recipeName: String,
    val recipeStory: String,
    val ingredients: List<String>,
    val preparationSteps: List<String>,
    val before: String,
    val stepCount: Int,
    val selectedCompetition: Int?,
    val competitions: List<SendRecipeResponse.Competition>
)
