package app.hilt.categories;

import com.braderel.android.ui.menu.contact.bottomsheet.CategoriesBottomSheetFragment;

/**
 * Members-injection interface that the Hilt base of CategoriesBottomSheetFragment casts its generated component to;
 * the fragment component implements it through {@link CategoriesHiltComponent}.
 */
public interface CategoriesBottomSheetComponent {
    void injectCategoriesBottomSheetFragment(CategoriesBottomSheetFragment categoriesBottomSheetFragment);
}
