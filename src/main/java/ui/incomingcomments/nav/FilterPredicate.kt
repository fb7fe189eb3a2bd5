/*
 * Acts as a callback whose meaning depends on the selector. Selectors 0 and 1 both take an
 * exception and pass the stored group and child indexes to the two-argument callback held in
 * target. Any other selector checks whether a filter model has the same parent as the child at
 * those indexes.
 */
package ui.incomingcomments.nav

import com.braderel.android.ui.search.results.FilterBottomSheetFragment
import com.braderel.android.utils.FilterModel
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent
import functional.Thunk1
import functional.Thunk2

class FilterPredicate(
    val target: Any,
    val groupIndex: Int,
    val childIndex: Int,
    val selector: Int
) : Thunk1 {
    override fun invoke(v: Any?) = when (selector) {
        0 -> {
            val e = v as Exception
            val target = target as Thunk2

            target.invoke(groupIndex, childIndex)
            Unit
        }
        1 -> {
            val e = v as Exception
            val target = target as Thunk2

            target.invoke(groupIndex, childIndex)
            Unit
        }
        else -> {
            // True when the filter shares its parent with the selected child
            val x = v as FilterModel
            val target = target as FilterBottomSheetFragment
            // Here target must be a FilterBottomSheetFragment, and both indexes must be in range,
            // or the lookups throw.
            val group: FilterParent = target.filterParents[groupIndex]
            val predicate = group.data[childIndex]
            val filterChild: FilterChild = predicate as FilterChild
            val parent = x.filterChild.parent

            // The result is true exactly when the two parents are equal.
            parent == filterChild.parent
        }
    }
}
