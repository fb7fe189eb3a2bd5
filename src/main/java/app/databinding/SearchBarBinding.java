/*
 * Holds typed references to a search bar layout's root ConstraintLayout, divider, edit text and
 * title. inflate creates the layout and hands its root to bind. bind looks up each child by id and
 * either builds the binding or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braderel.android.R;

public final class SearchBarBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Filled from the view with id searchEditText.
     */
    @NonNull
    public final AppCompatEditText editTextRecipeIngredients;

    @NonNull
    public final AppCompatTextView titleText;

    public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull AppCompatEditText editTextRecipeIngredients, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.editTextRecipeIngredients = editTextRecipeIngredients;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so bind receives the layout's own root rather than the
        // parent. The parent still supplies layout parameters, and the view is added to it
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up, for the error message
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.searchEditText;
            AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText != null) {
                id = R.id.titleText;
                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The cast throws ClassCastException when the root view is not a
                    // ConstraintLayout.
                    return new SearchBarBinding((ConstraintLayout) rootView, divider, searchEditText, titleText);
                }
            }
        }
        // id holds the first lookup that failed. If divider is found but searchEditText is not,
        // the message names the searchEditText resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
