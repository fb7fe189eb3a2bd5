/*
 * Gets the domain-layer SubscriptionRepository from RepositoryProvider.INSTANCE for the
 * subscription API. checkNotNullFromProvides throws NullPointerException if that call returns
 * null.
 */
package app.repository.modules;

import app.network.api.SubscriptionApi;
import com.braderel.domain.repository.SubscriptionRepository;

public abstract class SubscriptionRepositoryModule implements dagger.internal.Provider {
    public static SubscriptionRepository provideSubscriptionRepository(SubscriptionApi subscriptionApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideSubscriptionRepository(subscriptionApi));
    }
}
