/*
 * Gives typed access to a chip layout whose root is a FrameLayout holding one Chip. inflate
 * creates the views and hands them to bind, which looks up the chip by id and wraps both views in
 * one binding object.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

public final class ChipLayoutBinding {
    public final FrameLayout rootView;
    public final Chip chip;

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public ChipLayoutBinding(FrameLayout rootView, Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @NonNull
    public static ChipLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.chip;
        Chip chip = (Chip) ViewBindings.findChildViewById(rootView, id);
        if (chip == null) {
            // A missing chip fails at once, and the message names the resource of the id that was
            // not found.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the root view passed in to be a FrameLayout.
        return new ChipLayoutBinding((FrameLayout) rootView, chip);
    }

    @NonNull
    public static ChipLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still applies the parent's layout params. Attaching is
        // left to the z flag, and when z is true viewGroup must not be null.
        View view = layoutInflater.inflate(R.layout.chip_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
