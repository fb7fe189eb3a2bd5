package app.detail;

import android.view.View;

/**
 * Sets or clears the target's flag on click, depending on the action.
 */
public final class SetFlagClickListener implements View.OnClickListener {
    public final int action; // 0 sets the flag, any other value clears it
    public final YoutubeRenleZaListener target;

    public SetFlagClickListener(YoutubeRenleZaListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 sets keepScreenOn to true. Every other action, negatives included, sets it to
        // false.
        switch (action) {
            case 0:
                this.target.setKeepScreenOn(true);
                return;
            default:
                this.target.setKeepScreenOn(false);
                return;
        }
    }
}
