package ui.newrecipe

/**
 * Wraps the form snapshot so it can be passed as an ActivityComponentImpl.
 */
data class SendRecipeData(val data: RecipeInfoUIData) : ActivityComponentImpl
