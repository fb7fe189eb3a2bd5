/*
 * Adds no fields or methods of its own. Because it is a subtype of AppBarWebBinding, code that
 * accepts that type accepts this one too. Its constructor forwards every view, and the nested
 * ShimmerBinding, to the parent unchanged and in the same order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of fragment_inapp_browser: the web app bar's views, so the bar's listeners take it.
 */
public abstract class InAppBrowserBinding extends AppBarWebBinding {

  public InAppBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView buttonBack, AppCompatImageView buttonProfile,
      AppCompatImageView buttonShare, LinearProgressIndicator progressIndicator,
      ShimmerBinding includedBar, TextView subTitle, Toolbar toolbarMovie2,
      WebView webView) {
    // The argument order must match AppBarWebBinding's constructor exactly. Three parameters share
    // the type AppCompatImageView, so a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount, appBarLayout, buttonBack, buttonProfile,
        buttonShare, progressIndicator, includedBar, subTitle, toolbarMovie2, webView);
  }
}
