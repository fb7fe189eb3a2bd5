/*
 * Abstract binding that keeps the layout's FrameLayout in the public container field for
 * subclasses and callers; the constructor also receives a FragmentContainerView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final FrameLayout container;

    public FragmentHostBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainerView, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = frameLayout;
    }
}
