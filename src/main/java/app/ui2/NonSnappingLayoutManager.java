/*
 * Smooth scroller whose vertical snap preference is -1, SNAP_TO_START, so a scrolled-to item lines
 * up with the list's top edge.
 */
package app.ui2;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class NonSnappingLayoutManager extends LinearSmoothScroller {
  @Override
  public int getVerticalSnapPreference() {
    return -1;
  }

  public NonSnappingLayoutManager(Context context) {
    super(context);
  }
}
