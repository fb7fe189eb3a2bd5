/*
 * Static provider of the RevenueCatHelper that the given ServiceModule builds from a Context, a
 * PreferenceManager and a MiscellaneousRepository. The helper is one of PremiumModule's inputs, so
 * it has to exist before the premium state manager can be built.
 */
package app.di3;

import android.content.Context;
import app.billing.RevenueCatHelper;
import app.repository.MiscellaneousRepository;
import app.session.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RevenueCatModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static RevenueCatHelper provideRevenueCatHelper(ServiceModule instance, Context context, PreferenceManager preferenceManager, MiscellaneousRepository miscellaneousRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideRevenueCatHelper(context, preferenceManager, miscellaneousRepository));
    }
}
