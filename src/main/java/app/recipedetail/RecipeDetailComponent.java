package app.recipedetail;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface RecipeDetailComponent {
}
