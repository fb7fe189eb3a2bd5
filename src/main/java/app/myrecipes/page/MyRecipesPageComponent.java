package app.myrecipes.page;

import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface MyRecipesPageComponent extends ActivityComponentImpl {
    void injectMyRecipesPageFragment(MyRecipesPageFragment myRecipesPageFragment);
}
