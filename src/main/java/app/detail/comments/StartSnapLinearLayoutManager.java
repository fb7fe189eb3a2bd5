package app.detail.comments;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller despite its name; it is passed to startSmoothScroll.
 */
public final class StartSnapLinearLayoutManager extends LinearSmoothScroller {
   // Aligns the target item with the start of the list.
   @Override
   public int getVerticalSnapPreference() {
      // -1 equals LinearSmoothScroller.SNAP_TO_START.
      return -1;
   }

   public StartSnapLinearLayoutManager(Context context) {
      super(context);
   }
}
