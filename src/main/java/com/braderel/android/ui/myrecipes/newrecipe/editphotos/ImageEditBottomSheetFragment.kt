package com.braderel.android.ui.myrecipes.newrecipe.editphotos

import androidx.fragment.app.viewModels
import app.logging.FileUtils
import app.recipe.imageedit.ImageItemAdapter
import app.recipe.imageedit.InjectableBottomSheet
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem

/**
 * Edits the photos picked for the recipe: order, crop, removal. Done hands the edited list to the
 * wizard's view model.
 */
class ImageEditBottomSheetFragment : InjectableBottomSheet() {

    override val viewModel: NewRecipeViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    lateinit var fileUtils: FileUtils

    val adapter: ImageItemAdapter by lazy {
        ImageItemAdapter(requireContext(), viewModel.editedImageItems.toMutableList(), null) { name, item ->
            adapter.onMenuItemClick(name, item)
        }
    }
}
