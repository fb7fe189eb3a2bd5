/*
 * Supplies a flag from the view model: kind 0 reads isOnLast, any other kind the current
 * isPaginated value.
 */
package app.lantafen

import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailViewModel

class RecipeBookDetailFlagSupplier(private val viewModel: RecipeBookDetailViewModel, private val kind: Int): () -> Boolean { override operator fun invoke(): Boolean = when (kind) {
    0 -> viewModel.isOnLast
    else -> viewModel.isPaginated.value!!
}}
