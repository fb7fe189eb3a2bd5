/*
 * Holds final references to a container, a RecyclerView, a ShimmerFrameLayout and a loading view,
 * set once by a subclass constructor such as ShimmerListBinding's.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBindingBase extends ViewDataBinding {

  public final LinearLayoutCompat container;

  public final RecyclerView list;

  public final ShimmerFrameLayout shimmerLayout;

  public final View loadingView;

  public ShimmerListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, RecyclerView list, ShimmerFrameLayout shimmerLayout,
      View loadingView) {
    // Views are stored as given; the constructor does no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    this.shimmerLayout = shimmerLayout;
    this.loadingView = loadingView;
  }
}
