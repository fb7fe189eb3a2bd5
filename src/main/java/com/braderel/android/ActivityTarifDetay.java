package com.braderel.android;

import androidx.fragment.app.Fragment;

import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.ui.recipedetail.RecipeFragment;

/**
 * The recipe screen opened by recipe id (extra "selectedTarifId"): the recipe detail screen,
 * whose recipe page also answers the recipe-book rows and sheet (add to or remove from a book,
 * open or close the sheet, new book).
 */
public class ActivityTarifDetay extends RecipeDetailActivity {

    private RecipeFragment getRecipeFragment() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecipeFragment) {
                return (RecipeFragment) fragment;
            }
        }
        return null;
    }

    public void makeAddReq(String defterId) {
        getRecipeFragment().makeAddReq(defterId);
    }

    public void makeRemoveReq(String defterId) {
        getRecipeFragment().makeRemoveReq(defterId);
    }

    public void bottomSheetMethod() {
        getRecipeFragment().bottomSheetMethod();
    }

    public void showAddDialog() {
        getRecipeFragment().showAddDialog();
    }
}
