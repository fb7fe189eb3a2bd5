/*
 * View-binding class for a dialog list header whose root is a LinearLayout. bind casts the root,
 * then looks up two RecyclerViews and three text views in a fixed order, keeping all of them. A
 * missing view ends the chain, and the single throw at the end names the id that failed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braderel.android.R;

/**
 * The fields are final and set only through the constructor, so the references never change after
 * construction.
 */
public final class ListHeaderBinding2 {
    public final LinearLayout dialogListHeaderLayout;
    public final RecyclerView rvDialogHeaderChildren;
    public final RecyclerView rvDialogHeaderTexts;
    public final AppCompatTextView tvDialogHeaderSubTitle;
    public final AppCompatTextView tvDialogHeaderTitle;
    public final AppCompatTextView txtDialogHeaderAction;

    public ListHeaderBinding2(
            LinearLayout rootView,
            RecyclerView rvDialogHeaderChildren,
            RecyclerView rvDialogHeaderTexts,
            AppCompatTextView tvDialogHeaderTitle,
            AppCompatTextView tvDialogHeaderSubTitle,
            AppCompatTextView txtDialogHeaderAction
    ) {
        this.dialogListHeaderLayout = rootView;
        this.rvDialogHeaderChildren = rvDialogHeaderChildren;
        this.rvDialogHeaderTexts = rvDialogHeaderTexts;
        this.tvDialogHeaderTitle = tvDialogHeaderTitle;
        this.tvDialogHeaderSubTitle = tvDialogHeaderSubTitle;
        this.txtDialogHeaderAction = txtDialogHeaderAction;
    }

    @NonNull
    public static ListHeaderBinding2 bind(@NonNull View rootView) {
        // Holds the id being looked up, so the throw below can name whichever one was missing.
        int resourceId;
        // The cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when every child exists.
        LinearLayout dialogListHeaderLayout = (LinearLayout) rootView;
        resourceId = R.id.rvDialogHeaderChildren;
        RecyclerView rvDialogHeaderChildren = ViewBindings.findChildViewById(rootView, resourceId);
        // Each found view only opens the next lookup. If, say, tvDialogHeaderTitle is absent,
        // resourceId stays at R.id.tvDialogHeaderTitle and the last two ids are never searched.
        if (rvDialogHeaderChildren != null) {
            resourceId = R.id.rvDialogHeaderTexts;
            RecyclerView rvDialogHeaderTexts = ViewBindings.findChildViewById(rootView, resourceId);
            if (rvDialogHeaderTexts != null) {
                resourceId = R.id.tvDialogHeaderTitle;
                AppCompatTextView tvDialogHeaderTitle =
                        ViewBindings.findChildViewById(rootView, resourceId);
                if (tvDialogHeaderTitle != null) {
                    resourceId = R.id.tvDialogHeaderSubTitle;
                    AppCompatTextView tvDialogHeaderSubTitle =
                            ViewBindings.findChildViewById(rootView, resourceId);
                    if (tvDialogHeaderSubTitle != null) {
                        resourceId = R.id.txtDialogHeaderAction;
                        AppCompatTextView txtDialogHeaderAction =
                                ViewBindings.findChildViewById(rootView, resourceId);
                        if (txtDialogHeaderAction != null) {
                            // Reached only when all five lookups succeed.
                            return new ListHeaderBinding2(dialogListHeaderLayout,
                                    rvDialogHeaderChildren, rvDialogHeaderTexts, tvDialogHeaderTitle,
                                    tvDialogHeaderSubTitle, txtDialogHeaderAction);
                        }
                    }
                }
            }
        }
        // getResourceName yields the id's package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
