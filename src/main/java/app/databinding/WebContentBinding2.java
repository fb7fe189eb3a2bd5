/*
 * Binds the web_content layout without data binding. bind finds the included shimmer bar and the
 * WebView under the root, wraps the include in its own binding, and returns an instance that also
 * keeps the root. inflate creates the layout, attaches it only when asked, then calls bind. An
 * absent child stops bind with a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braderel.android.R;

public final class WebContentBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerBinding includedBar;

  @NonNull
  public final WebView webView;

  public WebContentBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerBinding includedBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.includedBar = includedBar;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebContentBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includedBar;
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      ShimmerBinding binding_includedBar = ShimmerBinding.bind(includedBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new WebContentBinding2((ConstraintLayout) rootView, binding_includedBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WebContentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses parent for layout parameters; attaching happens next only
    // when asked, and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
