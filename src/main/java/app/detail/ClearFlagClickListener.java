package app.detail;

import android.view.View;

/**
 * Sets or clears the target's flag on click, depending on the action.
 */
public final class ClearFlagClickListener implements View.OnClickListener {
    public final int action; // 0 sets the flag, any other value clears it
    public final ScreenWakeLockListener target;

    public ClearFlagClickListener(ScreenWakeLockListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 sets keepScreenOn to true. Any other value, negatives included, sets it to false.
        switch (action) {
            case 0:
                target.setKeepScreenOn(true);
                return;
            default:
                target.setKeepScreenOn(false);
                return;
        }
    }
}
