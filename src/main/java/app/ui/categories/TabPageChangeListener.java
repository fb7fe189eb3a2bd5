/*
 * Forwards ViewPager2 page selections to the fragment's view model, which stores the last chosen
 * tab index.
 */
package app.ui.categories;

import com.braderel.android.ui.categories.CategoriesMainFragment;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class TabPageChangeListener extends OnPageChangeCallback {
    public final CategoriesMainFragment fragment;

    public TabPageChangeListener(CategoriesMainFragment host) {
        this.fragment = host;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Positions are zero-based, so selecting the third tab stores 2.
        this.fragment.getViewModel().setLastSelectedTabIndex(position);
    }
}
