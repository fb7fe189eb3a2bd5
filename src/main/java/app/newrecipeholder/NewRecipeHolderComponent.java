package app.newrecipeholder;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface NewRecipeHolderComponent {
}
