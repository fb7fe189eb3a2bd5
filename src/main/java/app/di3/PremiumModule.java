/*
 * Static provider of the PremiumStateManager, which the given ServiceModule builds from six
 * inputs. Several come from neighbouring providers: RevenueCatModule, EventBusModule,
 * AnalyticsModule and, for a CoroutineScope, ApplicationScopeModule. Whatever supplies them must
 * be resolved before this call.
 */
package app.di3;

import app.analytics.AnalyticsUtils;
import app.billing.RevenueCatHelper;
import app.notifications3.EventBus;
import app.premium.state.PremiumStateManager;
import app.repository.MiscellaneousRepository;
import app.session.PreferenceManager;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PremiumModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static PremiumStateManager providePremiumStatusManager(ServiceModule instance, PreferenceManager preferenceManager, RevenueCatHelper revenueCatHelper, MiscellaneousRepository miscellaneousRepository, EventBus eventBus, AnalyticsUtils analyticsUtils, CoroutineScope coroutineScope) {
        return Preconditions.checkNotNullFromProvides(instance.providePremiumStatusManager(preferenceManager, revenueCatHelper, miscellaneousRepository, eventBus, analyticsUtils, coroutineScope));
    }
}
