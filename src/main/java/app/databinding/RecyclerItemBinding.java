/*
 * View-binding holder for a LinearLayout row with a RecyclerView, two text views and a divider,
 * built without data binding. bind casts the given root, looks up the four children by id in a
 * fixed order, and builds a holder only when all of them are found.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class RecyclerItemBinding {
    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final View divider;

    public RecyclerItemBinding(LinearLayout rootLayout, RecyclerView recyclerView, AppCompatTextView firstText, AppCompatTextView secondText, View divider) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    @NonNull
    public static RecyclerItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found, so the code after the block can name it.
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = 2131363539;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131363907;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.date_0883;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131364178;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new RecyclerItemBinding(rootLayout, recyclerView, firstText, secondText,
                    divider);
        }
        // getResourceName turns the failing numeric id into its full package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
