package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Plain view binding in which the root view is the only view.
 */
public final class ShimmerLayoutBinding {

    //region Default Views
    public final ShimmerFrameLayout shimmerView;
    //endregion

    //region Initializer
    public ShimmerLayoutBinding(ShimmerFrameLayout shimmerView) {
        super();
        this.shimmerView = shimmerView;
    }
    //endregion

    //region Layout Inflater Init
    @NonNull
    public static ShimmerLayoutBinding bind(@NonNull View rootView) {
        // A null root is rejected here, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The cast throws ClassCastException if the root is not a ShimmerFrameLayout.
            return new ShimmerLayoutBinding((ShimmerFrameLayout)rootView);
        }
    }
    //endregion

    //region Layout Inflater Root Init
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.shimmerView;
    }
    //endregion

}
