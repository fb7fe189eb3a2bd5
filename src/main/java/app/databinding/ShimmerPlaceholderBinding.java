/*
 * View-binding class for a shimmer placeholder. bind checks, in a fixed order, that four image
 * children exist under the given view and then wraps that view, which must itself be a
 * ShimmerFrameLayout; getRoot returns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShimmerPlaceholderBinding {
    /**
     * This is the only view kept; the four children are checked in bind but not stored.
     */
    public final ShimmerFrameLayout rootView;

    public ShimmerPlaceholderBinding(ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = shimmerFrameLayout;
    }

    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View view) {
        // id tracks the child being checked, so it names the missing one when the chain stops.
        int id = 2131362902;
        if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362902) != null) {
            id = 2131362903;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362903) != null) {
                id = 2131362904;
                if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362904) != null) {
                    id = 2131362905;
                    if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362905) != null) {
                        // The cast throws ClassCastException if the bound view is not a
                        // ShimmerFrameLayout, even when all four children are present.
                        return new ShimmerPlaceholderBinding((ShimmerFrameLayout) view);
                    }
                }
            }
        }
        // getResourceName turns the missing child's id into its resource name for the message. An
        // id with no matching resource throws Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }
}
