package app.di3;

import app.support.RenleZaClickDispatcher;

/**
 * Module instance that AppComponent keeps as its cooking module. It provides the one
 * RenleZaClickDispatcher shared by the recipe detail screens.
 */
public class NewRecipeStep3Component {
    public RenleZaClickDispatcher provideRenleZaCompositeListener() {
        return new RenleZaClickDispatcher();
    }
}
