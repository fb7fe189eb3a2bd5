/*
 * Holds a layout's action button and list view as final fields that concrete bindings fill in. The
 * binding component, root view and observed-field count go up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBindingBase2 extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView listView;

  public ButtonListBindingBase2(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull MaterialButton actionButton, @NonNull LinearLayout buttonLayout,
      @NonNull RecyclerView listView) {
    // localFieldCount tells ViewDataBinding how many observable fields this binding can watch.
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.listView = listView;
  }

}
