/*
 * View binding for the material power-menu layout: a FrameLayout root holding a MaterialCardView
 * and a ListView, both found by id. inflate creates the view detached, adds it to the parent only
 * when attachToParent is true, and then binds it. bind fails with NullPointerException if either
 * child is absent.
 */
package ui.powermenu;

import powermenu.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unused")
public final class PowerMenuBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ListView listView;

    public PowerMenuBinding(@NonNull FrameLayout root, @NonNull MaterialCardView card, @NonNull ListView listView) {
        this.root = root;
        this.card = card;
        this.listView = listView;
    }

    @NonNull
    public static PowerMenuBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the error names whichever view was missing first:
        // the card, or the list once the card was found.
        int id = R.id.power_menu_card;
        MaterialCardView card = rootView.findViewById(id);
        if (card != null) {
            id = R.id.power_menu_listView;
            ListView listView = rootView.findViewById(id);
            // The root itself is cast to FrameLayout, so any other root type throws
            // ClassCastException.
            if (listView != null) return new PowerMenuBinding((FrameLayout) rootView, card, listView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PowerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_material_power_menu_library_skydoves, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);

        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
