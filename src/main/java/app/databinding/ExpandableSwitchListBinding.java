/*
 * Abstract data binding base for an expandable switch list layout. A subclass passes the
 * expandable container, child list, switch, title and divider to the constructor, which stores
 * each one in a final field. viewModel holds the NotificationSetting that the layout is bound to.
 */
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

public abstract class ExpandableSwitchListBinding extends ViewDataBinding {

  @NonNull public final MExpandableLayout expandableLayout;

  @NonNull public final RecyclerView recyclerViewChildren;


  @NonNull public final SwitchCompat switchStatus;

  @NonNull public final AppCompatTextView titleView;

  @NonNull public final View viewDivider;
  /**
   * The only non-final field. It is nullable and left for subclasses to assign.
   */
  @Nullable public NotificationSetting viewModel;

  public ExpandableSwitchListBinding(Object bindingComponent, View root, int localFieldCount, MExpandableLayout expandableLayout, RecyclerView recyclerViewChildren, SwitchCompat switchStatus, AppCompatTextView titleView, View viewDivider) {
    super(bindingComponent, root, localFieldCount);
    this.expandableLayout = expandableLayout;
    this.recyclerViewChildren = recyclerViewChildren;
    this.switchStatus = switchStatus;
    this.titleView = titleView;
    this.viewDivider = viewDivider;
  }

}
