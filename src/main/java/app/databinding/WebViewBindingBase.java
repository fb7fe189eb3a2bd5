/*
 * Holds a WebView and the ShimmerBinding of an included layout from the web_view layout. The
 * static inflate methods build that layout through ViewDataBinding.inflateInternal and return the
 * binding created for it.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {

  @NonNull
  public final ShimmerBinding includedLayout;

  @NonNull
  public final WebView webView;

  public WebViewBindingBase(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ShimmerBinding includedLayout, @NonNull WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.includedLayout = includedLayout;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding for R.layout.web_view extends this class.
    return (WebViewBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.web_view, root, attachToRoot, component);
  }

}
