/*
 * Builds a view binding from an inflated root by finding its two required children by id. It fails
 * with the resource name of the first one it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for recycler_layout: the recent-search header of the search screen and its list.
 */
public final class RecyclerLayoutBinding {
    public final LinearLayout rootLayout;

    public final LinearLayout linearLayoutLast;

    public final RecyclerView recyclerViewLastSuggestions;

    public RecyclerLayoutBinding(LinearLayout rootLayout, LinearLayout linearLayoutLast,
            RecyclerView recyclerViewLastSuggestions) {
        this.rootLayout = rootLayout;
        this.linearLayoutLast = linearLayoutLast;
        this.recyclerViewLastSuggestions = recyclerViewLastSuggestions;
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id.
        missingId: {
            // The root itself is cast without a check, so a root that is not a LinearLayout fails
            // here with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = com.braderel.android.R.id.linearLayoutLast;
            LinearLayout linearLayoutLast = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutLast == null) {
                break missingId;
            }

            id = com.braderel.android.R.id.recyclerViewLastSuggestions;
            RecyclerView recyclerViewLastSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLastSuggestions == null) {
                break missingId;
            }

            return new RecyclerLayoutBinding(rootLayout, linearLayoutLast,
                    recyclerViewLastSuggestions);
        }
        // For example, if recyclerViewLastSuggestions is absent, id holds its id and the message
        // ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
