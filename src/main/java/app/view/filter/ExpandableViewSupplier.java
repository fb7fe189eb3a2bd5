/*
 * Supplies a child of a FilterCategoryView on each invoke. kind 0 gives the expanded-filters
 * LinearLayout, and any other value gives the MExpandableLayout. Nothing is cached, so every call
 * runs findViewById again.
 */
package app.view.filter;

import android.widget.LinearLayout;

import com.braderel.android.R;
import com.braderel.android.view.MExpandableLayout;

public final class ExpandableViewSupplier implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final FilterCategoryView owner;

   public ExpandableViewSupplier(FilterCategoryView owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return (LinearLayout) this.owner.findViewById(R.id.layoutExpandedFilters);
         default:
                 return (MExpandableLayout) this.owner.findViewById(R.id.mExpandableLayout);
      }
   }
}
