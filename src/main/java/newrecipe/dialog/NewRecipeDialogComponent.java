package newrecipe.dialog;

import com.braderel.android.ui.myrecipes.newrecipe.util.DidYouSavedDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface NewRecipeDialogComponent extends DidYouSavedDialog_GeneratedInjector {
    void injectDidYouSavedDialog(DidYouSavedDialog didYouSavedDialog);
}
