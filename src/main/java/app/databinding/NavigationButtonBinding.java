/*
 * Abstract binding that exposes one CustomNavigationButton as navButton. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.CustomNavigationButton;

public abstract class NavigationButtonBinding extends ViewDataBinding {

    @NonNull
    public final CustomNavigationButton navButton;

    public NavigationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomNavigationButton navButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navButton = navButton;
    }


}
