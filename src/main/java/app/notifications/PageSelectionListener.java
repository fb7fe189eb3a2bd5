/*
 * Keeps the notifications view model informed of which tab the pager shows, so the selected tab
 * can be restored later.
 */
package app.notifications;

import com.braderel.android.ui.notifications.NotificationsFragment;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class PageSelectionListener extends OnPageChangeCallback {
    public final NotificationsFragment fragment;

    public PageSelectionListener(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Records every page change, including those made programmatically, as the last selected
        // tab index.
        this.fragment.getViewModel().setLastSelectedTabIndex(position);
    }
}
