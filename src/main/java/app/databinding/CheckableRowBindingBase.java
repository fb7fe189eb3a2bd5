/*
 * Abstract binding for the checkable_row layout, holding a checkbox, a container, a title label
 * and three plain views named left, middle and right in final fields. The static inflate methods
 * inflate R.layout.checkable_row and cast the resulting binding to this type; the three-argument
 * form fills in the default binding component.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CheckableRowBindingBase extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final View leftView;

  @NonNull
  public final View middleView;

  @NonNull
  public final View rightView;

  public CheckableRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox checkBox, ConstraintLayout container,
      androidx.appcompat.widget.AppCompatTextView titleText, View leftView, View middleView,
      View rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.titleText = titleText;
    this.leftView = leftView;
    this.middleView = middleView;
    this.rightView = rightView;
  }

  @NonNull
  public static CheckableRowBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckableRowBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding registered for R.layout.checkable_row extends this
    // class; with attachToRoot false, root only supplies layout parameters and the inflated view
    // is not added to it.
    return (CheckableRowBindingBase)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.checkable_row, root, attachToRoot, component);
  }
}
