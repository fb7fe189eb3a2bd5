/*
 * Abstract binding for a screen with a WebView, a RecyclerView, a divider view and an optional
 * header exposed as a nested ShimmerBinding. The header field is nullable while the other three
 * are non-null, and the constructor stores all four after forwarding its first three arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WebViewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @Nullable
    public final ShimmerBinding headerBinding;
    @NonNull
    public final WebView webView;

    public WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View divider, ShimmerBinding headerBinding, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.headerBinding = headerBinding;
        this.webView = webView;
    }


}
