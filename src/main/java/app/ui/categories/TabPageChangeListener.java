package app.ui.categories;

import com.braderel.android.ui.categories.CategoriesMainFragment;

import pager.PageChangeCallback;

public final class TabPageChangeListener extends PageChangeCallback {
    public final CategoriesMainFragment fragment;

    public TabPageChangeListener(CategoriesMainFragment host) {
        this.fragment = host;
    }

    @Override
    public void onPageSelected(int position) {
        // The base callback runs first, then every selected position is stored in the view model.
        super.onPageSelected(position);
        this.fragment.getViewModel().setLastSelectedTabIndex(position);
    }
}
