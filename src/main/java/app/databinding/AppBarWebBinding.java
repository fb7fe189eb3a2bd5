/*
 * Holds typed references to the views of a web screen's app bar: a toolbar with back, share and
 * profile buttons, a linear progress indicator, an optional included shimmer binding and a
 * WebView. A concrete subclass finds the views and passes them to the constructor, which only
 * stores them in final fields for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class AppBarWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonProfile;

  @NonNull
  public final AppCompatImageView buttonShare;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Nullable because the subclass passes null when the included shimmer layout is absent from the
   * inflated tree.
   */
  @Nullable
  public final ShimmerBinding includedBar;

  @NonNull
  public final Toolbar toolbarMovie2;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are matched by position, not by name, and several share a type, so callers must keep
   * this exact order.
   */
  public AppBarWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView buttonBack, AppCompatImageView buttonProfile,
      AppCompatImageView buttonShare, LinearProgressIndicator progressIndicator,
      ShimmerBinding includedBar, TextView subTitle, Toolbar toolbarMovie2,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonProfile = buttonProfile;
    this.buttonShare = buttonShare;
    this.progressIndicator = progressIndicator;
    this.includedBar = includedBar;
    this.toolbarMovie2 = toolbarMovie2;
    this.webView = webView;
  }
}
