/*
 * Page-change callback for the recipes pager. It stores each newly selected page position in the
 * fragment's view model as the last selected tab.
 */
package app.myrecipes.ui;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import com.braderel.android.ui.myrecipes.MyRecipesFragment;

public final class MyRecipesTabListener extends OnPageChangeCallback {
    public final MyRecipesFragment fragment;

    public MyRecipesTabListener(MyRecipesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Remember the selected tab in the view model
        fragment.getViewModel().setLastSelectedTab(position);
    }
}
