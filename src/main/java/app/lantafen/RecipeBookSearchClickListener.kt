/*
 * Click handler for the recipe book search controls. Kind 0 empties the search field, hides the
 * keyboard, clears focus and hides the clicked view, then searches again only while currentKeyword
 * is set; any other kind searches with the typed text.
 */
package app.lantafen

import android.view.View
import app.databinding.RecipeBookDetailBinding
import app.ui2.hide
import app.ui2.hideKeyboard
import app.ui2.show
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailFragment
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailViewModel

class RecipeBookSearchClickListener(private val binding: RecipeBookDetailBinding, private val viewModel: RecipeBookDetailViewModel, private val fragment: RecipeBookDetailFragment, private val kind: Int): View.OnClickListener {
    override fun onClick(v: View) { when (kind) {
        0 -> {
            binding.editTextRecipeBookDetailSearch.apply {
                setText("")
                hideKeyboard()
                clearFocus()
            }
            v.hide()
            viewModel.apply {
                // The field is already empty when searchParams() is called here.
                if(currentKeyword != null) makeSearchRequest(fragment.searchParams())
            }
        }
        else -> {
            val searchStr = binding.editTextRecipeBookDetailSearch.text

            // Null or blank text does nothing: no clear button, no request.
            if(!searchStr.isNullOrBlank()) {

                binding.imageViewButtonClear.show()

                binding.editTextRecipeBookDetailSearch.hideKeyboard()

                viewModel.makeSearchRequest(fragment.searchParams())
            }
        }
    }}
}
