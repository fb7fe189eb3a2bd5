/*
 * Wraps a view that must be a LinearLayout so callers reach it through root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class SimpleLayoutBinding {
    public final LinearLayout root;

    public SimpleLayoutBinding(LinearLayout linearLayoutParam) {
        this.root = linearLayoutParam;
    }

    @NonNull
    public static SimpleLayoutBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message rootView; a view that is not a
        // LinearLayout throws ClassCastException at the cast.
        if (rootView != null) {
            LinearLayout layout = (LinearLayout) rootView;
            return new SimpleLayoutBinding(layout);
        }
        throw new NullPointerException("rootView");
    }
}
