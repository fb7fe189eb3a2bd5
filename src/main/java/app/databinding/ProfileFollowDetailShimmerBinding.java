package app.databinding;

import android.view.View;

import bindingbase.DataBinder;

/**
 * Base for the shimmer include. It holds no view fields, only the DataBinder state.
 */
public abstract class ProfileFollowDetailShimmerBinding extends DataBinder {

    public ProfileFollowDetailShimmerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
