package app.search.ui;

import com.braderel.android.ui.search.FirstTimeInfoDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SearchUiEntryPoint extends FirstTimeInfoDialog_GeneratedInjector {
    void injectFirstTimeInfoDialog(FirstTimeInfoDialog firstTimeInfoDialog);
}
