/*
 * Holds the views of the home_section layout as final fields in view-binding style: it has no
 * superclass, no dirty state and no rebinding. inflate always inflates without attaching, adds the
 * result to parent when asked, and then passes it to bind. bind looks up each required child by ID
 * and builds the holder only when every lookup succeeds. Otherwise it throws, naming the resource
 * of the first ID it could not find.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braderel.android.ui.home.viewholder.whattocook.HorizontalCalendarView;
import com.braderel.android.view.BaseErrorView;

public final class HomeSectionBinding {
    /**
     * The layout's root. bind casts rootView to ConstraintLayout, so bind only works on a root of
     * that type.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final BaseErrorView errorView;

    /**
     * Filled from the view with ID arrowImage. Likewise, menuIcon comes from closeImage and
     * titleText from subtitleText_08a0, so these field names differ from their IDs.
     */
    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final HorizontalCalendarView calendarView;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView recipeList;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleText;

    public HomeSectionBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton retryButton,
                              @NonNull BaseErrorView errorView, @NonNull AppCompatImageView backIcon,
                              @NonNull AppCompatImageView menuIcon,
                              @NonNull HorizontalCalendarView calendarView,
                              @NonNull FrameLayout containerLayout, @NonNull ProgressBar loadingBar,
                              @NonNull RecyclerView recipeList, @NonNull View divider,
                              @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.retryButton = retryButton;
        this.errorView = errorView;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.calendarView = calendarView;
        this.containerLayout = containerLayout;
        this.loadingBar = loadingBar;
        this.recipeList = recipeList;
        this.divider = divider;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeSectionBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated view itself rather than parent, which
        // bind needs as rootView. The view is then attached by hand below.
        View root = inflater.inflate(R.layout.home_section, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSectionBinding bind(@NonNull View rootView) {
        // Holds the ID currently being checked, so after a break it still names the lookup that
        // failed.
        int id;
        // Each null lookup breaks out of this block, skipping the constructor and falling through
        // to the throw below. Lookups run in field order and stop at the first null.
        missingId: {
            id = R.id.retryButton_016a;
            // findChildViewById searches rootView's descendants for the ID and returns null when
            // no view has it.
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.errorView;
            BaseErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.arrowImage;
            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.closeImage;
            AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.calendarView;
            HorizontalCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.container_0472;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.progressBar_0683;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.recipeList;
            RecyclerView recipeList = ViewBindings.findChildViewById(rootView, id);
            if (recipeList == null) {
                break missingId;
            }

            id = R.id.divider_072d;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.subtitleText_08a0;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. If rootView is not a
            // ConstraintLayout, the cast throws ClassCastException.
            return new HomeSectionBinding((ConstraintLayout) rootView, retryButton, errorView,
                    backIcon, menuIcon, calendarView, containerLayout, loadingBar, recipeList,
                    divider, titleText);
        }
        // Example: if errorView is absent, id still holds R.id.errorView. getResourceName turns it
        // into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
