/*
 * Static setters for the fragment's injected fields. Each one casts both arguments, so a wrong
 * fragment or value type fails with ClassCastException during injection.
 */
package newrecipe.photos.callbacks;

import app.heic.HeicConverter;
import app.logging.FileUtils;
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment;

/**
 * Sets the injected fields of NewRecipeStep2Fragment, one field each.
 */
public abstract class NewRecipeStep2Injector {
    public static void injectFileUtils(Object instance, Object fileUtils) {
        ((NewRecipeStep2Fragment) instance).fileUtils = (FileUtils) fileUtils;
    }

    public static void injectHeicConverter(Object instance, Object heicConverter) {
        ((NewRecipeStep2Fragment) instance).heicConverter = (HeicConverter) heicConverter;
    }
}
