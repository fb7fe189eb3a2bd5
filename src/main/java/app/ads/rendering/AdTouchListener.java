/*
 * Forwards touches on an ad view to a static InMobiAdActivity handler chosen by the kind fixed at
 * construction.
 */
package app.ads.rendering;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdTouchListener implements View.OnTouchListener {
    public final InMobiAdActivity activity;
    public final int kind;

    public AdTouchListener(InMobiAdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kinds 0, 1 and 2 go to a, b and c, and any other value, negatives included, goes to d.
        // The boolean returned tells the view whether the touch was consumed.
        return switch (kind) {
            case 0 -> InMobiAdActivity.a(activity, view, event);
            case 1 -> InMobiAdActivity.b(activity, view, event);
            case 2 -> InMobiAdActivity.c(activity, view, event);
            default -> InMobiAdActivity.d(activity, view, event);
        };
    }
}
