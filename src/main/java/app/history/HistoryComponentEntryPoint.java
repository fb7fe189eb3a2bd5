package app.history;

import com.braderel.android.ui.menu.history.HistoryFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface HistoryComponentEntryPoint {
    void injectHistoryFragment(HistoryFragment historyFragment);
}
