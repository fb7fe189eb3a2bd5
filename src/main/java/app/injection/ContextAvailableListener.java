/*
 * Runs MainActivity's dependency injection as soon as the activity receives a context, by calling
 * its inject method from the callback.
 */
package app.injection;

import android.content.Context;

import com.braderel.android.ui.main.MainActivity;

public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivity activity;

    public ContextAvailableListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
