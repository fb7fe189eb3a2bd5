package com.braderel.android.ui.myrecipes.newrecipe.recipephotos

/** Which question the photo step's dialog asks. */
enum class DialogType {
    POST_EDIT,
}
