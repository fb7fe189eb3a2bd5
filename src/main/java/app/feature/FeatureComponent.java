package app.feature;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface FeatureComponent {
}
