/*
 * View-binding class that checks a header/footer layout for every required child view and keeps
 * references to two of them. bind looks the ids up one at a time in a fixed order. resourceId
 * holds the id last tried, so when a lookup fails, control falls out of the nested checks to a
 * single throw that names that id. Each successful call returns a new instance; nothing is cached
 * between calls.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.braderel.android.R;

/**
 * Immutable after construction: both fields are final and are set only by the constructor, which
 * bind calls after all checks pass.
 */
public final class HeaderFooterBinding {
    public final View footerView;

    public final View headerView;

    /**
     * Performs no null checks, so callers other than bind can pass any views.
     */
    public HeaderFooterBinding(
            View footerView,
            View headerView
    ) {
        this.footerView = footerView;
        this.headerView = headerView;
    }

    // Only the two views are kept; the others are checked for presence.
    @NonNull
    public static HeaderFooterBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when the matching check fails, the throw below
        // reports exactly the id whose view was absent.
        int resourceId;
        resourceId = R.id.footerView;
        // findChildViewById searches beneath the root for the id and yields null when none
        // matches. The result is assigned to the declared type, so a view of another class fails
        // here with ClassCastException.
        View footerView = ViewBindings.findChildViewById(rootView, resourceId);
        // Each level only opens the next lookup, so lookups stop at the first missing view. For
        // example, if imageGoogle is absent, imageMini and the later ids are never searched, and
        // resourceId is left at R.id.imageGoogle.
        if (footerView != null) {
            resourceId = R.id.headerView;
            View headerView = ViewBindings.findChildViewById(rootView, resourceId);
            if (headerView != null) {
                resourceId = R.id.header;
                Guideline header = ViewBindings.findChildViewById(rootView, resourceId);
                if (header != null) {
                    resourceId = R.id.imageGoogle;
                    AppCompatImageView imageGoogle = ViewBindings.findChildViewById(rootView, resourceId);
                    if (imageGoogle != null) {
                        resourceId = R.id.imageMini;
                        ImageFilterView imageMini = ViewBindings.findChildViewById(rootView, resourceId);
                        if (imageMini != null) {
                            resourceId = R.id.imageSmall;
                            ImageFilterView imageSmall = ViewBindings.findChildViewById(rootView, resourceId);
                            if (imageSmall != null) {
                                resourceId = R.id.imageTinyTop;
                                AppCompatImageView imageTinyTop = ViewBindings.findChildViewById(rootView, resourceId);
                                if (imageTinyTop != null) {
                                    resourceId = R.id.text1;
                                    AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, resourceId);
                                    if (text1 != null) {
                                        resourceId = R.id.text2;
                                        AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, resourceId);
                                        if (text2 != null) {
                                            resourceId = R.id.text4;
                                            AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, resourceId);
                                            if (text4 != null) {
                                                resourceId = R.id.textDesc;
                                                AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView,
                                                        resourceId);
                                                if (textDesc != null) {
                                                    resourceId = R.id.textFooter;
                                                    AppCompatTextView textFooter = ViewBindings.findChildViewById(rootView,
                                                            resourceId);
                                                    if (textFooter != null) {
                                                        resourceId = R.id.textHeader;
                                                        AppCompatTextView textHeader = ViewBindings.findChildViewById(rootView,
                                                                resourceId);
                                                        if (textHeader != null) {
                                                            resourceId = R.id.txtStats;
                                                            AppCompatTextView txtStats = ViewBindings.findChildViewById(rootView,
                                                                    resourceId);
                                                            if (txtStats != null) {
                                                                resourceId = R.id.txtStatsDesc;
                                                                AppCompatTextView txtStatsDesc =
                                                                        ViewBindings.findChildViewById(rootView, resourceId);
                                                                if (txtStatsDesc != null) {
                                                                    resourceId = R.id.txtStatsW2;
                                                                    AppCompatTextView txtStatsW2 =
                                                                            ViewBindings.findChildViewById(rootView, resourceId);
                                                                    // txtStatsW2 is the last id checked; a result is
                                                                    // built only when it too is found.
                                                                    if (txtStatsW2 != null) {
                                                                        // The cast runs only after every lookup has
                                                                        // succeeded, so a root that is not a
                                                                        // ConstraintLayout fails with ClassCastException
                                                                        // rather than with the missing-view message.
                                                                        ConstraintLayout layout = (ConstraintLayout) rootView;
                                                                        return new HeaderFooterBinding(footerView, headerView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(resourceId);
        // The method throws rather than returning null, so callers never receive a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
