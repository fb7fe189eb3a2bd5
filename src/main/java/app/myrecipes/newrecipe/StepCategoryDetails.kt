/*
 * Wraps a send-recipe response's details as the category UI state that Step3ClickHandler reads.
 */
package app.myrecipes.newrecipe

import api.response.SendRecipeResponse

/**
 * Category details with response.
 */
internal data class StepCategoryDetails(val details: SendRecipeResponse.Details) : StepCategoryUiState {
    override fun toString(): String = "Details(details=$details)"
}
