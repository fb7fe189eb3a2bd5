/*
 * Abstract data binding base that keeps a container, a RecyclerView and an optional placeholder
 * binding for list layouts.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBindingBase extends ViewDataBinding {
   public final LinearLayoutCompat container;
   public final RecyclerView list;
   public final ShimmerPlaceholderBinding emptyState;

   public RecyclerListBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat container, RecyclerView list, ShimmerPlaceholderBinding emptyState) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.list = list;
      // emptyState may be null; FollowEmptyBinding passes null when the layout lacks the
      // placeholder view.
      this.emptyState = emptyState;
   }
}
