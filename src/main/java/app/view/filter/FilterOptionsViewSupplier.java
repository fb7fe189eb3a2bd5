/*
 * Supplies a child of a FilterOptionsView on each invoke. kind 0 gives the expanded-filters
 * LinearLayout, and any other value gives the MExpandableLayout. Nothing is cached, so every call
 * runs findViewById again, and the cast throws if the found view has another type.
 */
package app.view.filter;

import android.widget.LinearLayout;

import com.braderel.android.R;
import com.braderel.android.view.FilterOptionsView;
import com.braderel.android.view.MExpandableLayout;

public final class FilterOptionsViewSupplier implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final FilterOptionsView view;

   public FilterOptionsViewSupplier(FilterOptionsView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      FilterOptionsView optionsView = this.view;
      switch (this.kind) {
         case 0:
            return (LinearLayout) optionsView.findViewById(R.id.layoutExpandedFilters);
         default:
            return (MExpandableLayout) optionsView.findViewById(R.id.mExpandableLayout);
      }
   }
}
