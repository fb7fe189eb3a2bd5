package app.ui.categories;

import com.braderel.android.ui.categories.CategoriesMainFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface CategoriesComponent extends CategoriesMainFragmentInjector {
    void injectCategoriesMainFragment(CategoriesMainFragment categoriesMainFragment);
}
