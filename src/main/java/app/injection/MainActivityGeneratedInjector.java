package app.injection;

import com.braderel.android.ui.main.MainActivity;

/**
 * Members-injection entry point of MainActivity, implemented by the activity component.
 */
public interface MainActivityGeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
