/*
 * Holds a layout's linear container for subclasses. The floating action button argument is
 * accepted positionally but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public FabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
