/*
 * Abstract binding base for the three-tab layout. It holds the container and three tab views, and
 * its static helpers bind a root view that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.R;
import com.braderel.android.view.customtablayout.CustomTabView;

public abstract class CustomTabsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTabView tabOne;

  @NonNull
  public final CustomTabView tabThree;

  @NonNull
  public final CustomTabView tabTwo;

  public CustomTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CustomTabView tabOne, CustomTabView tabTwo,
      CustomTabView tabThree) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.container = container;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null unless one was set for
   * the app.
   */
  public static CustomTabsBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabsBinding bind(@NonNull View root, @Nullable Object component) {
    // Hands the custom_tabs layout id to the data binding library, which chooses the binding class
    // generated for that layout. The cast throws ClassCastException if the result is not a
    // CustomTabsBinding.
    return (CustomTabsBinding)bind(component, root, R.layout.custom_tabs);
  }

}
