/*
 * Holds typed references to the views of a list screen. These are an app bar with a search input
 * and back and filter images, a pull-to-refresh list, an empty-state container with its text, and
 * an included toolbar binding. A concrete subclass looks the views up and passes them to the
 * constructor, which stores them in final fields once the base ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;

public abstract class AppBarListBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final android.widget.ImageView backImage;
    public final android.widget.ImageView filterImage;
    public final android.widget.LinearLayout emptyContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This is the binding object of an included layout rather than a plain view, and it is null
     * when the subclass passes null for it.
     */
    public final app.databinding.ShimmerBinding toolbar;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView emptyText;
  public AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBar
      , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
      , androidx.appcompat.widget.AppCompatEditText searchInput, android.widget.ImageView backImage
      , android.widget.ImageView addImage, android.widget.ImageView filterImage
      , android.widget.LinearLayout emptyContainer
      , androidx.recyclerview.widget.RecyclerView recyclerView, app.databinding.ShimmerBinding toolbar
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
      , android.widget.TextView emptyText) {
    // The base constructor runs first and receives the number of observable fields this binding
    // watches; the subclass in this code passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.searchInput = searchInput;
    this.backImage = backImage;
    this.filterImage = filterImage;
    this.emptyContainer = emptyContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
