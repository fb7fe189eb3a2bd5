package app.di3;

/**
 * The cooking module that AppComponentBuilder creates by default and AppComponent keeps.
 */
public final class ImageModule extends NewRecipeStep3Component {
}
