/*
 * Builder with no required inputs: each build() creates a new ImageViewBindingsComponentImpl over
 * the given application component.
 */
package app.di2;

public final class ImageViewBindingsComponentBuilder {

    public final AppComponent singletonComponent;

    public ImageViewBindingsComponentBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    public ServiceComponentBase build() {
        return new ImageViewBindingsComponentImpl(singletonComponent);
    }
}
