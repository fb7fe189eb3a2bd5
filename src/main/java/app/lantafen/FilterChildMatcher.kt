/*
 * Predicate over FilterModel items: a model matches when its filterChild shares the parent of the
 * child chosen by position and the shared index; kind does not change the result.
 */
package app.lantafen

import com.braderel.android.ui.pelvirel.detail.RecipeBookFilterBottomSheetFragment
import com.braderel.android.utils.FilterModel
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent
import kotlin.jvm.internal.Ref

class FilterChildMatcher(private val fragment: RecipeBookFilterBottomSheetFragment, private val position: Int, private val indexRef: Ref.IntRef, private val kind: Int): (FilterModel) -> Boolean { override operator fun invoke(model: FilterModel): Boolean = when (kind) {
    // indexRef is read on each call, so later changes to that counter take effect here.
    0 -> model.filterChild.parent == ((fragment.filterParents()[position] as FilterParent).data[indexRef.element] as FilterChild).parent
    else -> model.filterChild.parent == ((fragment.filterParents()[position] as FilterParent).data[indexRef.element] as FilterChild).parent
}}
