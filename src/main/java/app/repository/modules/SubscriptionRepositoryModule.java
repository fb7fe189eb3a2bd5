package app.repository.modules;

import app.network.api.SubscriptionApi;
import app.repository.SubscriptionRepository;

public abstract class SubscriptionRepositoryModule implements ud.d_2 {
    public static SubscriptionRepository provideSubscriptionRepository(SubscriptionApi subscriptionApi) {
        // Forwards subscriptionApi unchanged; RepositoryProvider.INSTANCE builds and returns the
        // repository.
        return ud.c_2.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideSubscriptionRepository(subscriptionApi));
    }
}
