package newrecipe.dialog;

/**
 * The view InjectableDialog takes of its Hilt component before it calls the injector; NewRecipeDialogComponent, which
 * the fragment component implements, extends it.
 */
public interface DidYouSavedDialog_GeneratedInjector {
}
