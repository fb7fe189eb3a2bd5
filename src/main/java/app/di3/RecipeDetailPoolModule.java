package app.di3;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecipeDetailPoolModule implements Factory {
    /**
     * A new pool on each call; the caller's provider decides how long one is shared.
     */
    public static RecyclerView.RecycledViewPool provideRecipeDetailPool() {
        return Preconditions.checkNotNullFromProvides(new RecyclerView.RecycledViewPool());
    }
}
