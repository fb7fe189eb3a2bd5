/*
 * Exposes the single FilterOptionsView of its layout. The superclass receives the binding
 * component, root view and count of observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.FilterOptionsView;

public abstract class FilterOptionsBinding extends ViewDataBinding {

  @NonNull
  public final FilterOptionsView filterOptions;

  public FilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterOptionsView filterOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterOptions = filterOptions;
  }
}
