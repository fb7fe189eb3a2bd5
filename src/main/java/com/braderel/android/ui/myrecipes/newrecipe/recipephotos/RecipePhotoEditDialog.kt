package com.braderel.android.ui.myrecipes.newrecipe.recipephotos

import androidx.fragment.app.viewModels
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel

/**
 * The photo step's question (type); confirming runs onConfirm.
 */
class RecipePhotoEditDialog(val type: DialogType = DialogType.POST_EDIT, val onConfirm: () -> Any = {}) :
    Hilt_RecipePhotoEditDialog() {

    override val viewModel: NewRecipeViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    /**
     * What confirming runs: the dialog's onConfirm.
     */
    val onDone: () -> Any
        get() = onConfirm
}
