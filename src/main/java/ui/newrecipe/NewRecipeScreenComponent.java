package ui.newrecipe;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface NewRecipeScreenComponent {
}
