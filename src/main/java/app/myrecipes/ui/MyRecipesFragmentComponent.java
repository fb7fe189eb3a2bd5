package app.myrecipes.ui;

import com.braderel.android.ui.myrecipes.MyRecipesFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface MyRecipesFragmentComponent {
    void injectMyRecipesFragment(MyRecipesFragment myRecipesFragment);
}
