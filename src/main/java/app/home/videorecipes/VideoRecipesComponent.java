package app.home.videorecipes;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface VideoRecipesComponent {
}
