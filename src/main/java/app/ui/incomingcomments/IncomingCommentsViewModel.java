/*
 * Stores the selected tab position for the incoming-comments screen. It starts at 0, and the
 * setter accepts any int.
 */
package app.ui.incomingcomments;

import com.braderel.android.core.BaseViewModel;

public final class IncomingCommentsViewModel extends BaseViewModel {

    public int selectedTabPosition;

    public final int getSelectedTabPosition() {
        return this.selectedTabPosition;
    }

    public final void setSelectedTabPosition(int i) {
        this.selectedTabPosition = i;
    }
}
