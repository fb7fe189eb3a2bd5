/*
 * Binds the DFP banner row, which is a FrameLayout root holding the RelativeLayout
 * banner_holder_view. inflate builds the tree and hands it to bind, which looks up the holder and
 * fails at once if it is absent.
 */
package net.lordevan.mobile.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braderel.android.R;

/**
 * View binding of rcv_dfp_banner_item.xml, in the shape the view binding generator gives.
 */
public final class RcvDfpBannerItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout bannerHolderView;

    private RcvDfpBannerItemBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bannerHolderView) {
        this.rootView = rootView;
        this.bannerHolderView = bannerHolderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvDfpBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvDfpBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. With attachToRoot true, inflate would
        // return the parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.rcv_dfp_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvDfpBannerItemBinding bind(@NonNull View rootView) {
        int id = R.id.banner_holder_view;
        RelativeLayout bannerHolderView = ViewBindings.findChildViewById(rootView, id);
        if (bannerHolderView == null) {
            // The message names the missing view by its full resource name rather than the bare
            // int id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a FrameLayout; any other root throws
        // ClassCastException.
        return new RcvDfpBannerItemBinding((FrameLayout) rootView, bannerHolderView);
    }
}
