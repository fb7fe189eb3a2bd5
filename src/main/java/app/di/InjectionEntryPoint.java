package app.di;

import com.braderel.android.ui.main.MainActivity;

/**
 * Members-injection entry point of MainActivity, implemented by the activity component.
 */
public interface InjectionEntryPoint {
    void injectMainActivity(MainActivity mainActivity);
}
