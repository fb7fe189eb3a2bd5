/*
 * Keeps the authors fragment's view model informed of which pager tab is showing.
 */
package app.authors;

import com.braderel.android.ui.menu.authors.AuthorsFragment;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class AuthorsPageChangeListener extends OnPageChangeCallback {
    public final AuthorsFragment authorsFragment;

    public AuthorsPageChangeListener(AuthorsFragment authorsFragment) {
        this.authorsFragment = authorsFragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Runs the base callback first, then records the new position as the last selected tab
        // index, so the view model always holds the latest page.
        super.onPageSelected(position);
        this.authorsFragment.getViewModel().setLastSelectedTabIndex(position);
    }
}
