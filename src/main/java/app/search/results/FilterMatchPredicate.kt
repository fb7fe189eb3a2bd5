/*
 * Predicate that casts its input to FilterModel and returns whether its type label equals the
 * label of the FilterParent at filterParentPosition in the fragment's filter list. Both
 * listPosition branches compare the same way.
 */
package app.search.results

import com.braderel.android.ui.search.results.FilterBottomSheetFragment
import com.braderel.android.utils.FilterModel
import com.braderel.domain.model.FilterParent

class FilterMatchPredicate(private val fragment: FilterBottomSheetFragment, val filterParentPosition: Int, private val listPosition : Int) : (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        data as FilterModel
        return when (listPosition){
            0->{
                data.type.label == (fragment.getFilterList()[filterParentPosition] as FilterParent).label
            }
            else->
                data.type.label == (fragment.getFilterList()[filterParentPosition] as FilterParent).label
        }
    }
}
