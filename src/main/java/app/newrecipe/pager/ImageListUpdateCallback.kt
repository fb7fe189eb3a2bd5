/*
 * After a response arrives, pushes the captured image list into the view model. Kind 0 also lowers
 * imageCount by one, and any other kind leaves the count unchanged.
 */
package app.newrecipe.pager

import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import data.response.BaseResponse

class ImageListUpdateCallback(val viewModel: NewRecipeViewModel,val list: ArrayList<ImageItem>, val kind: kotlin.Int) : (Any?) -> Any? {
  @Override
  override operator fun invoke(o: Any?) : Any? {
    o as BaseResponse
    when (kind) {
      0 -> {
        viewModel.updateCurrentImageList(list)
        viewModel.imageCount--
      }
      else -> {
        viewModel.updateCurrentImageList(list)
      }
    }
    return Unit
  }
}
