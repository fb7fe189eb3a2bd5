package app.recipedetail;

/**
 * Holds one shared LinkMovementHandler built with a null argument.
 */
public abstract class DetailStateDefaults {

   public static final LinkMovementHandler nullStateHolder = new LinkMovementHandler(null);

}
