/*
 * Abstract base for a layout binding with an app bar and a toolbar. It holds only a public view
 * model field, which this class never assigns, and passes the rest of construction to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.ui.menu.membershipagreement.MembershipAgreementViewModel;

public abstract class AppBarToolbarBinding extends ViewDataBinding {

  public MembershipAgreementViewModel mViewModel;

  // The app bar and toolbar are not kept as fields.
  public AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
}
