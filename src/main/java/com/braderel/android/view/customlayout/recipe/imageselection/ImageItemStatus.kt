package com.braderel.android.view.customlayout.recipe.imageselection

enum class ImageItemStatus {
    NORMAL,
    COVER,
    UPLOADING,
    ERROR
}
