/*
 * Component exposing an image loader helper that is built on each request by chaining three static
 * providers. The app version name feeds a user agent, and that user agent configures the helper.
 */
package app.di2;

import app.di3.AppVersionProvider;
import app.di3.ImageViewBindingsModule;
import app.di3.UserAgentModule;
import image.ImageLoaderHelper;

public final class ImageViewBindingsComponentImpl extends ServiceComponentBase {
    public final AppComponent singletonComponent;
    public ImageViewBindingsComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ImageLoaderHelper getImageViewBindings() {
        return ImageViewBindingsModule.provideImageViewBindings(UserAgentModule.provideUserAgent(AppVersionProvider.provideVersionName()));
    }
}
