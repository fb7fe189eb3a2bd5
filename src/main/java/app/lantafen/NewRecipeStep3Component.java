package app.lantafen;

/**
 * The view the screens of this package take of their Hilt component before they call its
 * injector; the component classes in app.di2 implement it.
 */
public interface NewRecipeStep3Component {
}
