package com.braderel.android.view.customlayout.recipe.imageselection

/**
 * The state of one photo in the new-recipe photo list.
 */
enum class ImageItemStatus {
    NORMAL,
    UPLOADING,
    COVER,
    ERROR,
}
