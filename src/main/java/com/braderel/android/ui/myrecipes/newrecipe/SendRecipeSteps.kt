package com.braderel.android.ui.myrecipes.newrecipe

/**
 * The pages of the upload wizard, in order: info, photos, category.
 */
enum class SendRecipeSteps(val index: Int) {
    RECIPE_INFO(0),
    RECIPE_PHOTO(1),
    RECIPE_CATEGORY(2),
}
