/*
 * Handles the results of new recipe requests, with kind choosing the type of the result. Kinds 0
 * and 1 hide loading and report an exception. Kind 2 returns to my recipes after a draft save.
 * Kind 3 fills the view model from a loaded recipe. Kind 4 merges uploaded photo ids into the
 * image list. Any other kind marks the images still uploading as failed.
 */
package app.newrecipe.pager

import androidx.core.os.bundleOf
import app.ui2.orZero
import api.response.SendRecipeResponse
import api.response.UploadRecipePhotoResponse
import com.braderel.android.R
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus
import com.braderel.domain.model.response.PublishPostResponse
import newrecipe.photos.callbacks.PhotoSelectionSuccess
import newrecipe.photos.callbacks.PhotoSelectionUpdate
import app.myrecipes.newrecipe.StepCategoryDetails
import ui.newrecipe.SendRecipeData

class NewRecipeViewModelCallback(val viewModel: NewRecipeViewModel, val kind: kotlin.Int) : (Any?) -> Any? {
  @Override
  override operator fun invoke(o: Any?) : Any? {
    when (kind) {
      0 -> {
        val e = o as Exception
        viewModel.hideLoading()
        viewModel.handleException(e)
      }
      1 -> {
        val e = o as Exception
        viewModel.hideLoading()
        viewModel.handleException(e)
      }
      2 -> {
        o as PublishPostResponse
        viewModel.navigateBackWithResult(
            R.id.navigation_my_recipes,
            bundleOf(
                "shouldRefreshPage" to true,
                "isSaveAsDraft" to true,
            ),
            "newPost",
        )
      }
      3 -> {
        val res = o as SendRecipeResponse
        res.post
        viewModel.sendRecipeData.postValue(SendRecipeData(
            RecipeMapper.toUiData(res),
        ))
        viewModel.maxDraftPhotoCount.setValue(res.draftPhotos.maxDraftPhotoCount)

        // DTO -> Adapter modeli mapper üzerinden
        val mapped = RecipeMapper.toImageItems(res.draftPhotos)

        // Mevcut veriyi güncelle
        var currentList = mapped.toMutableList()
        // Each selected category id is converted with toInt and selected through the view model
        // against the category taxonomy's data.
        res.post?.selectedCategoryIds?.forEach {
          viewModel.selectCategory(it.toInt(), res.details.categoryTaxonomy.data)
        }
        // For each taxonomy, the post's selection with the same slug is looked up, and every
        // selected value flags the child holding that value. Values with no matching child are
        // skipped, and a taxonomy with no selection leaves its children as they are.
        res.details.taxonomies.forEach {
          val selectedTaxonomy = res.post?.selectedTaxonomies?.find { st -> st.slug == it.slug  }
          val slugs = selectedTaxonomy?.selectedValues ?: emptyList()
           slugs.forEach { slug ->
              val child = it.data.find { cd-> cd.value == slug }
            child?.isSelected = true
          }
        }
        viewModel.stepCategoryDetails.setValue(StepCategoryDetails(
            res.details,
        ))
        viewModel.termsContent = res.details.termsContent
        // The image list is replaced rather than merged, imageCount is reset to the new size, and
        // the success state carries the view model's own image and tip lists.
        currentList.let {
          viewModel.imageItems.clear()
          viewModel.imageItems.addAll(it)
          viewModel.imageCount = viewModel.imageItems.size
          viewModel.tips.clear()
          viewModel.tips.addAll(res.draftPhotos.tips ?: emptyList())
          viewModel.photoSelectionState.setValue(PhotoSelectionSuccess(viewModel.imageItems, viewModel.tips))
        }

        // ⬇️ Tek noktada karar veriyoruz
        val draftModel = viewModel.draftModel ?: return Unit
        // The chosen start step opens directly only when it is not RECIPE_INFO and the stepper is
        // disabled. Without a draft model, nothing more happens.
        val shouldOpenCategory = draftModel.startStep != SendRecipeSteps.RECIPE_INFO && (!draftModel.isStepperEnabled)
        if (shouldOpenCategory) {
          viewModel.navigateToStep(draftModel.startStep)
        }
      }
      4 -> {
        val res = o as UploadRecipePhotoResponse
        val currentList = viewModel.imageItems
        // An item matches an uploaded file when its imageUri ends with the file's oldName, and the
        // first such file is used. A match gets the uploaded draft photo id and NORMAL status, and
        // items with no match stay unchanged.
        val mapped: List<ImageItem> = currentList.map { item ->
          res.files?.firstOrNull { item.imageUri.endsWith(it?.oldName ?: "") }
              ?.let { uploaded ->
                  item.copy(
                      id = uploaded?.draftPhotoId.orZero,
                      status = ImageItemStatus.NORMAL
                  )
              } ?: item
        }
        viewModel.updateCurrentImageList(mapped)
        viewModel.imageCount += res.files?.size.orZero
        viewModel.photoSelectionState.postValue(PhotoSelectionUpdate(mapped))
      }
      else -> {
        val e = o as Exception
        val list = viewModel.imageItems
        // Each image still marked UPLOADING becomes ERROR so that the failed upload shows in the
        // list. Images with any other status keep it.
        val updatedItems = list
            .map {
                if (it.status == ImageItemStatus.UPLOADING) {
                    it.copy(status = ImageItemStatus.ERROR)
                } else it
            }

        viewModel.updateCurrentImageList(updatedItems)
        viewModel.photoSelectionState.postValue(PhotoSelectionUpdate(updatedItems))
        viewModel.handleException(e)
      }
    }
    return Unit
  }
}
