/*
 * Wraps a Kotlin function as a view click listener, passing the clicked view to that function.
 */
package app.notifications;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int type;
    public final Function1<View, ?> function;

    public SwitchingClickListener(Function1<View, ?> function1, int type) {
        this.type = type;
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the type value never changes behavior.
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
