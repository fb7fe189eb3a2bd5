package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of a detail screen with toolbar, list and floating button. emptyView is passed to the
 * constructor, but no field keeps it.
 */
public abstract class DetailBindingBase extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView shareIcon;

  /**
   * This is the binding of an included layout, not a view.
   */
  @NonNull
  public final FabLayoutBinding includedEmptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
      FloatingActionButton fab,
      androidx.appcompat.widget.AppCompatImageView backIcon,
      androidx.appcompat.widget.AppCompatImageView shareIcon, FabLayoutBinding includedEmptyState,
      RecyclerView recyclerView, TextView emptyView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.fab = fab;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.includedEmptyState = includedEmptyState;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
