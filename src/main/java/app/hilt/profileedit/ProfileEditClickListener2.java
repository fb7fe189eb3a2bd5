/*
 * Every click forwards the clicked view to one shared CallbackDispatcher, whatever the action
 * value.
 */
package app.hilt.profileedit;

import app.callbacks5.CallbackDispatcher;

import android.view.View;

public final class ProfileEditClickListener2 implements View.OnClickListener {
    // Selects which of the profile edit buttons this listener was created for.
    public final int action;

    public final CallbackDispatcher handler;

    public ProfileEditClickListener2(CallbackDispatcher handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        CallbackDispatcher handler = this.handler;
        // Each case makes the same handler.invoke(view) call, so 0, 1 and any other value, such as
        // 7, behave alike.
        switch (this.action) {
            case 0:
                handler.invoke(view);
                return;
            case 1:
                handler.invoke(view);
                return;
            default:
                handler.invoke(view);
        }
    }
}
