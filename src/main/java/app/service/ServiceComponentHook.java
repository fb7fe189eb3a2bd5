package app.service;

import image.ImageLoaderHelper;

/**
 * Data-binding component of the app: it hands the binding adapters their image loader.
 */
public interface ServiceComponentHook {
    ImageLoaderHelper getImageViewBindings();
}
