package ui.newrecipe

/**
 * Wraps the form snapshot that the recipe info step shows.
 */
data class SendRecipeData(val data: RecipeInfoUIData)
