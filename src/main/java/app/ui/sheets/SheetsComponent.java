package app.ui.sheets;

import com.braderel.android.ui.myrecipes.newrecipe.category.categoryselection.CategorySelectionDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SheetsComponent extends CategorySelectionDialogInjector {
    void injectCategorySelectionDialog(CategorySelectionDialog categorySelectionDialog);
}
