/*
 * Exposes the included shimmer binding and the content container as final fields, which a subclass
 * sets once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the profile's about tab: a shimmer while the pages load, then their list. */
public abstract class ProfileAboutTabBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.ProfileFollowDetailShimmerBinding shimmerLayout;

    /**
     * Named recyclerview but typed as a LinearLayoutCompat, so callers get only that type's
     * methods.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat recyclerview;

    public ProfileAboutTabBinding(Object _bindingComponent, View _root, int _localFieldCount, app.databinding.ProfileFollowDetailShimmerBinding shimmerLayout, androidx.appcompat.widget.LinearLayoutCompat recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.recyclerview = recyclerview;
    }
}
