package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.support.NotificationSetting;

import com.braderel.android.view.MExpandableLayout;

/**
 * Base type for a layout with a switch, a title, a divider and an expandable list. Subclasses bind
 * viewModel into these views.
 */
public abstract class ExpandableSwitchListBinding extends ViewDataBinding {

  @NonNull public final MExpandableLayout expandableLayout;

  @NonNull public final RecyclerView recyclerView;


  @NonNull public final SwitchCompat switchView;

  @NonNull public final AppCompatTextView titleView;

  @NonNull public final View dividerView;
  /**
   * Null until a NotificationSetting is assigned.
   */
  @Nullable public NotificationSetting viewModel;

  /**
   * Views arrive already resolved; localFieldCount is the number of observable fields a subclass
   * tracks.
   */
  public ExpandableSwitchListBinding(Object bindingComponent, View root, int localFieldCount, MExpandableLayout expandableLayout, RecyclerView recyclerView, SwitchCompat switchView, AppCompatTextView titleView, View dividerView) {
    super(bindingComponent, root, localFieldCount);
    this.expandableLayout = expandableLayout;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

}
