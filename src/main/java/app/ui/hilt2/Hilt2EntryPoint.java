package app.ui.hilt2;

import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface Hilt2EntryPoint {
    void injectTriersDetailDialog(TriersDetailDialog triersDetailDialog);
}
