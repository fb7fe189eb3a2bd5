/*
 * Abstract binding for a detail screen, holding the coordinator layout, a floating action button,
 * two image views, an included FabLayoutBinding, container and content layouts, a RecyclerView and
 * a toolbar. A subclass supplies these from the inflated layout through the constructor, which
 * stores them in final fields for callers to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DetailBindingBase extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewCollapse;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewFilter;

  /**
   * A nested binding for an included layout rather than a single view; the included views are
   * reached through it.
   */
  @NonNull
  public final FabLayoutBinding includedLayout;

  @NonNull
  public final android.widget.LinearLayout layoutContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerViewActivities;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each stored argument goes to the field of the same name; _localFieldCount is passed on to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  public DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      FloatingActionButton fab,
      androidx.appcompat.widget.AppCompatImageView imageViewCollapse,
      androidx.appcompat.widget.AppCompatImageView imageViewFilter, FabLayoutBinding includedLayout,
      android.widget.LinearLayout layoutContainer,
      androidx.constraintlayout.widget.ConstraintLayout layoutContent,
      RecyclerView recyclerViewActivities, TextView emptyView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.imageViewCollapse = imageViewCollapse;
    this.imageViewFilter = imageViewFilter;
    this.includedLayout = includedLayout;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.recyclerViewActivities = recyclerViewActivities;
    this.toolbar = toolbar;
  }
}
