/*
 * Callbacks a filter search raises, each carrying the filter parent, the chosen children or the
 * query text involved.
 */
package app.view.filter;

import com.braderel.domain.model.FilterChild;
import com.braderel.domain.model.FilterParent;

public interface FilterSearchListener {
   void onFilterOptionSelected(
      FilterChild child,
      FilterChild subChild,
      FilterParent parent
   );

   void onSearchItemClicked(String query);

   void onSearchGoSelectSituation(FilterParent parent);
}
