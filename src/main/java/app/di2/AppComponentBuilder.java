/*
 * Builds the application component. The application context module is mandatory and must be
 * non-null, while the image and service modules fall back to new instances if their fields are
 * still null at build time. Each build() call creates a new AppComponent from whatever modules the
 * builder then holds.
 */
package app.di2;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import app.di3.ImageModule;
import app.di3.ServiceModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class AppComponentBuilder {

    public ApplicationContextModule contextModule;

    public ImageModule imageModule;

    public ServiceModule utilityModule;

    public AppComponentBuilder() {}

    public AppComponentBuilder applicationContextModule(ApplicationContextModule contextModule) {
        this.contextModule = checkNotNull(contextModule);
        return this;
    }

    public ApplicationComponentBase build() {
        checkBuilderRequirement(contextModule, ApplicationContextModule.class);
        if (imageModule == null) {
            this.imageModule = new ImageModule();
        }
        if (utilityModule == null) {
            this.utilityModule = new ServiceModule();
        }
        return new AppComponent(contextModule, imageModule, utilityModule);
    }
}
