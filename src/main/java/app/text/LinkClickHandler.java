/*
 * Handles only the finger lifting over a link: it maps the touch to a character offset, hands that
 * link's URL to onLinkClick and consumes the event. Every other event, and any lift away from a
 * link, goes to LinkMovementMethod.
 */
package app.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A link movement method that hands the tapped link's url to onLinkClick instead of opening it.
 */
public abstract class LinkClickHandler extends LinkMovementMethod {

  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // Converts the touch to layout coordinates: a tap at x 50 with 16 px left padding and no
      // scroll becomes x 34.
      int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
      int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
      Layout layout = widget.getLayout();
      int line = layout.getLineForVertical(y);
      int offset = layout.getOffsetForHorizontal(line, x);
      URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
      // When spans overlap at that offset, only the first one is reported.
      if (links.length != 0) {
        onLinkClick(links[0].getURL());
        return true;
      }
    }
    return super.onTouchEvent(widget, buffer, event);
  }

  public abstract void onLinkClick(String url);
}
