/*
 * Keeps three views, top, middle and bottom, in final fields assigned by argument position after
 * passing the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ThreeViewBindingBase extends androidx.databinding.ViewDataBinding {
    public ThreeViewBindingBase(Object bindingComponent, View root, int localFieldCount, View viewTop, View viewMiddle, View viewBottom
            ) {
        super(bindingComponent, root, localFieldCount
        );
        this.mViewTop = viewTop;
        this.mViewMiddle = viewMiddle;
        this.mViewBottom = viewBottom;
    }
    public final View mViewTop;
    public final View mViewMiddle;
    public final View mViewBottom;
}
