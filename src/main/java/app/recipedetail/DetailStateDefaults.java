package app.recipedetail;

/**
 * Holds the shared recipe detail directions.
 */
public abstract class DetailStateDefaults {

   public static final RecipeDetailDirections nullStateHolder = RecipeDetailDirections.INSTANCE;

}
