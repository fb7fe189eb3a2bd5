package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the shimmer include. It holds no view fields, only the ViewDataBinding state.
 */
public abstract class ProfileFollowDetailShimmerBinding extends ViewDataBinding {

    public ProfileFollowDetailShimmerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
