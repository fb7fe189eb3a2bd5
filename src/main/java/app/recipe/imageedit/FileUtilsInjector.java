/*
 * Member-injection helper that assigns a FileUtils instance to the fileUtils field of an
 * image-edit bottom sheet fragment.
 */
package app.recipe.imageedit;

import app.logging.FileUtils;

import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment;

public abstract class FileUtilsInjector {
  /**
   * The value is stored as given, with no null check.
   */
  public static void injectFileUtils(ImageEditBottomSheetFragment instance, final FileUtils fileUtils) {
    instance.fileUtils = (fileUtils);
  }
}
