/*
 * View binding for a background layout whose root is a RelativeLayout. inflate builds the view
 * detached, adds it to the parent only when attachToParent is true, then wraps it through bind.
 */
package ui.powermenu;

import powermenu.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public final class PowerBackgroundBinding {
    @NonNull
    public final RelativeLayout root;

    public PowerBackgroundBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @NonNull
    public static PowerBackgroundBinding bind(@NonNull View rootView) {
        // A null view raises NullPointerException naming rootView; a non-null view that is not a
        // RelativeLayout fails the cast with ClassCastException.
        if (rootView != null) {
            return new PowerBackgroundBinding((RelativeLayout) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static PowerBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_power_background_library_skydoves, parent, false);
        if (attachToParent) parent.addView(root);

        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
