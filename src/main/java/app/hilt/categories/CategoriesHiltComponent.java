package app.hilt.categories;

import com.braderel.android.ui.menu.contact.bottomsheet.CategoriesBottomSheetFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface CategoriesHiltComponent extends CategoriesBottomSheetComponent {
    void injectCategoriesBottomSheetFragment(CategoriesBottomSheetFragment categoriesBottomSheetFragment);
}
