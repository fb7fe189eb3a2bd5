package app.notifications;

import android.view.View;

/**
 * Forwards clicks to the given ViewAction.
 */
public final class SwitchingClickListener implements View.OnClickListener {
    public final int type;
    public final ViewAction function;

    public SwitchingClickListener(ViewAction function1, int type) {
        this.type = type;
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        // Every type value, including 0, invokes the same function with the clicked view.
        switch (this.type) {
            case 0:
                this.function.invoke(view);
                return;
            default:
                this.function.invoke(view);
                return;
        }
    }
}
