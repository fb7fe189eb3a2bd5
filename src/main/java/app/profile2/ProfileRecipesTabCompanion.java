package app.profile2;

/**
 * The type under which ProfileRecipesTabProvider holds ProfileRecipesTabFragment's companion; it
 * asks for no members.
 */
public interface ProfileRecipesTabCompanion {
}
