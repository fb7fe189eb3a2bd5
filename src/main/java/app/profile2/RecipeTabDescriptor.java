/*
 * A single shared TabDescriptor instance with no state, reached through instance.
 */
package app.profile2;

public final class RecipeTabDescriptor implements TabDescriptor {
    public static final RecipeTabDescriptor instance = new RecipeTabDescriptor();
}
