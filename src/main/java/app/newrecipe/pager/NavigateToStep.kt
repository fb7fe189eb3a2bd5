/*
 * New-recipe event naming the SendRecipeSteps step to navigate to.
 */
package app.newrecipe.pager

import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps

data class NavigateToStep(val step : SendRecipeSteps) : NewRecipeEvent
