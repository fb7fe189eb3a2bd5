/*
 * Mirrors the ViewPager2 page choice into state: each selected position is stored in the
 * fragment's view model.
 */
package app.ui.incomingcomments;

import com.braderel.android.ui.menu.incomingcomments.IncomingCommentsFragment;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class IncomingCommentsPageListener extends OnPageChangeCallback {

    public final IncomingCommentsFragment fragment;

    public IncomingCommentsPageListener(IncomingCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Positions are zero-based as ViewPager2 reports them, so the first page stores 0.
        this.fragment.getViewModel().setSelectedTabPosition(position);
    }
}
