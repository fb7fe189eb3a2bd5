package com.braderel.android.ui.myrecipes.newrecipe.category.taxonomy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Taxonomy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The taxonomy the dialog was opened with ("taxonomy"), and the options chosen in it. */
@HiltViewModel
class TaxonomySelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val taxonomy = MutableLiveData<Taxonomy?>(savedStateHandle.get<Taxonomy>("taxonomy"))

    val selected = MutableLiveData<List<String>>(taxonomy.value?.selected.orEmpty())

    /** Toggles one option; a single-choice taxonomy keeps only the last one. */
    fun onOptionClicked(slug: String) {
        val current = selected.value.orEmpty()
        selected.value = when {
            slug in current -> current - slug
            taxonomy.value?.isMultiple == true -> current + slug
            else -> listOf(slug)
        }
    }

    /** Sends the taxonomy with its chosen options back under "taxonomySelection". */
    fun confirm() {
        val chosen = taxonomy.value ?: return
        navigateBackWithResult(
            null,
            androidx.core.os.bundleOf("taxonomy" to chosen.copy(selected = selected.value.orEmpty())),
            "taxonomySelection",
        )
    }
}
