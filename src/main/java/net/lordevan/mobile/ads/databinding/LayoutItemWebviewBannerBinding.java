/*
 * Binds a layout whose root is itself the banner WebView. inflate builds the view tree and passes
 * it to bind, and bind returns that single view as both getRoot and bannerWebView.
 */
package net.lordevan.mobile.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braderel.android.R;

/**
 * View binding of layout_item_webview_banner.xml, in the shape the view binding generator gives.
 */
public final class LayoutItemWebviewBannerBinding implements ViewBinding {
    @NonNull
    private final WebView rootView;

    @NonNull
    public final WebView bannerWebView;

    private LayoutItemWebviewBannerBinding(@NonNull WebView rootView, @NonNull WebView bannerWebView) {
        this.rootView = rootView;
        this.bannerWebView = bannerWebView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemWebviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemWebviewBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row root and not the parent; the view is
        // added by hand below. Passing attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.layout_item_webview_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemWebviewBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Root and banner are one view, so no child lookup happens; a root that is not a WebView
        // throws ClassCastException.
        WebView bannerWebView = (WebView) rootView;
        return new LayoutItemWebviewBannerBinding((WebView) rootView, bannerWebView);
    }
}
