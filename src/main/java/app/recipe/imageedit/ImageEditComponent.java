package app.recipe.imageedit;

import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ImageEditComponent {
    void injectImageEditBottomSheetFragment(ImageEditBottomSheetFragment imageEditBottomSheetFragment);
}
