package app.injector;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface FeatureInjector {
}
