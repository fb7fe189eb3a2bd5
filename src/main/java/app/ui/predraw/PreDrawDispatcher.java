/*
 * Pre-draw listener that forwards each onPreDraw call to one of three static handlers, chosen by
 * the index, passing the stored target cast to the type that handler expects.
 */
package app.ui.predraw;

import android.view.ViewTreeObserver;

import com.inmobi.media.B3_2;
import com.vungle.ads.internal.ImpressionTracker;
import com.yandex.div.core.widget.OverridableOnPreDrawListenerKt;

import functional.Thunk0;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
  public final Object target;

  public final int index;

  public PreDrawDispatcher(final Object target, final int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final boolean onPreDraw() {
    // Index 0 casts the target to Thunk0, index 1 to B3_2, and any other index to
    // ImpressionTracker; a target of the wrong type throws ClassCastException. The returned
    // boolean decides whether the current draw goes ahead.
    switch (index) {
      case 0:
        return OverridableOnPreDrawListenerKt.a((Thunk0) target);
      case 1:
        return B3_2.a((B3_2) target);

      default:
        return ImpressionTracker.a((ImpressionTracker) target);
    }
  }
}
