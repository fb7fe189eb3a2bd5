package app.recipe.imageedit;

import com.braderel.android.ui.myrecipes.newrecipe.editphotos.CancelEditPhotoDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ImageEditFragmentComponent {
    void injectCancelEditPhotoDialog(CancelEditPhotoDialog cancelEditPhotoDialog);
}
