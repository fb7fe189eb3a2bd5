/*
 * Builder for the service component. A non-null Service must be set before build(), which
 * otherwise throws IllegalStateException, and each build() returns a new ServiceComponentImpl.
 */
package app.di2;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Service;
import app.di2.ServiceComponentBuilder;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
        this.service = checkNotNull(service);
        return this;
    }

    @Override
    public ViewWithFragmentComponentBase build() {
        checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl();
    }
}
