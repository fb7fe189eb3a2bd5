package app.detail;

import com.braderel.android.ui.detail.recipe.ChangeTrierImageDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface DetailEntryPoint {
    void injectChangeTrierImageDialog(ChangeTrierImageDialog changeTrierImageDialog);
}
