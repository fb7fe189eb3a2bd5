/*
 * Builds the ImageLoaderHelper from the user-agent string through the AppConfigModule singleton. A
 * null result throws rather than being injected.
 */
package app.di3;

import image.ImageLoaderHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ImageViewBindingsModule implements Factory {
    public static ImageLoaderHelper provideImageViewBindings(String userAgent) {
        return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.provideImageViewBindings(userAgent));
    }
}
