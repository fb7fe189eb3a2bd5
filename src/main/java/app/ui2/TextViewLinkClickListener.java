/*
 * Link click handler bound to one TextView. A non-null clicked url is passed to the callback,
 * while a null url is only logged along with the view's current text.
 */
package app.ui2;

import android.util.Log;
import android.widget.TextView;

import app.text.LinkClickHandler;

import kotlin.jvm.functions.Function1;

public final class TextViewLinkClickListener extends LinkClickHandler {
  public final Function1 clickCallback;
  public final TextView textView;

  public TextViewLinkClickListener(TextView textView, Function1 clickCallback) {
    super();
    this.textView = textView;
    this.clickCallback = clickCallback;
  }

  @Override
  public void onLinkClick(String url) {
    if (url == null) {
      Log.e("NYT", "Clicked url is null for TextView: " + this.textView.getText());
    } else {
      this.clickCallback.invoke(url);
    }
  }
}
