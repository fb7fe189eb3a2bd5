/*
 * View binding for a layout with a RecyclerView and a title text view: inflate builds the layout
 * detached, optionally attaches it, and bind looks both views up by id, throwing if either is
 * absent.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ListWithTitleBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    public ListWithTitleBinding(final RecyclerView recyclerView, final AppCompatTextView titleView) {
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static ListWithTitleBinding bind(@NonNull final View view) {
        // the layout root must be a LinearLayout
        final LinearLayout rootLayout = (LinearLayout) view;
        // id records which lookup is in progress, so the exception names the first view not found;
        // if the RecyclerView lookup returns null, the message names its resource and the title
        // lookup never runs.
        int id = R.id.recyclerView_06c6;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView_06c6);
        if (recyclerView != null) {
            id = R.id.appCompatTextView;
            final AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.appCompatTextView);
            if (appCompatTextView != null) {
                return new ListWithTitleBinding(recyclerView, appCompatTextView);
            }
        }
        final String resourceName = ((View)view).getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ListWithTitleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflating with attachToRoot false and calling addView by hand means bind receives the
        // inflated root, not the parent, which the LinearLayout cast needs.
        final View inflate = layoutInflater.inflate(R.layout.list_with_title, viewGroup, false);
        // When b is true viewGroup must be non-null, or addView throws.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
