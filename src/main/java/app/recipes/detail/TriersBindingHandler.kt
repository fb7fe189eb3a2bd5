/*
 * Three-argument callback whose mode picks the job: mode 0 binds one trier photo into a list row,
 * mode 1 restores paging state from a bundle, and any other mode applies rating, made-it and
 * upload results from a bundle to the view models. Arguments are cast to the types each mode
 * expects, so a mismatched call throws ClassCastException.
 */
package app.recipes.detail

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.databinding.ViewDataBinding
import app.databinding.ShapeableAvatarBinding
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import com.braderel.android.ui.detail.RecipeDetailViewModel
import com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment
import com.braderel.domain.model.UserPhoto
import com.braderel.domain.model.response.MadeItResponse
import com.braderel.domain.model.response.RatePostResponse
import com.braderel.domain.model.response.UploadPhotoResponse
import com.braderel.domain.model.response.base.ResultMessage
import image.loadHtml

class TriersBindingHandler(
    val fragment: RecipeDetailTriersFragment,
    val mode : Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {

                val dataList = p1 as List<UserPhoto>
                val binding = p2 as ViewDataBinding
                val position = p3 as Int
                // The binding must be a ShapeableAvatarBinding and position must lie within
                // dataList, or this mode throws.
                val triersPhotoBinding = binding as ShapeableAvatarBinding
                val photo = dataList[position]

                val clickListener = TrierClickListener(fragment, photo = photo, 0)

                triersPhotoBinding.imageViewRecipe.loadImage(photo.source)
                triersPhotoBinding.textViewTitle.loadHtml(photo.content)
                triersPhotoBinding.imageViewAvatar.loadCircleCrop(photo.author?.avatar)
                triersPhotoBinding.textViewName.loadHtml(photo.author?.name)
                // Avatar and name share one listener with action 0, which opens the profile; the
                // title gets action 1, which opens the photo.
                triersPhotoBinding.imageViewAvatar.setOnClickListener(clickListener)
                triersPhotoBinding.textViewName.setOnClickListener(clickListener)
                triersPhotoBinding.textViewTitle.setOnClickListener(
                    TrierClickListener(
                    fragment,
                    photo = photo,
                    1
                )
                )
            }
            1 -> {
                val bundle = p2 as Bundle
                // Only the bundle in p2 is read here; photos and the result message are applied
                // only when their keys are present.
                BundleCompat.getParcelableArrayList(bundle, "userPhotos", UserPhoto::class.java)?.let {
                    fragment.viewModel.replacePaginatedData(it)
                }
                BundleCompat.getParcelable(bundle, "resultMessageArg", ResultMessage::class.java)?.let {
                    fragment.showResultMessage(it)
                }
                // Runs unconditionally; a bundle without "page" sets page 0.
                fragment.viewModel.setPage(bundle.getInt("page"))

            }
            else -> {

                val bundle = p2 as Bundle
                // Rate and madeIt are passed on even when null, leaving the detail view model to
                // handle missing values.
                val rate = BundleCompat.getParcelable(bundle, "rate", RatePostResponse::class.java)
                val madeIt = BundleCompat.getParcelable(bundle, "madeItResponseBundle", MadeItResponse::class.java)
                (fragment.detailViewModelLazy.value as RecipeDetailViewModel).updateDynamicDataRate(rate, madeIt)

                BundleCompat.getParcelable(bundle, "uploadPhoto", UploadPhotoResponse::class.java)?.let {
                    // An upload result inserts the unapproved photo first and then shows its
                    // message, if it has one.
                    fragment.viewModel.insertUnapprovedPhotoIntoList()
                    it.resultMessage?.let { msg -> fragment.showResultMessage(msg) }
                }

            }
        }
        return Unit
    }
}
