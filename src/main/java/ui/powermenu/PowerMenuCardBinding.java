/*
 * View binding for the card-style power-menu layout, with a FrameLayout root, a CardView and a
 * ListView located by id. inflate creates the view detached and adds it to the parent only when
 * asked. bind then wraps the root, throwing NullPointerException with the missing view's resource
 * name when a child is absent.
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
import androidx.cardview.widget.CardView;

@SuppressWarnings("unused")
public final class PowerMenuCardBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ListView listView;

    public PowerMenuCardBinding(@NonNull FrameLayout root, @NonNull CardView card, @NonNull ListView listView) {
        this.root = root;
        this.card = card;
        this.listView = listView;
    }

    @NonNull
    public static PowerMenuCardBinding bind(@NonNull View rootView) {
        // Reassigned before the second lookup, so a missing list is reported by its own id rather
        // than the card's.
        int id = R.id.power_menu_card;
        CardView card = rootView.findViewById(id);
        if (card != null) {
            id = R.id.power_menu_listView;
            ListView listView = rootView.findViewById(id);
            // The root is cast to FrameLayout, so a root of another type throws
            // ClassCastException.
            if (listView != null) return new PowerMenuCardBinding((FrameLayout) rootView, card, listView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PowerMenuCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_power_menu_library_skydoves, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) parent.addView(root);

        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
