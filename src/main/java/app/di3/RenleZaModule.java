/*
 * Gets the RenleZaClickDispatcher from the given NewRecipeStep3Component, whose method builds a
 * new dispatcher on each call. Sharing one dispatcher therefore depends on how the binding is
 * scoped.
 */
package app.di3;

import app.support.RenleZaClickDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RenleZaModule implements Factory {
    public static RenleZaClickDispatcher provideRenleZaCompositeListener(NewRecipeStep3Component instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRenleZaCompositeListener());
    }
}
