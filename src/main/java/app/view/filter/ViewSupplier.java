/*
 * Supplies a child of an ExpandableFilterView on each invoke. Nothing is cached, so every call
 * runs findViewById again, and the cast throws if the found view has another type.
 */
package app.view.filter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braderel.android.R;

// Looks up one of the expandable filter's child views, chosen by kind
public final class ViewSupplier implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final ExpandableFilterView owner;


   public ViewSupplier(ExpandableFilterView owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // kind 0 gives the header, 1 the title, and any other value the expand icon.
      switch (this.kind) {
         case 0:
            return (LinearLayout) this.owner.findViewById(R.id.layoutExpandedHeader);
         case 1:
            return (TextView)this.owner.findViewById(R.id.txtExpandedTitle);
         default:
            return (ImageView)this.owner.findViewById(R.id.imgExpandIcon);
      }
   }
}
